/*
 * Abstract binding base for a loading layout that exposes its content FrameLayout and its
 * ProgressBar as public final fields, set from the container and progress constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
                          FrameLayout container1, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = container;
        this.progress = progress;
    }
    public final FrameLayout content;
    public final ProgressBar progress;

}

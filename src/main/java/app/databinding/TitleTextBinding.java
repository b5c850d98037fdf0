package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one text view supplied by the subclass. Nothing is bound here.
 */
public abstract class TitleTextBinding extends ViewDataBinding {

    public final android.widget.TextView textView;

    public static final int NONE_ID = 0;

    public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}

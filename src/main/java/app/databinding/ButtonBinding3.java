package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base exposing a single action button; concrete subclasses pass the view in.
 */
public abstract class ButtonBinding3 extends ViewDataBinding {

    public ButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public static final int INCLUDE_INDEX = 0;

    public final Button actionButton;
}

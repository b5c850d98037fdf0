package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes a single label view and binds nothing itself.
 */
public abstract class TextOnlyBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView labelText;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

}

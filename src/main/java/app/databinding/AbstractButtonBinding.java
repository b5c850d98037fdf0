package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The action button is the only view kept; it is set once at construction.
 */
public abstract class AbstractButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_ON = 0;


    @Nullable
    public final Button actionButton;

    public AbstractButtonBinding(Object bindingComponent, View root,
            int localFieldCount, Button actionButton) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
    }

}

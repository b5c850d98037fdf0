package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's single TextView. The subclass passes in the mapped instance.
 */
public abstract class SingleTextBinding3 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    // views
    public final TextView textView;

    public SingleTextBinding3(Object bindingComponent, View root_, int localFieldCount
        , TextView textView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.textView = textView;
    }

}

/*
 * Abstract binding base holding one text view, passed once to the constructor and kept in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding6 extends ViewDataBinding {

    public final TextView labelView;
    public static final int bindingId = 0;

    public SingleTextBinding6(Object bindingComponent, View root, int id, TextView labelView) {
        super(bindingComponent, root, id);
        this.labelView = labelView;
    }
}

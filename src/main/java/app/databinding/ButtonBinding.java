/*
 * Binds a layout whose root is a single Button; the binding exposes no views, variables or
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class ButtonBinding extends ProgressDetailBinding  {

    /**
     * With a null id map and one slot, mapBindings can only fill slot 0, the root button.
     */
    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    /**
     * Field initializers run after super returns, so dirtyFlags holds all ones until invalidateAll
     * below sets it to 1.
     */
    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((Button) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    // Non-zero while bindings are pending
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any id and value without storing them, so nothing set here reaches the button.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

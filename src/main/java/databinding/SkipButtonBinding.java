/*
 * Casts the layout's only slot, the root, to the Button that the superclass keeps as actionButton.
 * There are no variables. invalidateAll sets bit 0x1, hasPendingBindings reports it, and
 * executeBindings clears it without changing the button.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import app.databinding.AbstractButtonBinding;

/**
 * Binds the skip button layout, whose root is the button itself. It has no variables.
 */
public class SkipButtonBinding extends AbstractButtonBinding {

    /**
     * Public and without the m prefix, but every access in this class happens inside synchronized
     * (this).
     */
    public long dirtyFlags = -1;

    public SkipButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SkipButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[0]);
        // The root is also the button, so this clears the root's plain tag before setRootTag links
        // the root to this binding.
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout whose only view is a HorizontalLabeledContainerView. mapBindings is given one
 * slot and no ID map, so it captures just that root. The view becomes the superclass's
 * selectableView. With no variables, executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class HorizontalLabeledBinding extends SingleViewBinding {

    public HorizontalLabeledBinding(DataBindingComponent bindingComponent, View root) {
        // A null ID map is enough because the single slot, slot 0, is the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private HorizontalLabeledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[0]
        );
        this.dirtyFlags = -1;

        ((com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) selectableView).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable and stores nothing.
        return true;
    }
}

/*
 * Binds a layout whose only view is its root LinearLayout. With no variables or observed fields,
 * each rebind only clears its single dirty bit. Construction tags the root with this binding and
 * then schedules a first rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class ContainerItemBindingImpl extends ProgressDetailBinding {

    /**
     * Starts at -1 (all bits set), so the binding is pending until its first executeBindings.
     */
    public long dirtyFlags = -1;

    public ContainerItemBindingImpl(DataBindingComponent animationComponent, View view) {
        // One slot for the root view, and no id table, because no child views are looked up.
        this(animationComponent, view, mapBindings(animationComponent, view, 1, null, null));
    }

    private ContainerItemBindingImpl(DataBindingComponent animationComponent, View view, Object[] bindings) {
        super(animationComponent, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // The keyed tag lets this binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
        synchronized(this) {
            // Bit 1 is the only flag this binding uses. Any nonzero value means a rebind is
            // pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId1) {
        // Nothing is observed, so nothing can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

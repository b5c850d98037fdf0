/*
 * Binds the opportunities screen: an empty-state container, the opportunities RecyclerView and the
 * TitledLinearLayout root all go to the superclass. There are no variables, so the dirty flag that
 * invalidateAll sets is cleared by executeBindings without any view updates.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class OpportunitiesBinding extends TitledRecyclerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The empty container goes to slot 1 and the list to slot 2. Slot 0 is the root.
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.opportunities_empty_container, 1);
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.opportunities_list, 2);
    }

    public OpportunitiesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OpportunitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the empty container, the list and the root, in that order.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        // titledLayout is the superclass field that now holds bindings[0], the root, so clearing
        // its tag clears the root's.
        this.titledLayout.setTag(null);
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
        // Returns true without storing anything, whatever the variable ID.
        return true;
    }
}

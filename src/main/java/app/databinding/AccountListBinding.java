/*
 * Binds a list screen that has an empty-state text and a RecyclerView but no variables or
 * expressions. The constructor hands both views to the superclass, tags the root with this binding
 * and marks itself dirty. executeBindings only clears the dirty bits, so hasPendingBindings turns
 * false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class AccountListBinding extends RecyclerTextBinding {

    /**
     * The empty text goes to slot 1 and the list to slot 2. Slot 0 is the TitledLinearLayout root,
     * which mapBindings finds without an ID entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.account_list_empty_text, 1);
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.account_items_list, 2);
    }

    public AccountListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AccountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.TextView) bindings[1]
        );
        // All bits are set so the binding reports pending work until invalidateAll replaces them
        // with 0x1.
        this.dirtyFlags = -1;

        ((com.zenrador.fismobile.view.TitledLinearLayout) bindings[0])
                .setTag(null);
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
        // Returns true for any variable ID without storing the value, so callers never see an
        // unknown-variable result.
        return true;
    }
}

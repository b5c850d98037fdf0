/*
 * Binds a version screen. A version TextView and an actions RecyclerView, found by id under a
 * TitledLinearLayout root, go to RecyclerWithTextBinding. With no observables or variables,
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class VersionActionsBinding extends RecyclerWithTextBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        viewIds.put(R.id.text_version, 1);
        // mapBindings below reserves three slots: the root at 0, then these ids at 1 and 2.
        viewIds.put(R.id.available_actions, 2);
    }

    public VersionActionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private VersionActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The list (slot 2) comes before the text (slot 1), following the parent's parameter
        // order. The 0 means no tracked observables.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2] , (TextView) bindings[1] );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // Allows DataBindingUtil.getBinding to return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves one pending bit; executeBindings() clears it without binding anything.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without keeping the value.
        return true;
    }
}

/*
 * Binds a bill-pay list screen. mapBindings finds the menu, the cancel hint and the list by id
 * under a TitledLinearLayout root, and the constructor hands them to HorizontalMenuBinding. No
 * observables or variables are bound, so a rebind only clears the pending bit that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.wage_parity.fismobile.R;

public class BillPayListBinding extends HorizontalMenuBinding {
    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, which is found by its binding tag
     * rather than by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        viewIds.put(R.id.bill_pay_list_menu, 1);
        viewIds.put(R.id.cancel_payment_hint, 2);
        viewIds.put(R.id.bill_pay_list, 3);
    }

    public BillPayListBinding(DataBindingComponent bindingComponent, View view) {
        // Asks for four slots: the root plus the three ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private BillPayListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views reach the parent in its parameter order, list (slot 3), menu (1) and hint (2), not
        // in slot order. The 0 means no observables are tracked.
        super(bindingComponent, view, 0, (RecyclerView) bindings[3] , (HorizontalMenuView) bindings[1] , (LinearLayout) bindings[2] );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the single pending bit, so hasPendingBindings reports true until executeBindings
        // runs.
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
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled and stores nothing.
        return true;
    }
}

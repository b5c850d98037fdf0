/*
 * Binds an account list item. The constructor looks up nine views once through ID_TO_INDEX, hands
 * them to the base class, tags the root with this binding and queues one rebind. It has no
 * variables or observed fields, so its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.wage_parity.fismobile.R;

public class AccountItemBinding2 extends AccountListSimpleItemBinding {

    /**
     * Maps each child view id to its slot in the mapBindings array; slot 0 is not listed.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        ID_TO_INDEX.put(R.id.account_item_name, 1);
        ID_TO_INDEX.put(R.id.account_plan_dates, 2);
        ID_TO_INDEX.put(R.id.current_balance, 3);
        ID_TO_INDEX.put(R.id.balance_progress, 4);
        ID_TO_INDEX.put(R.id.info_row0, 5);
        ID_TO_INDEX.put(R.id.start_info_row0, 6);
        ID_TO_INDEX.put(R.id.end_info_row0, 7);
        ID_TO_INDEX.put(R.id.info_row_extra, 8);
    }
    public AccountItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, ID_TO_INDEX));
    }

    private AccountItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Each cast must match the
        // view at that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0],
                (TextView) bindings[2], (OutlineProgressBar) bindings[4], (TextView) bindings[3],
                (TextView) bindings[7], (LinearLayout) bindings[5], (TextView) bindings[8],
                (TextView) bindings[6]);
        this.accountLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}

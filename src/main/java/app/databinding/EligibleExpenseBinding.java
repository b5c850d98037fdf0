/*
 * Binds an eligible-expense list item. The constructor maps three views, a LinearLayout at slot 0
 * and two TextViews from ID_TO_INDEX, into the base class, then tags the root and queues one
 * rebind. No variables are bound, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class EligibleExpenseBinding extends EditTextBinding2 {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        ID_TO_INDEX.put(R.id.eligible_expense_item_title, 1);
        ID_TO_INDEX.put(R.id.eligible_expense_item_description, 2);
    }
    public EligibleExpenseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ID_TO_INDEX));
    }

    private EligibleExpenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, matching the base constructor's parameter order rather
        // than the id table.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) this.inputField).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, so hasPendingBindings returns true until executeBindings runs.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }
}

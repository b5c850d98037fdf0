/*
 * Binds a filter row layout to its four views and nothing else: the constructor maps the inflated
 * tree into a four-slot array, keeps each slot in a typed field and marks the binding dirty. The
 * dirtyFlags field is the only state. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock. No view is ever written.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

/**
 * Binds an eligible expense filter: its container, indicator, title and checkbox. It has no variables.
 */
public class EligibleExpenseFilterBinding extends ViewDataBinding {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, which needs no id, so
     * the three ids take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eligible_expense_filter_indicator, 1);
        sViewsWithIds.put(R.id.eligible_expense_filter_title, 2);
        sViewsWithIds.put(R.id.eligible_expense_filter_checkbox, 3);
    }

    public final android.widget.LinearLayout eligibleExpenseFilterContainer;
    public final android.widget.ImageView eligibleExpenseFilterIndicator;
    public final android.widget.TextView eligibleExpenseFilterTitle;
    public final android.widget.CheckBox eligibleExpenseFilterCheckbox;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public EligibleExpenseFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EligibleExpenseFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.eligibleExpenseFilterContainer = (android.widget.LinearLayout) bindings[0];
        this.eligibleExpenseFilterIndicator = (android.widget.ImageView) bindings[1];
        this.eligibleExpenseFilterTitle = (android.widget.TextView) bindings[2];
        this.eligibleExpenseFilterCheckbox = (android.widget.CheckBox) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the new binding pending, so the first rebind has a flag to clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, as 0x1 is the only bit this binding uses.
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
        return true;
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

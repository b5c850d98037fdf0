/*
 * Binds an account info row with no variables. The constructor maps the layout's three tagged
 * views into an array by id and passes the label and the value to TextPairBinding. The dirty-flag
 * methods keep the binding in step with the framework's rebind cycle, and executeBindings only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

/**
 * Binds an account info row: the field label and its value. It has no variables.
 */
public class AccountInfoRowBinding extends TextPairBinding {

    /**
     * Maps each view id to its slot in the bindings array: 0 is the root layout, 1 the label and 2
     * the value. mapBindings fills three slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_field, 1);
        sViewsWithIds.put(R.id.info_value, 2);
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public AccountInfoRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AccountInfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil can find the binding again from
        // the view.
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
        // Returns true for every id even though nothing is stored, so callers never see a variable
        // reported as unknown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind step, since no variable drives any view.
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds a row layout of two caption-and-value pairs, each in its own container and separated by a
 * divider view. The constructor gathers eight slots and passes seven views to the superclass. It
 * then clears the root tag and registers this binding on the root before invalidateAll schedules a
 * rebind. No variables or observables exist, so executeBindings only resets the dirty flag and
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class EmployerAmountBinding extends CheckableRowBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.employer_container, 1);
        viewIds.put(R.id.employerAmountCaption, 2);
        viewIds.put(R.id.employerAmountView, 3);
        viewIds.put(R.id.divider, 4);
        viewIds.put(R.id.employee_container, 5);
        viewIds.put(R.id.employeeAmountCaption, 6);
        viewIds.put(R.id.employeeAmountView, 7);
    }

    public long dirtyFlags = -1;

    public EmployerAmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private EmployerAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the divider (4), then the employee caption,
        // value and container (6, 7, 5), then the employer caption, value and container (2, 3, 1).
        super(bindingComponent, root, 0, (View) bindings[4], (TextView) bindings[6], (TextView) bindings[7],
                (LinearLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds a layout whose root is a TitledLinearLayout holding a date picker, a hint wrapper and a
 * hint text, found by view id and handed to DatePickerBinding3. It takes no variables and watches
 * nothing, so its binding cycle only tracks whether a first pass is pending: the constructor marks
 * it dirty and requests a rebind, and executeBindings simply clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.wage_parity.fismobile.R;

public class ContributionDatesBinding extends DatePickerBinding3 {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the size
     * of 4 in the constructor covers slots 0 to 3.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.contributionDate, 1);
        VIEW_ID_MAP.put(R.id.contribution_dates_hint_wrapper, 2);
        VIEW_ID_MAP.put(R.id.contribution_dates_hint, 3);
    }

    public long dirtyFlags;

    public ContributionDatesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_ID_MAP));
    }

    private ContributionDatesBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (DatePickerView) objects[1], (TextView) objects[3], (LinearLayout) objects[2]);
        this.dirtyFlags = -1;
        ((TitledLinearLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, because the layout binds no variables.
        return true;
    }
}

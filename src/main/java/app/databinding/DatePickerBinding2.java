/*
 * Binds the date picker layout, a titled layout holding a DatePickerView, and has no variables or
 * expressions. Its dirty bits only record whether the first bind has run, and executeBindings
 * clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.wage_parity.fismobile.R;

public class DatePickerBinding2 extends DatePickerBinding {

    /**
     * Puts the date_selectable_content view in slot 1 of the bindings array; slot 0 is the root
     * titled layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.date_selectable_content, 1);
    }

    public long mDirtyFlags = -1L;

    public DatePickerBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots are needed: one for the root and one for the single id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private DatePickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitledLinearLayout) bindings[0], (DatePickerView) bindings[1]);
        this.titledLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the bits is the whole bind and makes
            // hasPendingBindings report false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the first bind as pending; requestRebind schedules executeBindings to clear
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The base gets a field count of 0, so no observed field can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

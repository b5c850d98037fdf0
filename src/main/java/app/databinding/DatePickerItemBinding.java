/*
 * Binds a date picker filter item to FormFieldBinding. Four ids map to slots 1–4, slot 0 is the
 * root FrameLayout, and the constructor hands the picker, text, arrow container and labeled
 * container to the superclass. With no variables or observed fields, executeBindings only clears
 * the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class DatePickerItemBinding extends FormFieldBinding {

    /**
     * Slot numbers here must match the constructor casts: container 1, arrow 2, text 3, picker 4.
     * The superclass receives them in reverse order, picker first.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filter_dialog_item_date_text_container, 1);
        sViewsWithIds.put(R.id.filter_dialog_item_date_text_arrow, 2);
        sViewsWithIds.put(R.id.filter_dialog_item_date_text, 3);
        sViewsWithIds.put(R.id.filter_dialog_item_date_picker, 4);
    }
    public long mDirtyFlags = -1L;
    public DatePickerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DatePickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zenrador.fismobile.view.calendar.DatePickerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.zenrador.fismobile.view.common.ArrowedContainerView) bindings[2]
                , (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[1]
                );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and reports success, although nothing is stored.
        return true;
    }
}

/*
 * Binds a currency field row in a filter dialog. A CurrencyEditTextView found by id and the root
 * HorizontalLabeledContainerView go to AbstractViewBinding. No observables or variables are bound,
 * so executeBindings only zeroes the pending flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.R;

public class FilterDialogItemCurrencyBinding extends AbstractViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        // Only the editor has an id entry; the root takes slot 0 through its binding tag.
        viewIds.put(R.id.filter_dialog_item_currency, 1);
    }

    public FilterDialogItemCurrencyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private FilterDialogItemCurrencyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 (the editor) and slot 0 (the root) are passed in that order. The 0 means no
        // observable fields.
        super(bindingComponent, view, 0, (CurrencyEditTextView) bindings[1], (HorizontalLabeledContainerView) bindings[0]);
        ((HorizontalLabeledContainerView) secondaryView).setTag(null);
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
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

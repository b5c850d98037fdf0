/*
 * Binds the request-card confirmation layout, a titled layout holding a GridSelectableView, passed
 * to GridBinding. It has no variables, so the dirty bits only record whether the first bind has
 * run, and executeBindings clears them without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class RequestCardConfirmationBinding extends GridBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The options grid takes slot 1 of the bindings array; the root titled layout takes slot
        // 0.
        VIEW_IDS.put(R.id.request_card_confirmation_options, 1);
    }

    public long mDirtyFlags = -1L;

    public RequestCardConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the options grid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private RequestCardConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitledLinearLayout) bindings[0], (GridSelectableView) bindings[1]);
        this.titledLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the bits makes hasPendingBindings report false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The base gets a field count of 0, so no observed field can change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

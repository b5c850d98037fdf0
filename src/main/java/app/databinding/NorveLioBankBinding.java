/*
 * Binds a layout whose root LinearLayout holds one GridSelectableView, found by view id and handed
 * to SingleViewBinding. Nothing is watched and no variable is used, so the cycle only records that
 * a first pass is pending: invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.wage_parity.fismobile.R;

public class NorveLioBankBinding extends SingleViewBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.online_repayment_bank_view, 1);
    }

    public long dirtyFlags;

    public NorveLioBankBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root and 1 is the grid view mapped in VIEW_ID_MAP.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_ID_MAP));
    }

    private NorveLioBankBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (GridSelectableView) objects[1]);
        // Starts fully dirty; invalidateAll below narrows this to 1 and schedules the first pass.
        this.dirtyFlags = -1;
        ((LinearLayout) objects[0]).setTag(null);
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
        return true;
    }
}

/*
 * Binds the filter dialog layout: a root FrameLayout with clear and done text views and an options
 * RecyclerView, all handed to TextAndRecyclerBinding. It has no variables, so the dirty bits only
 * record whether the first bind has run, and executeBindings clears them without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public class FilterDialogBinding extends TextAndRecyclerBinding {

    /**
     * Fixes each id-mapped view's slot in the bindings array: clear at 1, done at 2 and the
     * options list at 3; the root takes slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.filter_dialog_clear, 1);
        VIEW_IDS.put(R.id.filter_dialog_done, 2);
        VIEW_IDS.put(R.id.filter_dialog_options, 3);
    }

    public long mDirtyFlags = -1L;

    public FilterDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private FilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives clear, done and options in that order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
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

/*
 * Binds the generic dialog layout: a root LinearLayout with a title text view, a cancel text view
 * and an options RecyclerView, all handed to TextAndRecyclerBinding. It has no variables, so the
 * dirty bits only record whether the first bind has run, and executeBindings clears them without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public class GenericDialogBinding extends TextAndRecyclerBinding {

    /**
     * Fixes each id-mapped view's slot: the title at 1, cancel at 2 and the options list at 3; the
     * root LinearLayout takes slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.generic_dialog_title, 1);
        VIEW_IDS.put(R.id.generic_dialog_cancel, 2);
        VIEW_IDS.put(R.id.generic_dialog_options, 3);
    }

    public long mDirtyFlags = -1L;

    public GenericDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private GenericDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives cancel, options and title in that order, so the slot indexes do not
        // follow the argument order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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

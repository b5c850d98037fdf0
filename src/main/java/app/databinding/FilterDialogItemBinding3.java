/*
 * Binds the filter dialog item layout, whose root is a labeled container holding one text input.
 * The public constructor maps two slots, and the private one passes both views to
 * AbstractViewBinding and schedules a rebind. executeBindings then clears the lock-guarded dirty
 * flag and binds no values, since there are no variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.R;

public class FilterDialogItemBinding3 extends AbstractViewBinding {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.filter_dialog_item_text_input, 1);
    }

    public long dirtyFlags = -1L;

    public FilterDialogItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Unlike sibling bindings, slot 0 is itself handed to the superclass as a bound view, so
        // the root container is also a typed field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private FilterDialogItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (HorizontalLabeledContainerView) views[0], (EditText) views[1]);
        ((HorizontalLabeledContainerView) this.primaryView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int viewId, Object data, int varId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}

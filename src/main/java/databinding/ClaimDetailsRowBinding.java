/*
 * Binds one claim details row, with the root and its label and value text views filling three
 * slots. The two text views are exposed as fields. Since there are no variables or observed
 * fields, each rebind only clears the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

/**
 * Binds a claim details row: its label and value. It has no variables.
 */
public class ClaimDetailsRowBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_row_label, 1);
        sViewsWithIds.put(R.id.details_row_value, 2);
    }

    /**
     * This binding writes to neither view; the caller sets the label and value text.
     */
    public final android.widget.TextView detailsRowLabel;
    public final android.widget.TextView detailsRowValue;
    public long dirtyFlags = -1;

    public ClaimDetailsRowBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the label at 1 and the value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ClaimDetailsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.detailsRowLabel = (android.widget.TextView) bindings[1];
        this.detailsRowValue = (android.widget.TextView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as set while storing none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; no view changes.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds a LinearLayout-rooted section with a title TextView and a LinearLayout container, found by
 * id into slots 1 and 2, and binds no variables. The constructor passes the container before the
 * title to the superclass, registers this binding on the root and calls invalidateAll.
 * executeBindings just resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class TitledSectionBinding extends LinearLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public TitledSectionBinding(DataBindingComponent component, View root) {
        // Count 3 covers the root at slot 0 and the two ids in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private TitledSectionBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 comes before slot 1 because the superclass takes the container first; swapping
        // the casts would throw ClassCastException.
        super(component, root, 0, (LinearLayout) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titled_section_title, 1);
        sViewsWithIds.put(R.id.titled_section_container, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }
}

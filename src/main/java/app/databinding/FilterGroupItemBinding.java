/*
 * Binds a filter group row layout that has no binding variables. The constructor maps the inflated
 * views into an array, passes them to ImageGroupBinding and tags the root with this binding. The
 * dirty flags only record whether a rebind is pending, and executeBindings just clears them
 * because no data is pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public class FilterGroupItemBinding extends ImageGroupBinding {

    /**
     * Maps layout view ids to their slots in the bindings array; slot 0 is the root, so the four
     * ids fill slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_dialog_group_item, 1);
        sViewsWithIds.put(R.id.filter_dialog_group_item_title, 2);
        sViewsWithIds.put(R.id.filter_dialog_group_item_arrow, 3);
        sViewsWithIds.put(R.id.filter_dialog_group_item_children, 4);
    }

    public long mDirtyFlags = -1L;

    public FilterGroupItemBinding(DataBindingComponent root, View view) {
        // Five slots, the root plus the four ids, with no included layouts.
        this(root, view, ViewDataBinding.mapBindings(root, view, 5, null, sViewsWithIds));
    }

    private FilterGroupItemBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0, (LinearLayout) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[4],
                (LinearLayout) bindings[0], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root makes binding lookups on that view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so any variable is reported as accepted even though none is
        // stored.
        return true;
    }
}

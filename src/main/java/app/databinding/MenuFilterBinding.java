/*
 * Concrete binding for a menu layout: it finds the title text, the RecyclerView and the
 * clear-filters text by id, passes them to ViewHorizontalPillMenuBinding, untags the root
 * ConstraintLayout, tags the root with this binding and schedules one rebind. With no variables or
 * observed fields, a rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public class MenuFilterBinding extends ViewHorizontalPillMenuBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.menu_title, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.clear_filters, 3);
    }

    public MenuFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 1-3 from the id map plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private MenuFilterBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass takes clear_filters (slot 3) first, then menu_title (slot 1), then
        // recycler_view (slot 2).
        super(bindingComponent, root, 0
                , (TextView) views[3], (TextView) views[1], (RecyclerView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so the first pass starts from flags 0x1 with the binding
        // already reachable from the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

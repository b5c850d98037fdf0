/*
 * Binds a frame layout holding a list and a fragment container. The public constructor maps three
 * slots, and the private one passes the fragment container, then the list, to
 * MainContainerBinding, marks the root with this binding and schedules a rebind. executeBindings
 * binds no values; it only clears the dirty flag that invalidateAll sets, both under the binding's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public class RecyclerFragmentBinding extends MainContainerBinding {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.recycler_view, 1);
        viewIndexes.put(R.id.fragment_container, 2);
    }

    public long dirtyFlags = -1L;

    public RecyclerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private RecyclerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 2 comes before slot 1 because that is the superclass's parameter order.
        super(bindingComponent, root, 0, (FragmentContainerView) views[2], (RecyclerView) views[1]);
        ((FrameLayout) views[0]).setTag(null);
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
        // No observable fields are tracked, so no field change ever triggers a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

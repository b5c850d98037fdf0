/*
 * Binds a FrameLayout that holds a blurred background image and a RecyclerView, with no variables.
 * Construction maps three slots (root, blurred_bg, recycler_view), passes the image and the list
 * to the superclass, tags the root and marks one dirty bit. executeBindings only clears that bit,
 * and setVariable takes any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public class BlurredRecyclerBinding extends BlurredBaseBinding  {

    /**
     * Slot numbers here must match the casts in the private constructor: slot 1 is the ImageView
     * and slot 2 the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurred_bg, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public BlurredRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BlurredRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    // Non-zero while bindings are pending
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The flag is set to 1 before requestRebind, so hasPendingBindings reports true until the
     * scheduled pass runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Concrete binding for the opportunities layout, which has no binding variables: mapBindings finds
 * its views by id, the constructor hands them to ContributionsListBinding, tags the root with this
 * binding and schedules one rebind. The single dirty flag only records that a rebind is pending,
 * so hasPendingBindings is true from construction until the first executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;
import com.wage_parity.fismobile.R;

public class HomeOpportunitiesBinding extends ContributionsListBinding {

    /**
     * Holds slots 1-7 only; slot 0 is the root FrameLayout, which mapBindings finds through the
     * layout's own tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
            viewsWithIds.put(R.id.home_opportunities_title_container, 1);
            viewsWithIds.put(R.id.home_notifications_number, 2);
            viewsWithIds.put(R.id.home_opportunities_empty_container, 3);
            viewsWithIds.put(R.id.home_opportunities_list, 4);
            viewsWithIds.put(R.id.home_opportunities_view_all, 5);
            viewsWithIds.put(R.id.home_view_all, 6);
            viewsWithIds.put(R.id.view_all_right_arrow, 7);
    }

    public HomeOpportunitiesBinding(DataBindingComponent bindingComponent, View root) {
        // Size 8 must cover the highest mapped slot (7) plus slot 0, or mapBindings would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private HomeOpportunitiesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Views go in the superclass's parameter order, not slot order: slot 2
        // (home_notifications_number) goes first as a MinHeightEqualWidthTextView, and slot 0, the
        // root FrameLayout, goes sixth.
        super(bindingComponent, root, 0
                , (MinHeightEqualWidthTextView) views[2], (LinearLayout) views[3], (RecyclerView) views[4]
                , (LinearLayout) views[1], (LinearLayout) views[5], (FrameLayout) views[0]
                , (TextView) views[6], (ImageView) views[7]);
        ((FrameLayout) views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags share this lock, so a rebind pass on one thread and a
        // flag change on another cannot interleave.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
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
        // Accepts any variable id and value without storing them.
        return true;
    }
}

/*
 * Sorts the inflated views into six slots through mapBindings, turns the footer include in slot 2
 * into its own binding, and passes all of them to the ListContainerBinding constructor. Two dirty
 * bits drive rebinding: 0x2 comes from invalidateAll and 0x1 from a change the footer binding
 * reports. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the footer, so the pair rebinds and reports pending work together.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListContainerBinding;
import app.databinding.SummaryBinding4;
import com.wage_parity.fismobile.R;

/**
 * Binds fragment_sign_in_users: the saved users list with its caption and text, in a frame, and the
 * included sign-in footer. It has no variables; the footer's bindings run with this one's.
 */
public class SignInUsersBinding extends ListContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The six slots match the count passed to mapBindings: root 0, frame 1, footer 2, caption
        // 3, text 4, list 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 names the root as the parent of the include, and the footer binding is stored in
        // slot 2, which the private constructor casts to SummaryBinding4.
        sIncludes.setIncludes(0, new String[] {"layout_sign_in_footer"}, new int[] {2},
                new int[] {R.layout.layout_sign_in_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_users_frame, 1);
        sViewsWithIds.put(R.id.sign_in_users_caption, 3);
        sViewsWithIds.put(R.id.sign_in_users_text, 4);
        sViewsWithIds.put(R.id.sign_in_users_list, 5);
    }

    private long mDirtyFlags = -1;

    public SignInUsersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SignInUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field for watching the footer binding, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (SummaryBinding4) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the footer routes its changes into onFieldChange here; otherwise a footer
        // change would never mark this binding dirty.
        setContainedBinding(this.includedBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so it replaces any pending 0x1. executeBindings never
            // tells the bits apart; it only clears them.
            mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This call runs after the lock is released, so the footer's own check never runs while
        // this binding's monitor is held.
        return includedBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBar((SummaryBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBar(SummaryBinding4 includedBar, int fieldId) {
        // Only fieldId 0 counts. Any other field id from the footer returns false and leaves the
        // flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds nothing itself, so the only work left is running the footer's pending
        // bindings.
        executeBindingsOn(includedBar);
    }
}

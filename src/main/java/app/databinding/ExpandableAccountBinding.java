/*
 * Binds an expandable account row that includes a second layout: the header is an
 * AccountListSimpleItemBinding built from the included account_list_simple_item, and this binding
 * forwards rebinds to it and listens for its changes. It has no variables of its own. Its dirty
 * bits record a header change (0x1) and a full invalidate (0x2), and its pending state also counts
 * the header's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class ExpandableAccountBinding extends ImageRowBinding  {

    /**
     * Sized for 5 binding slots; it tells mapBindings that the view in slot 1 hosts an included
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include inside slot 1 is account_list_simple_item, and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"account_list_simple_item"}, new int[]{2}, new int[]{R.layout.account_list_simple_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_arrow, 3);
        sViewsWithIds.put(R.id.actions_layout, 4);
    }

    public ExpandableAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpandableAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observed field, used for the header binding, which
        // onFieldChange sees as localFieldId 0. The superclass gets the actions layout (slot 4),
        // the expand arrow (slot 3) and the header binding (slot 2).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (app.databinding.AccountListSimpleItemBinding) bindings[2]
            );
        // the included header binding is contained in this one
        if (this.headerBinding != null) {
            // Registers the header as a child of this binding, so it is rebound as part of this
            // binding.
            setContainedBinding(this.headerBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // No expressions of its own to evaluate, so the bits are just cleared.
                this.mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so the outer binding reports it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well means one rebind repaints both layouts.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header binding, is handled; any other id reports no
                // change.
                return onChangeHeaderBinding((app.databinding.AccountListSimpleItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.databinding.AccountListSimpleItemBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the header sets bit 0x1 and returns true; other property ids
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything, since this layout
        // declares no variables.
        return true;
    }
}

/*
 * Binds a tabs-and-pager layout that carries no variables. The constructor maps the view tree into
 * three slots, passes the pager (slot 2) and the tabs (slot 1) to the superclass in that order,
 * tags the root with this binding and requests a first rebind. The dirty mask has a single bit,
 * which executeBindings clears because no view takes data from an expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wage_parity.fismobile.R;

public class AccountListBinding3 extends TabsPagerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_list_tabs, 1);
        sViewsWithIds.put(R.id.account_list_pager, 2);
    }

    public AccountListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AccountListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the pager before the tabs, the reverse of their slot order in
        // sViewsWithIds. Swapping the two casts would throw ClassCastException, because slot 1
        // holds the TabLayout and slot 2 the ViewPager.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[2]
            , (TabLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
        // Every variable id is reported as handled and the value is dropped, because nothing in
        // this binding reads it.
        return true;
    }
}

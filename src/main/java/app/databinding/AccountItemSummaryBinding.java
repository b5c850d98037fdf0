/*
 * Binds a layout that has a container view and no variables. The constructor maps the view tree
 * into a two-slot array, passes slot 1 to the superclass, tags the root with this binding and
 * marks it dirty. No expression reads data, so executeBindings only clears the dirty bits, and
 * setVariable accepts any id without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class AccountItemSummaryBinding extends ContainerBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array built by mapBindings receives the view carrying this id, and the
        // constructor casts it to LinearLayout.
        sViewsWithIds.put(R.id.account_activity_item_summary_container, 1);
    }

    public AccountItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AccountItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
        );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. The field initializer's all-ones value runs before this call
                // in the constructor and is replaced here, so hasPendingBindings reports true
                // until the first executeBindings clears it.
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
        return true;
    }
}

/*
 * Concrete binding for a pharmacy entry layout: five TextViews found by id (name, phone, address,
 * distance and the change link) are passed to ContributionsSummaryBinding, the root LinearLayout
 * is untagged, and the root is tagged with this binding. It has no variables, so its dirty flag
 * only tracks whether the rebind scheduled at construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class PharmacyItemBinding2 extends ContributionsSummaryBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.pharmacyName, 1);
        viewsWithIds.put(R.id.pharmacyPhone, 2);
        viewsWithIds.put(R.id.pharmacyAddress, 3);
        viewsWithIds.put(R.id.distanceView, 4);
        viewsWithIds.put(R.id.changePharmacyLink, 5);
    }
    public PharmacyItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 6 is slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private PharmacyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Order follows the superclass parameters: changePharmacyLink (slot 5), distanceView (4)
        // and pharmacyAddress (3) in descending slots, then pharmacyName (1) and pharmacyPhone
        // (2).
        super(bindingComponent, root, 0
                , (TextView) views[5], (TextView) views[4], (TextView) views[3]
                , (TextView) views[1], (TextView) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // True from construction until the first executeBindings clears the flag.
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

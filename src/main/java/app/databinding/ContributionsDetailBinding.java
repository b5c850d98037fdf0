/*
 * Binds a contributions detail layout to ProgressDetailBinding. A static table maps twelve view
 * ids to slots 1–12, and slot 0 is the root LinearLayout. The constructor passes the resolved
 * captions, values, dividers and header to the superclass in its parameter order. No variables or
 * observable fields exist, so the dirty-flag methods only track whether the first pass after
 * invalidateAll has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class ContributionsDetailBinding extends ProgressDetailBinding {

    /**
     * Keys are view resource ids and values are slot indexes in the array mapBindings returns. The
     * constructor's casts depend on these slot numbers, so changing one here means changing the
     * matching cast.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.yourContrinutionsCaption, 2);
        sViewsWithIds.put(R.id.yourContrinutionsView, 3);
        sViewsWithIds.put(R.id.divider19, 4);
        sViewsWithIds.put(R.id.employerContributionsCaption, 5);
        sViewsWithIds.put(R.id.employerContributionsView, 6);
        sViewsWithIds.put(R.id.divider20, 7);
        sViewsWithIds.put(R.id.totalContributionsCaption, 8);
        sViewsWithIds.put(R.id.totalContributionsView, 9);
        sViewsWithIds.put(R.id.divider21, 10);
        sViewsWithIds.put(R.id.contributionsReportableCaption, 11);
        sViewsWithIds.put(R.id.contributionsReportableView, 12);
    }
    /**
     * -1L keeps hasPendingBindings true until invalidateAll reduces the flag to 0x1 and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public ContributionsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at index 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ContributionsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags is the whole rebind, and
            // it turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and reports success, although nothing is stored.
        return true;
    }
}

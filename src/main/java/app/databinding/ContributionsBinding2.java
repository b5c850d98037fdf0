/*
 * Binds a layout with several top-level views. mapBindings scans every root into seven slots, and
 * the five contribution views are passed to the superclass with null as its last argument.
 * setRootTag then tags every root with this binding. There are no variables: invalidateAll sets
 * one bit and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContributionsBinding2 extends ContributionsBinding {

    /**
     * The mapped views are the current-year view (slot 2), the prior-year view (3), the
     * per-paycheck container (4), the per-paycheck view (5) and the pending view (6). Slots 0 and
     * 1 are the two LinearLayouts whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.contributionByYearCurrentYear, 2);
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.contributionByYearPriorYear, 3);
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.contribution_per_pay_check_container, 4);
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.contributionPerPayCheck, 5);
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.pendingContributions, 6);
    }

    /**
     * This overload takes an array because the layout has more than one root. mapBindings fills
     * one shared array of 7 slots across all of them.
     */
    public ContributionsBinding2(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots,
                ViewDataBinding.mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
    }

    private ContributionsBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the root for the superclass. The superclass arguments follow view
        // order, not slot order: 3 (prior year) comes before 2, and 5 before 4.
        super(bindingComponent, roots[0], 0,
                (com.zenrador.fismobile.view.contribution.ContributionByYearView) bindings[3],
                (com.zenrador.fismobile.view.contribution.ContributionByYearView) bindings[2],
                (com.zenrador.fismobile.view.contribution.ContributionPerPayCheckView) bindings[5],
                (android.widget.LinearLayout) bindings[4],
                (com.zenrador.fismobile.view.contribution.PendingContributionsView) bindings[6],
                null);
        this.dirtyFlags = -1;

        ((android.widget.LinearLayout) bindings[0])
                .setTag(null);
        ((android.widget.LinearLayout) bindings[1])
                .setTag(null);
        // Every root is tagged, so any of them can be used to look up this binding, not only
        // roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds a layout with several top-level views that shows contributions by year, per paycheck and
 * pending. The public constructor maps all roots into seven slots. The private one passes the
 * views to ContributionsBinding in that constructor's parameter order, resets tags, tags every
 * root and schedules a rebind. No variables are stored, and executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.contribution.ContributionByYearView;
import com.zenrador.fismobile.view.contribution.ContributionPerPayCheckView;
import com.zenrador.fismobile.view.contribution.PendingContributionsView;
import com.wage_parity.fismobile.R;

public class ContributionBinding extends ContributionsBinding  {

    /**
     * Only slots 3 to 6 are found by id; slots 0 to 2 have no entry here, so mapBindings fills
     * them from view tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView25, 3);
        sViewsWithIds.put(R.id.contributionByYearCurrentYear, 4);
        sViewsWithIds.put(R.id.contributionByYearPriorYear, 5);
        sViewsWithIds.put(R.id.contributionPerPayCheck, 6);
    }

    public ContributionBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: slot 5, the prior-year
     * view, comes before slot 4, the current-year view, and slot 3 goes last.
     */
    private ContributionBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ContributionByYearView) bindings[5]
            , (ContributionByYearView) bindings[4]
            , (ContributionPerPayCheckView) bindings[6]
            , (LinearLayout) bindings[1]
            , (PendingContributionsView) bindings[2]
            , (TextView) bindings[3]
            );
        this.summaryContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.pendingContributionsView.setTag(null);
        // setRootTag registers this binding on every view in roots, because the layout has more
        // than one top-level view and only roots[0] is passed to super.
        setRootTag(roots);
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

/*
 * Binds one contribution row to ThreeTextBinding: a date, employer and employee labels with their
 * amounts, and a divider view between the two parts. Nothing is observed, so rebinding only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class ContributionBinding2 extends ThreeTextBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        // The six child ids take slots 1 to 6, and slot 4 is a plain View rather than a TextView.
        // Slot 0 is the root LinearLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.contributionDate, 1);
        VIEW_IDS.put(R.id.employerContribution, 2);
        VIEW_IDS.put(R.id.employerContributionAmount, 3);
        VIEW_IDS.put(R.id.divider, 4);
        VIEW_IDS.put(R.id.employeeContribution, 5);
        VIEW_IDS.put(R.id.employeeContributionAmount, 6);
    }

    public long dirtyFlags = -1;

    public ContributionBinding2(@NonNull DataBindingComponent bindable, @NonNull View root) {
        // Seven slots: the root plus six mapped children.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 7, null, VIEW_IDS));
    }

    private ContributionBinding2(DataBindingComponent bindable, View root, Object[] bindings) {
        // Views go to the super constructor in this order: date, divider, employee label, employee
        // amount, employer label, employer amount. That is not slot order, so the indexes must
        // stay matched to the casts.
        super(bindable,
                root,
                0,
                (TextView) bindings[1],
                (View) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Lets a binding lookup on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable slots exist (count 0), so field changes are never handled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}

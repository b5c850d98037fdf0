/*
 * Binds the account details layout to its views without binding any data. The static table maps
 * sixteen view ids to slots, and mapBindings fills an array with those views. The private
 * constructor then passes them, cast to their view types, to the base binding. There are no
 * variables or observed fields, so a rebind only clears the dirty state. The public constructor
 * must build the slot array first, because the base class receives views that have already been
 * looked up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.TimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.wage_parity.fismobile.R;

public class AccountDetailsBindingImpl extends AccountBaseBinding {

    /**
     * Maps each view id to its index in the array that mapBindings returns; index 0 is the root
     * view, so the ids take 1 to 16.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.account_details_container, 1);
        VIEW_IDS.put(R.id.account_description_wrapper, 2);
        VIEW_IDS.put(R.id.account_description, 3);
        VIEW_IDS.put(R.id.balance_wrapper, 4);
        VIEW_IDS.put(R.id.account_total_label, 5);
        VIEW_IDS.put(R.id.account_total, 6);
        VIEW_IDS.put(R.id.balance_progress, 7);
        VIEW_IDS.put(R.id.account_primary, 8);
        VIEW_IDS.put(R.id.account_secondary, 9);
        VIEW_IDS.put(R.id.account_extra_info, 10);
        VIEW_IDS.put(R.id.investor_account_details, 11);
        VIEW_IDS.put(R.id.account_details_first_stats, 12);
        VIEW_IDS.put(R.id.account_details_second_stats, 13);
        VIEW_IDS.put(R.id.coverage_period_details, 14);
        VIEW_IDS.put(R.id.timeline_container, 15);
        VIEW_IDS.put(R.id.timeline, 16);
    }

    /**
     * -1 has every bit set, so a new binding reports pending work until executeBindings first
     * clears it.
     */
    public long dirtyFlags = -1;

    public AccountDetailsBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 17 slots: the root at index 0 plus the sixteen ids in VIEW_IDS.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 17, null, VIEW_IDS));
    }

    private AccountDetailsBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Every index from 0 to 16 is passed once, in the order of the base constructor's
        // parameters. The two nulls fill parameters that no slot of this layout supplies.
        super(dataBindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[2],
                (LinearLayout) bindings[1], (TitledSectionView) bindings[12], (NestedScrollView) bindings[0],
                (TitledSectionView) bindings[13], (TextView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5],
                (OutlineProgressBar) bindings[7], (LinearLayout) bindings[4], null, null,
                (TitledSectionView) bindings[14], (TitledSectionView) bindings[11], (TimelineView) bindings[16],
                (TitledSectionView) bindings[15]);
        // scrollView is the slot-0 root. Its plain tag is cleared, and the keyed dataBinding tag
        // set next lets this binding be found again from the root view.
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and schedules a rebind, so executeBindings runs before the first
        // frame.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags under the lock is the whole rebind.
            dirtyFlags = 0;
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
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it, because this layout declares nothing to
        // bind.
        return true;
    }
}

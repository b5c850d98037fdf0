/*
 * Shows one expense's claim amounts plus a numbered heading. setExpenseDetails and setPosition
 * each set their own dirty bit and request a rebind; executeBindings then refreshes only the views
 * tied to the bits that were set, and invalidateAll's bit forces both groups. Eight amounts are
 * formatted with DateFormatter.INSTANCE.formatCurrency and passed to ClaimDetailsRow.setValue, the
 * service description goes straight into a TextView, and the position is put into a string
 * resource for the index text. The setters, executeBindings, hasPendingBindings and invalidateAll
 * touch the dirty bits only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.DateFormatter;
import com.zenrador.fismobile.view.claim.ClaimDetailsRow;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class ClaimSummaryBinding extends ExpenseDetailsBinding  {

    /**
     * The details layout (slot 11) and the arrow (slot 12) are found by id instead of by binding
     * tag; both go to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary_section_details, 11);
        sViewsWithIds.put(R.id.summary_section_arrow, 12);
    }
    // views
    public final com.zenrador.fismobile.view.claim.ClaimDetailsRow billedRow;
    public final com.zenrador.fismobile.view.claim.ClaimDetailsRow coveredRow;
    public final com.zenrador.fismobile.view.claim.ClaimDetailsRow remainingRow;
    public final com.zenrador.fismobile.view.claim.ClaimDetailsRow outOfPocketRow;
    public final com.zenrador.fismobile.view.claim.ClaimDetailsRow offsetRow;
    public final com.zenrador.fismobile.view.claim.ClaimDetailsRow totalRow;
    public final com.zenrador.fismobile.view.claim.ClaimDetailsRow benefitRow;
    public final com.zenrador.fismobile.view.claim.ClaimDetailsRow allowedRow;
    public final TextView indexText;
    public final TextView serviceDescriptionText;

    public ClaimSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 13 slots: slot 0 is the root LinearLayout, slots 1 to 10 are tagged
        // views and slots 11 and 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ClaimSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the arrow ImageView, the root LinearLayout and the details
        // LinearLayout, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.indexText = (android.widget.TextView) bindings[1];
        this.indexText.setTag(null);
        // Slot order does not follow field order: benefitRow is slot 10, while remainingRow
        // through offsetRow take slots 3 to 9.
        this.benefitRow = (ClaimDetailsRow) bindings[10];
        this.benefitRow.setTag(null);
        this.serviceDescriptionText = (TextView) bindings[2];
        this.serviceDescriptionText.setTag(null);
        this.remainingRow = (ClaimDetailsRow) bindings[3];
        this.remainingRow.setTag(null);
        this.billedRow = (ClaimDetailsRow) bindings[4];
        this.billedRow.setTag(null);
        this.allowedRow = (ClaimDetailsRow) bindings[5];
        this.allowedRow.setTag(null);
        this.coveredRow = (ClaimDetailsRow) bindings[6];
        this.coveredRow.setTag(null);
        this.totalRow = (ClaimDetailsRow) bindings[7];
        this.totalRow.setTag(null);
        this.outOfPocketRow = (ClaimDetailsRow) bindings[8];
        this.outOfPocketRow.setTag(null);
        this.offsetRow = (ClaimDetailsRow) bindings[9];
        this.offsetRow.setTag(null);
        this.detailsLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Starts with a full rebind, so the index text and all rows are filled before either
        // variable is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the lock keeps a setter call made during the
            // pass from being lost; it sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexTextAccountActivitySummaryIndexTemplateJav = null;
        // The fields are read into locals once, so the whole pass uses one expenseDetails and one
        // position.
        com.zenrador.fismobile.model.accountactivity.ExpenseDetails expenseDetails = this.expenseDetails;
        int position = this.position;
        double coveredAmount = 0.0;
        double remainingResponsibilityAmount = 0.0;
        double outOfPocketAmount = 0.0;
        double offsetAmount = 0.0;
        double totalResponsibilityAmount = 0.0;
        double benefitAmount = 0.0;
        double providerChargedAmount = 0.0;
        double allowedAmount = 0.0;
        java.lang.String serviceDescription = null;
        java.lang.String coveredAmountText = null;
        java.lang.String remainingResponsibilityAmountText = null;
        java.lang.String outOfPocketAmountText = null;
        java.lang.String offsetAmountText = null;
        java.lang.String totalResponsibilityAmountText = null;
        java.lang.String benefitAmountText = null;
        java.lang.String providerChargedAmountText = null;
        java.lang.String allowedAmountText = null;

        // Mask 0x5 is an expenseDetails change (0x1) or invalidateAll (0x4). For example,
        // setPosition(3) after a full bind sets only 0x2, 0x2 & 0x5 is 0, and the rows keep their
        // text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null expenseDetails every amount stays 0.0 and the service description
                // stays null.
                if (expenseDetails != null) {
                    // read expenseDetails.coveredAmount
                    coveredAmount = expenseDetails.getCoveredAmount();
                    // read expenseDetails.serviceDescription
                    serviceDescription = expenseDetails.getServiceDescription();
                    // read expenseDetails.remainingResponsibilityAmount
                    remainingResponsibilityAmount = expenseDetails.getRemainingResponsibilityAmount();
                    // read expenseDetails.outOfPocketAmount
                    outOfPocketAmount = expenseDetails.getOutOfPocketAmount();
                    // read expenseDetails.offsetAmount
                    offsetAmount = expenseDetails.getOffsetAmount();
                    // read expenseDetails.totalResponsibilityAmount
                    totalResponsibilityAmount = expenseDetails.getTotalResponsibilityAmount();
                    // read expenseDetails.benefitAmount
                    benefitAmount = expenseDetails.getBenefitAmount();
                    // read expenseDetails.providerChargedAmount
                    providerChargedAmount = expenseDetails.getProviderChargedAmount();
                    // read expenseDetails.allowedAmount
                    allowedAmount = expenseDetails.getAllowedAmount();
                }


                // read DateFormatter.INSTANCE.formatCurrency(expenseDetails.coveredAmount)
                coveredAmountText = DateFormatter.INSTANCE.formatCurrency(coveredAmount);
                // read DateFormatter.INSTANCE.formatCurrency(expenseDetails.remainingResponsibilityAmount)
                remainingResponsibilityAmountText = DateFormatter.INSTANCE.formatCurrency(remainingResponsibilityAmount);
                // read DateFormatter.INSTANCE.formatCurrency(expenseDetails.outOfPocketAmount)
                outOfPocketAmountText = DateFormatter.INSTANCE.formatCurrency(outOfPocketAmount);
                // read DateFormatter.INSTANCE.formatCurrency(expenseDetails.offsetAmount)
                offsetAmountText = DateFormatter.INSTANCE.formatCurrency(offsetAmount);
                // read DateFormatter.INSTANCE.formatCurrency(expenseDetails.totalResponsibilityAmount)
                totalResponsibilityAmountText = DateFormatter.INSTANCE.formatCurrency(totalResponsibilityAmount);
                // read DateFormatter.INSTANCE.formatCurrency(expenseDetails.benefitAmount)
                benefitAmountText = DateFormatter.INSTANCE.formatCurrency(benefitAmount);
                // read DateFormatter.INSTANCE.formatCurrency(expenseDetails.providerChargedAmount)
                providerChargedAmountText = DateFormatter.INSTANCE.formatCurrency(providerChargedAmount);
                // read DateFormatter.INSTANCE.formatCurrency(expenseDetails.allowedAmount)
                allowedAmountText = DateFormatter.INSTANCE.formatCurrency(allowedAmount);
        }
        // Mask 0x6 is a position change (0x2) or invalidateAll (0x4); an expenseDetails change
        // alone does not rebuild the index text.
        if ((dirtyFlags & 0x6L) != 0) {



                // read @string/account_activity_summary_index_template
                indexTextAccountActivitySummaryIndexTemplateJav = indexText.getResources().getString(R.string.account_activity_summary_index_template, position);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when position or a full invalidate is pending, matching the block that
            // built the string.
            TextViewBindingAdapter.setText(this.indexText, indexTextAccountActivitySummaryIndexTemplateJav);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each row receives text that is already formatted: benefit, remaining, provider
            // charged into billedRow, allowed, covered, total, out of pocket and offset.
            this.benefitRow.setValue(benefitAmountText);
            TextViewBindingAdapter.setText(this.serviceDescriptionText, serviceDescription);
            this.remainingRow.setValue(remainingResponsibilityAmountText);
            this.billedRow.setValue(providerChargedAmountText);
            this.allowedRow.setValue(allowedAmountText);
            this.coveredRow.setValue(coveredAmountText);
            this.totalRow.setValue(totalResponsibilityAmountText);
            this.outOfPocketRow.setValue(outOfPocketAmountText);
            this.offsetRow.setValue(offsetAmountText);
        }
    }

    @Override
    public void setExpenseDetails(com.zenrador.fismobile.model.accountactivity.ExpenseDetails ExpenseDetails) {
        this.expenseDetails = ExpenseDetails;
        synchronized(this) {
            // Bit 0x1 marks expenseDetails as changed, which drives the 0x5 branch of
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that expenseDetails changed before the rebind is scheduled.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x2 marks position as changed, which drives only the 0x6 branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 0x4; because both masks, 0x5 and 0x6, include 0x4, one pass
            // refreshes the index text and all rows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expenseDetails
        flag 1 (0x2L): position
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the two known variables and false for any other id. The (int) cast
        // unboxes an Integer, so a null position throws NullPointerException and a value of
        // another type throws ClassCastException.
        if (BR.expenseDetails == variableId) {
            setExpenseDetails((com.zenrador.fismobile.model.accountactivity.ExpenseDetails) variable);
        } else if (BR.position == variableId) {
            setPosition((int) variable);
        } else {
            return false;
        }
        return true;
    }
}

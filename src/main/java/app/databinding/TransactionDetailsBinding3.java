/*
 * Binds a transaction details screen from the Transaction held in mTransaction and registers no
 * observables. setTransaction, setPharmacyItem and invalidateAll set bits 0x2, 0x1 and 0x4 in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, reads and
 * formats the transaction's fields, and writes them into the detail rows, the container title, the
 * status icon and the status text. A transaction change or a full invalidation rewrites every
 * view, while a pharmacy-item change alone rewrites only the status text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DateFormatter;
import app.transaction.PharmacyItem;
import app.transactions.ClaimStatusDisplay;
import app.transactions.StatusViews;
import app.core.DateFormatter;
import com.zenrador.fismobile.model.transaction.Transaction;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import java.util.Date;

public class TransactionDetailsBinding3 extends TransactionDetailsBinding2 {

    /**
     * Slots 12 to 24 hold views that have ids and no expressions; slots 0 to 11 hold the container
     * and the views that receive values.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_amount, 12);
        sViewsWithIds.put(R.id.transaction_details_menu, 13);
        sViewsWithIds.put(R.id.row_amount, 14);
        sViewsWithIds.put(R.id.account_name, 15);
        sViewsWithIds.put(R.id.service_code, 16);
        sViewsWithIds.put(R.id.use_provider, 17);
        sViewsWithIds.put(R.id.reimburse_method, 18);
        sViewsWithIds.put(R.id.check_number, 19);
        sViewsWithIds.put(R.id.reimburse_date, 20);
        sViewsWithIds.put(R.id.hsa_transaction, 21);
        sViewsWithIds.put(R.id.merchant_name, 22);
        sViewsWithIds.put(R.id.transaction_details_action, 23);
        sViewsWithIds.put(R.id.receipts_recycler, 24);
    }

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x4, which matches both masks
     * in executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * The outer TitledLinearLayout from slot 0, whose title shows the formatted transaction date.
     */
    public final TitledLinearLayout titledContainer;
    /**
     * Rows from slots 3 to 11 that executeBindings fills with formatted transaction values; the
     * pre-tax and post-tax rows share one visibility.
     */
    public final DetailsRow preTaxAmountRow;
    public final DetailsRow postTaxAmountRow;
    public final DetailsRow serviceDateRow;
    public final DetailsRow dateRow;
    public final DetailsRow descriptionRow;
    public final DetailsRow claimantRow;
    public final DetailsRow claimIdRow;
    public final DetailsRow typeRow;
    public final DetailsRow taxYearRow;

    public TransactionDetailsBinding3(DataBindingComponent root, View view) {
        // Twenty-five slots and no included layouts.
        this(root, view, ViewDataBinding.mapBindings(root, view, 25, null, sViewsWithIds));
    }

    private TransactionDetailsBinding3(DataBindingComponent root, View view, Object[] bindings) {
        // Zero observed-field slots, so onFieldChange never has anything to handle.
        super(root, view, 0, (DetailsRow) bindings[15], (DetailsRow) bindings[19], (TextView) bindings[12],
                (DetailsRow) bindings[21], (DetailsRow) bindings[22], (RecyclerView) bindings[24],
                (DetailsRow) bindings[20], (DetailsRow) bindings[18], (DetailsRow) bindings[14],
                (DetailsRow) bindings[16], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[23],
                (HorizontalMenuView) bindings[13], (DetailsRow) bindings[17]);
        titledContainer = (TitledLinearLayout) bindings[0];
        titledContainer.setTag(null);
        preTaxAmountRow = (DetailsRow) bindings[10];
        preTaxAmountRow.setTag(null);
        postTaxAmountRow = (DetailsRow) bindings[11];
        postTaxAmountRow.setTag(null);
        serviceDateRow = (DetailsRow) bindings[3];
        serviceDateRow.setTag(null);
        dateRow = (DetailsRow) bindings[4];
        dateRow.setTag(null);
        descriptionRow = (DetailsRow) bindings[5];
        descriptionRow.setTag(null);
        claimantRow = (DetailsRow) bindings[6];
        claimantRow.setTag(null);
        claimIdRow = (DetailsRow) bindings[7];
        claimIdRow.setTag(null);
        typeRow = (DetailsRow) bindings[8];
        typeRow.setTag(null);
        taxYearRow = (DetailsRow) bindings[9];
        taxYearRow.setTag(null);
        iconView.setTag(null);
        statusText.setTag(null);
        // Tagging the root makes binding lookups on that view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made while this pass runs stay pending
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = mTransaction;
        String statusAsText = null;
        String formattedDate = null;
        String formattedServiceStartDate = null;
        String formattedPreTaxAmount = null;
        String formattedPostTaxAmount = null;
        String transactionGetType = null;
        String transactionGetClaimId = null;
        String transactionGetDescription = null;
        String transactionGetTaxYear = null;
        String transactionGetClaimant = null;
        ClaimStatusDisplay transactionToViewStatus = null;
        int taxAmountVisibility = 0;
        int taxYearVisibility = 0;
        // 0x7 means any of a pharmacy-item change, a transaction change or a full invalidation,
        // and the status text is computed for all three. Example: setPharmacyItem leaves 0x1,
        // which passes this test but not the 0x6 test below, so only statusText is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            if (transaction != null) {
                // With a null transaction, statusAsText stays null and is written to the status
                // text as null.
                statusAsText = transaction.getStatusAsText(null);
            }
            // Only a new transaction (0x2) or a full invalidation (0x4) re-reads the remaining
            // fields.
            if ((dirtyFlags & 0x6L) != 0) {
                Date transactionGetDate = null;
                Date transactionGetServiceStartDate = null;
                boolean transactionGetHasTaxAmt = false;
                boolean transactionGetHasTaxYear = false;
                double transactionGetPostTaxAmtDouble = 0.0;
                double transactionGetPreTaxAmtDouble = 0.0;
                // A null transaction leaves null strings and dates, false tax flags and 0.0
                // amounts, all of which are still formatted and written below.
                if (transaction != null) {
                    transactionGetDate = transaction.getDate();
                    transactionGetServiceStartDate = transaction.getServiceStartDate();
                    transactionGetHasTaxAmt = transaction.getHasTaxAmt();
                    transactionGetType = transaction.getType();
                    transactionGetClaimId = transaction.getClaimId();
                    transactionToViewStatus = transaction.toViewStatus();
                    transactionGetDescription = transaction.getDescription();
                    transactionGetHasTaxYear = transaction.getHasTaxYear();
                    transactionGetTaxYear = transaction.getTaxYear();
                    transactionGetPostTaxAmtDouble = transaction.getPostTaxAmtDouble();
                    transactionGetPreTaxAmtDouble = transaction.getPreTaxAmtDouble();
                    transactionGetClaimant = transaction.getClaimant();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (transactionGetHasTaxAmt) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (transactionGetHasTaxYear) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // The transaction date and the service start date go through the same
                // formatDateTime; the formatted date feeds both the container title and dateRow.
                DateFormatter formatter = DateFormatter.INSTANCE;
                formattedDate = formatter.formatDateTime(transactionGetDate);
                formattedServiceStartDate = formatter.formatDateTime(transactionGetServiceStartDate);

                // The tax-amount flag drives both the pre-tax and post-tax rows, and the tax-year
                // flag drives only the tax-year row; a false flag gives GONE, so the row takes no
                // space.
                taxAmountVisibility = transactionGetHasTaxAmt ? View.VISIBLE : View.GONE;
                taxYearVisibility = transactionGetHasTaxYear ? View.VISIBLE : View.GONE;

                // Amounts go through DateFormatter's currency formatter; a null transaction
                // formats 0.0 here rather than leaving the rows empty.
                formattedPostTaxAmount = DateFormatter.INSTANCE.formatCurrency(transactionGetPostTaxAmtDouble);
                formattedPreTaxAmount = DateFormatter.INSTANCE.formatCurrency(transactionGetPreTaxAmtDouble);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titledContainer.setTitle(formattedDate);
            this.preTaxAmountRow.setVisibility(taxAmountVisibility);
            this.preTaxAmountRow.setValue(formattedPreTaxAmount);
            this.postTaxAmountRow.setVisibility(taxAmountVisibility);
            this.postTaxAmountRow.setValue(formattedPostTaxAmount);
            this.serviceDateRow.setValue(formattedServiceStartDate);
            this.dateRow.setValue(formattedDate);
            this.descriptionRow.setValue(transactionGetDescription);
            this.claimantRow.setValue(transactionGetClaimant);
            this.claimIdRow.setValue(transactionGetClaimId);
            this.typeRow.setValue(transactionGetType);
            this.taxYearRow.setVisibility(taxYearVisibility);
            this.taxYearRow.setValue(transactionGetTaxYear);
            // The status icon and the sticker colour both come from the same toViewStatus result,
            // which is null when there is no transaction.
            StatusViews.setStatusIcon(this.iconView, transactionToViewStatus);
            StatusViews.setStickerColor(this.statusText, transactionToViewStatus);
        }
        // Runs for a pharmacy-item change too, unlike the 0x6 block above.
        if ((dirtyFlags & 0x7L) != 0) {
            this.statusText.setText(statusAsText);
        }
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        // mTransaction is a superclass field; bit 0x2 makes the next pass rewrite every view.
        this.mTransaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property listeners, then schedules executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setPharmacyItem(PharmacyItem PharmacyItem) {
        // Marks bit 0x1, which on the next pass refreshes only the status text from the current
        // transaction.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count; there are no child bindings to check.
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
            // 0x4 matches both the 0x7 and the 0x6 masks, so it forces every view to be rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the two known variable ids to their setters; any other id returns false.
        if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
        } else if (BR.pharmacyItem == variableId) {
            setPharmacyItem((PharmacyItem) variable);
        } else {
            return false;
        }
        return true;
    }
}

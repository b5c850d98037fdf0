/*
 * Binds the repayment form's views to a BankAccountViewModel and uses three dirty bits to decide
 * what each rebind refreshes. Setting the view model, a full invalidation, or a bank account
 * change on the watched repayment each set a bit and request a rebind. executeBindings then copies
 * and clears the bits and updates the amount input and the bank account text. On a full
 * invalidation it also attaches the amount listener. Typed amounts flow back through amountChanged
 * into the repayment's amount.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FormLayoutBinding;
import app.norvelio.coroutines.BankAccountViewModel;
import app.receipt2.BindingAdapters;
import com.zenrador.fismobile.api.BankAccount;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

/**
 * Binds fragment_online_repayment_pay, the online repayment form: amount and balance labels, the amount input, the bank account section,
 * the payment options and the list of transactions to pay, with the view model the fragment sets. The amount input is bound both ways
 * to the repayment's amount, and the repayment's bank account is shown under it.
 */
public class OnlineRepaymentPayBinding extends FormLayoutBinding {
    /**
     * Maps view ids to their slots in the bindings array. Slot 0 is the root, so these 16 entries
     * fill slots 1 to 16 of the 17 that mapBindings allocates.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_repayment_pay_additional_details, 1);
        sViewsWithIds.put(R.id.online_repayment_pay_amount_label, 2);
        sViewsWithIds.put(R.id.online_repayment_pay_balance_label, 3);
        sViewsWithIds.put(R.id.online_repayment_pay_date_interval_selector, 4);
        sViewsWithIds.put(R.id.online_repayment_pay_account_balance, 5);
        sViewsWithIds.put(R.id.online_repayment_amount_wrap, 6);
        sViewsWithIds.put(R.id.online_repayment_pay_bank_account_info, 7);
        sViewsWithIds.put(R.id.online_repayment_pay_bank_accounts_help_text, 8);
        sViewsWithIds.put(R.id.pay_now_part, 9);
        sViewsWithIds.put(R.id.online_repayment_pay_line, 10);
        sViewsWithIds.put(R.id.online_repayment_pay_action_button, 11);
        sViewsWithIds.put(R.id.repay_by_amount, 12);
        sViewsWithIds.put(R.id.repay_by_transaction, 13);
        sViewsWithIds.put(R.id.online_repayment_pay_deposit_button, 14);
        sViewsWithIds.put(R.id.online_repayment_pay_current_repayment_plan_spinner, 15);
        sViewsWithIds.put(R.id.online_repayment_pay_bank_account, 16);
    }

    /** The repayment's bank account, as its name and number. */
    public final TextView bankAccountText;

    /** Writes the typed amount into the repayment's amount. */
    private final InverseBindingListener amountChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read when the user types, not captured earlier. With none set, the
            // typed value is dropped.
            BankAccountViewModel model = viewModel;
            if (model != null) {
                model.bankAccountObservable.getAmount().valueObservable.set(amountInput.getValue());
            }
        }
    };

    // 0x1: the view model, 0x2: all, 0x4: the repayment's bank account
    private long mDirtyFlags = -1;

    public OnlineRepaymentPayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private OnlineRepaymentPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one object is observed: the repayment, registered as
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (CurrencyEditTextView) bindings[5], (HorizontalLabeledContainerView) bindings[6], (TitledLinearLayout) bindings[7], (ConstraintLayout) bindings[8], (Button) bindings[9], (Button) bindings[10], (Button) bindings[11], (RadioButton) bindings[12], (RadioButton) bindings[13], (RadioGroup) bindings[14], (RecyclerView) bindings[15]);
        this.bankAccountText = (TextView) bindings[16];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 lies inside every mask executeBindings tests (0x3,
            // 0x7 and 0x2), so it alone makes all three updates run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BankAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(BankAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the view model bit is set, so the next pass refreshes both texts but leaves the
            // amount listener as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the repayment registered in executeBindings. Only a change to its
        // bankAccount property, or to all of its properties, is acted on, and returning true asks
        // for a rebind.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.bankAccount)) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankAccountViewModel model = viewModel;
        // With no view model the repayment is null, and the views below are set to null rather
        // than skipped.
        BankAccountViewModel.ActionViewModel repayment = model != null ? model.bankAccountObservable : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Moves the field-0 listener to the current repayment so that its bankAccount changes
            // reach onFieldChange. With a null repayment, nothing is watched.
            updateRegistration(0, repayment);
            BindingAdapters.setCurrencyValue(amountInput, repayment != null ? repayment.getAmount().getValue() : null);
        }
        // Example: onFieldChange sets 0x4. Then 0x4 & 0x3 is 0 while 0x4 & 0x7 is 4, so only this
        // block runs and the amount is not reread.
        if ((dirtyFlags & 0x7L) != 0) {
            BankAccount account = repayment != null ? repayment.getBankAccount() : null;
            TextViewBindingAdapter.setText(bankAccountText, account != null ? account.getDisplayName(getRoot().getContext()) : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation, which the constructor triggers, so the listener is
            // in place from the first pass.
            BindingAdapters.setCurrencyListener(amountInput, amountChanged);
        }
    }
}

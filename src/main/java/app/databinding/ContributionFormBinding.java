/*
 * Binds a contribution form's views to a ContributionsViewModel and its MakeContribution, and
 * writes the entered amount and the chosen year back into that model. Setters and field listeners
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads only the model values whose bits are set, re-registers their
 * observables and pushes the results into the views. Observable changes arrive through
 * onFieldChange, which maps each local field id to one bit. The two inverse listeners are attached
 * on a full rebind and carry edits from the amount input and the radio group back to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.contribution.coroutines.ContributionsViewModel;
import app.receipt2.BindingAdapters;
import app.core.FormBindings;
import app.core.DateFormatter;
import app.core.ViewVisibilityUtils;
import app.receipt2.RadioGroupBindings;
import org.threeten.bp.LocalDate;

import com.zenrador.fismobile.api.PendingContributionYearEnumeration;
import com.zenrador.fismobile.model.MakeContribution;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.LabeledRadioButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import java.util.List;

public class ContributionFormBinding extends ContributionEntryBinding{
    /**
     * Maps the two view ids that have no binding tag to their slots in the array that mapBindings
     * fills. Slot 12 holds the summary view and slot 13 the date container, and both are passed to
     * the parent constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.contribution_summary, 12);
        viewIdMap.put(R.id.contribution_date, 13);
    }

    // Writes the entered amount back into the contribution model.
    public InverseBindingListener amountCallbackCurrencyNewValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's value before walking the model chain. Any link in that chain may
            // be null, and a null at any level drops the edit without an error.
            double value = amountInput.getValue();
            ContributionsViewModel contribution = mViewModel;
            if (contribution != null) {
                MakeContribution makeContribution = contribution.makeContribution;
                if (makeContribution != null) {
                    FormBindings contributionAmount = makeContribution.getContributionAmount();
                    if (contributionAmount != null) {
                        ObservableField<Double> amountObservable = contributionAmount.valueObservable;
                        if (amountObservable != null) {
                            // Setting the observable notifies local field 4, which sets bit 16, so
                            // the next pass writes this same value back into amountInput.
                            amountObservable.set(value);
                        }
                    }
                }
            }
        }
    };

    // Writes the checked contribution year back into the contribution model.
    public InverseBindingListener yearCallbackradioButtonCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The checked button's tag is cast to the year enumeration below. Every radio button
            // tag must therefore be such a value or null, or the cast throws ClassCastException.
            Object checkedYear = RadioGroupBindings.getCheckedTag(paymentRadio);
            ContributionsViewModel contribution = mViewModel;
            if (contribution != null) {
                MakeContribution makeContribution = contribution.makeContribution;
                if (makeContribution != null) {
                    // The year goes through a plain setter, so no observable bit is set. The radio
                    // group is re-checked only on a view-model or full rebind.
                    makeContribution.setContributionYear((PendingContributionYearEnumeration) checkedYear);
                }
            }
        }
    };

    /**
     * Holds the bits for pending changes, and any nonzero value means a rebind is still owed.
     * After the constructor, it is read and written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags;
    public final TextView accountNickNameView;
    public final TextView displayHeaderView;
    public final TextView contributionDateView;
    public final HorizontalLabeledContainerView amountContainer;
    public final HorizontalLabeledContainerView accountContainer;

    public ContributionFormBinding(DataBindingComponent component, View root) {
        // Lets mapBindings collect 14 views from the tree. Tagged views go in by their tag index,
        // and the two views in viewIdMap go to slots 12 and 13.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, viewIdMap));
    }

    private ContributionFormBinding(DataBindingComponent component, View root, Object[] binding) {
        // Passes 8 as the count of observable local fields, which matches slots 0 to 7 in
        // onFieldChange. Each cast must match the layout's element type, or construction throws
        // ClassCastException.
        super(component, root, 8, (ArrowedContainerView)binding[1], (CurrencyEditTextView)binding[7], (TextView)binding[4], (ArrowedContainerView)binding[13], (ContributionSummaryView)binding[12], (LabeledRadioButtonView)binding[3], (Button)binding[11], (ArrowedContainerView)binding[9]);
        // The all-ones value is replaced by invalidateAll at the end of this constructor.
        mDirtyFlags = -1L;
        ((TitledLinearLayout)binding[0]).setTag(null);
        this.typeRow.setTag(null);
        this.amountInput.setTag(null);
        this.summaryText.setTag(null);
        this.paymentRadio.setTag(null);
        this.accountNickNameView = (TextView)binding[10];
        this.accountNickNameView.setTag(null);
        this.displayHeaderView = (TextView)binding[2];
        this.displayHeaderView.setTag(null);
        this.contributionDateView = (TextView)binding[5];
        this.contributionDateView.setTag(null);
        this.amountContainer = (HorizontalLabeledContainerView)binding[6];
        this.amountContainer.setTag(null);
        this.accountContainer = (HorizontalLabeledContainerView)binding[8];
        this.accountContainer.setTag(null);
        this.continueButton.setTag(null);
        this.accountRow.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find it again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass with only bit 9 set. Every mask in executeBindings contains bit
        // 9, so that pass reads and applies every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bits 0-7 follow the observed fields, bit 8 the view model and bit 9 a full rebind.
        ContributionsViewModel contribution = this.mViewModel;
        List<Account> hsaAccounts = null;
        boolean hasSeveralHsaAccounts = true;
        boolean accountSelectionEnabled;
        Double value;
        boolean amountErrorVisible;
        boolean accountListVisible;
        boolean hasSeveralWithdrawalAccounts;
        boolean canContinue;
        int yearVisibility;
        int summaryVisibility;
        String accountName;
        String displayHeader;
        String contributionDateText;
        PendingContributionYearEnumeration checkedYear;
        // Example: if only the amount observable changed, dirtyFlags is 16. This test passes but
        // the 768 test fails, so the year and the arrow are left alone. The 816 and 784 tests
        // re-read the amount, and the 800 test skips the error flag.
        if ((dirtyFlags & 1023L) != 0L) {
            MakeContribution makeContribution = contribution != null ? contribution.makeContribution : null;
            if ((dirtyFlags & 768L) != 0L) {
                if (makeContribution != null) {
                    checkedYear = makeContribution.getContributionYear();
                    accountSelectionEnabled = makeContribution.getAccountSelectionEnabled();
                } else {
                    checkedYear = null;
                    accountSelectionEnabled = false;
                }
                // Bit 13 records that account selection is enabled. Further down it gates the
                // lookup of HSA accounts, so that list is read only on a view-model or full rebind
                // while selection is on.
                if (accountSelectionEnabled) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            } else {
                checkedYear = null;
                accountSelectionEnabled = false;
            }

            if ((dirtyFlags & 816L) != 0L) {
                FormBindings contributionAmount = makeContribution != null ? makeContribution.getContributionAmount() : null;
                if ((dirtyFlags & 784L) != 0L) {
                    ObservableField<Double> amountObservable = contributionAmount != null ? contributionAmount.valueObservable : null;
                    // Registering on every pass moves the slot-4 listener to whatever observable
                    // the model now holds, so a replaced FormBindings object is still watched.
                    this.updateRegistration(4, amountObservable);
                    value = amountObservable != null ? amountObservable.get() : null;
                } else {
                    value = null;
                }
                if ((dirtyFlags & 800L) != 0L) {
                    ObservableBoolean amountError = contributionAmount != null ? contributionAmount.validObservable : null;
                    this.updateRegistration(5, amountError);
                    amountErrorVisible = amountError != null ? amountError.get() : false;
                } else {
                    amountErrorVisible = false;
                }
            } else {
                value = null;
                amountErrorVisible = false;
            }

            if ((dirtyFlags & 769L) != 0L) {
                ObservableField<List<ExternalBankAccountInfo>> withdrawalAccountList = makeContribution != null ? makeContribution.getWithdrawalAccountList() : null;
                this.updateRegistration(0, withdrawalAccountList);
                List<ExternalBankAccountInfo> contributionList = withdrawalAccountList != null ? withdrawalAccountList.get() : null;
                boolean isEmptyFlag;
                int size;
                // A null list counts as size 0 but not as empty, so the account container stays
                // visible, while an empty list hides it. Example: one account shows the container
                // without an arrow; three accounts show it with the arrow.
                if (contributionList != null) {
                    isEmptyFlag = contributionList.isEmpty();
                    size = contributionList.size();
                } else {
                    size = 0;
                    isEmptyFlag = false;
                }
                accountListVisible = !isEmptyFlag;
                hasSeveralWithdrawalAccounts = size > 1;
            } else {
                hasSeveralWithdrawalAccounts = false;
                accountListVisible = false;
            }

            if ((dirtyFlags & 770L) != 0L) {
                ObservableBoolean canSubmit = makeContribution != null ? makeContribution.getCanSubmit() : null;
                this.updateRegistration(1, canSubmit);
                canContinue = canSubmit != null ? canSubmit.get() : false;
            } else {
                canContinue = false;
            }

            if ((dirtyFlags & 772L) != 0L) {
                ObservableBoolean hasPriorContribution = makeContribution != null ? makeContribution.getHasPriorYearContribution() : null;
                this.updateRegistration(2, hasPriorContribution);
                boolean priorYear = hasPriorContribution != null ? hasPriorContribution.get() : false;
                if (priorYear) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }

                boolean noPriorYear = !priorYear;
                if (noPriorYear) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }

                // 0 and 8 are View.VISIBLE and View.GONE. With a prior-year contribution the year
                // radio group shows and the summary hides; without one it is the reverse.
                yearVisibility = priorYear ? 0 : 8;
                summaryVisibility = noPriorYear ? 0 : 8;
            } else {
                // These defaults never reach the views, because the visibility setters below run
                // only under the same 772 mask.
                yearVisibility = 0;
                summaryVisibility = 0;
            }

            if ((dirtyFlags & 776L) != 0L) {
                ObservableField<ExternalBankAccountInfo> withdrawalAccount = makeContribution != null ? makeContribution.getWithdrawalAccount() : null;
                this.updateRegistration(3, withdrawalAccount);
                ExternalBankAccountInfo selectedAccount = withdrawalAccount != null ? withdrawalAccount.get() : null;
                accountName = selectedAccount != null ? selectedAccount.getBankAcctNickName() : null;
            } else {
                accountName = null;
            }

            if ((dirtyFlags & 832L) != 0L) {
                ObservableField<Account> account = makeContribution != null ? makeContribution.getAccount() : null;
                this.updateRegistration(6, account);
                Account selectedHsaAccount = account != null ? account.get() : null;
                displayHeader = selectedHsaAccount != null ? selectedHsaAccount.getDisplayHeader() : null;
            } else {
                displayHeader = null;
            }

            if ((dirtyFlags & 896L) != 0L) {
                ObservableField<LocalDate> contributionDate = makeContribution != null ? makeContribution.getContributionDate() : null;
                this.updateRegistration(7, contributionDate);
                LocalDate date = contributionDate != null ? contributionDate.get() : null;
                // A null formatter result becomes an empty string, so the date view is cleared
                // rather than left showing an old date.
                contributionDateText = DateFormatter.INSTANCE.formatZonedDate(date);
                if (contributionDateText == null) {
                    contributionDateText = "";
                }
            } else {
                contributionDateText = null;
            }
        } else {
            // No field, view-model or rebind bit is set here, and every view update below checks a
            // mask inside 1023, so none of these placeholders is applied.
            contributionDateText = null;
            accountName = null;
            value = null;
            displayHeader = null;
            checkedYear = null;
            amountErrorVisible = false;
            canContinue = false;
            yearVisibility = 0;
            hasSeveralWithdrawalAccounts = false;
            accountSelectionEnabled = false;
            accountListVisible = false;
            summaryVisibility = 0;
        }

        // hasSeveralHsaAccounts starts true and becomes false when the view model's HSA list is
        // null or holds at most one account. Example: two accounts keep it true; one or none clear
        // it.
        if ((dirtyFlags & 8192L) != 0L) {
            if (contribution != null) {
                hsaAccounts = contribution.getHsaAccounts();
            }
            if ((hsaAccounts != null ? hsaAccounts.size() : 0) <= 1) {
                hasSeveralHsaAccounts = false;
            }
        } else {
            hasSeveralHsaAccounts = false;
        }

        boolean mayShowAccountArrow = false;
        if ((dirtyFlags & 768L) != 0L) {
            // The account-type arrow needs both enabled selection and at least two HSA accounts.
            mayShowAccountArrow = accountSelectionEnabled ? hasSeveralHsaAccounts : false;
        }

        if ((dirtyFlags & 768L) != 0L) {
            this.typeRow.setArrowVisible(mayShowAccountArrow);
            // Checks the radio button whose tag matches the model's year. This runs only on a
            // view-model or full rebind.
            RadioGroupBindings.checkByTag(this.paymentRadio, checkedYear);
        }

        if ((dirtyFlags & 784L) != 0L) {
            BindingAdapters.setCurrencyValue(this.amountInput, value);
        }

        // The inverse listeners are attached only on a full rebind. Each invalidateAll attaches
        // them again, while swapping the view model alone keeps the ones already in place.
        if ((dirtyFlags & 512L) != 0L) {
            BindingAdapters.setCurrencyListener(this.amountInput, this.amountCallbackCurrencyNewValueAttrChanged);
            RadioGroupBindings.bindCheckedListener(this.paymentRadio, this.yearCallbackradioButtonCheckedAttrChanged);
        }

        if ((dirtyFlags & 772L) != 0L) {
            this.summaryText.setVisibility(summaryVisibility);
            this.paymentRadio.setVisibility(yearVisibility);
        }

        if ((dirtyFlags & 776L) != 0L) {
            TextViewBindingAdapter.setText(this.accountNickNameView, accountName);
        }

        if ((dirtyFlags & 832L) != 0L) {
            TextViewBindingAdapter.setText(this.displayHeaderView, displayHeader);
        }

        if ((dirtyFlags & 896L) != 0L) {
            TextViewBindingAdapter.setText(this.contributionDateView, contributionDateText);
        }

        if ((dirtyFlags & 800L) != 0L) {
            this.amountContainer.setErrorVisible(amountErrorVisible);
        }

        if ((dirtyFlags & 769L) != 0L) {
            ViewVisibilityUtils.bindVisibility(this.accountContainer, accountListVisible);
            this.accountRow.setArrowVisible(hasSeveralWithdrawalAccounts);
        }

        if ((dirtyFlags & 770L) != 0L) {
            // Tracks canSubmit, so a missing view model or observable disables the continue
            // button.
            this.continueButton.setEnabled(canContinue);
        }

    }

    @Override
    public void setViewModel(ContributionsViewModel viewModel) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new model. Bit 8 is in every value mask, so all values and registrations are refreshed.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }

        notifyPropertyChanged(50);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 9 left by invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 9 on its own already drives every section of
            // executeBindings.
            this.mDirtyFlags = 512L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeList((ObservableField)object, fieldId);
                break;
            case 1:
                changed = this.onChangeCanSubmit((ObservableBoolean)object, fieldId);
                break;
            case 2:
                changed = this.onChangeHasPriorYearContribution((ObservableBoolean)object, fieldId);
                break;
            case 3:
                changed = this.onChangeWithdrawalAccount((ObservableField)object, fieldId);
                break;
            case 4:
                changed = this.onChangeContributionAmountValueObservable((ObservableField)object, fieldId);
                break;
            case 5:
                changed = this.onChangeContributionAmountErrorVisible((ObservableBoolean)object, fieldId);
                break;
            case 6:
                changed = this.onChangeAccount((ObservableField)object, fieldId);
                break;
            case 7:
                changed = this.onChangeContributionDate((ObservableField)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Each handler marks its slot's bit, so slot n sets 1 << n. It does so only for fieldId 0, the
     * id that a whole-value change of an ObservableField or ObservableBoolean reports, and ignores
     * other ids.
     */
    private boolean onChangeList(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCanSubmit(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHasPriorYearContribution(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeWithdrawalAccount(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 with bit 16 is the entered amount, so the next pass rewrites amountInput with the
     * stored value.
     */
    private boolean onChangeContributionAmountValueObservable(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeContributionAmountErrorVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeAccount(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7 with bit 128 causes the next pass to format and show the contribution date again.
     */
    private boolean onChangeContributionDate(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                // Only the viewModel variable is accepted; false tells the caller that any other
                // id is not part of this layout.
                if (BR.viewModel == variableId) {
                        setViewModel((ContributionsViewModel) variable);
                } else {
                        return false;
                }
                return true;
        }
}

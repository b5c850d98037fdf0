/*
 * Binds an account validation form to an HsaContributionViewModel. Three currency inputs show and
 * edit the employer, employee and total amounts, each with an error state on its labeled
 * container, and the nickname and bank rows depend on whether the view model has an HSA account.
 * Values flow out in executeBindings and back through the three InverseBindingListeners, which are
 * wired as text watchers. Observed fields, setAmount and invalidateAll OR bits into dirtyFlags
 * under the object's lock, and executeBindings takes those bits and refreshes only the views they
 * cover. A click on the validate button checks the amounts and either starts a submit request or
 * marks them submitted.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.click.IndexedClickListener;
import app.core.FormBindings;
import app.core.ViewVisibilityUtils;
import app.quanotix.UserAwareLoadableRequest;
import profile.AccountValidationSubmitCoroutineKt;
import profile.AccountValidationSubmitCoroutine2;
import profile.HsaContributionViewModel;

import com.zenrador.fismobile.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class HsaAccountValidationBinding extends CurrencyInputBinding implements IndexedClickListener.Callback {
    public final Button validateButton;
    public final HorizontalLabeledContainerView amountOneContainer;
    public final HorizontalLabeledContainerView amountThreeContainer;
    public final HorizontalLabeledContainerView amountTwoContainer;
    public final HorizontalLabeledContainerView bankContainer;
    public final TextView bankNameText;
    public final HorizontalLabeledContainerView nicknameContainer;
    public final TextView nicknameText;

    // Writes the value typed into the first input back to the view model.
    public InverseBindingListener amountOneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the typed amount first; if the view model or any link down to the employer
            // valueObservable is null, the value is dropped without error.
            double value = primaryInput.getValue();
            // The view model is read when the user types rather than captured when the listener is
            // built, so a later setAmount takes effect.
            HsaContributionViewModel viewModel = mAmount;
            if (viewModel != null) {
                HsaContributionViewModel.ContributionAmounts amounts = viewModel.amounts;
                if (amounts != null) {
                    FormBindings employerAmounts = amounts.employerAmounts;
                    if (employerAmounts != null) {
                        ObservableField<Double> valueObservable = employerAmounts.valueObservable;
                        if (valueObservable != null) {
                            valueObservable.set(value);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener amountTwoCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as amountOneCallback, but for the second input and the employee amounts.
            double value = secondaryInput.getValue();
            HsaContributionViewModel viewModel = mAmount;
            if (viewModel != null) {
                HsaContributionViewModel.ContributionAmounts amounts = viewModel.amounts;
                if (amounts != null) {
                    FormBindings employeeAmounts = amounts.employeeAmounts;
                    if (employeeAmounts != null) {
                        ObservableField<Double> valueObservable = employeeAmounts.valueObservable;
                        if (valueObservable != null) {
                            valueObservable.set(value);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener amountThreeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path again, for the third input and the total amounts.
            double value = tertiaryInput.getValue();
            HsaContributionViewModel viewModel = mAmount;
            if (viewModel != null) {
                HsaContributionViewModel.ContributionAmounts amounts = viewModel.amounts;
                if (amounts != null) {
                    FormBindings totalAmounts = amounts.totalAmounts;
                    if (totalAmounts != null) {
                        ObservableField<Double> valueObservable = totalAmounts.valueObservable;
                        if (valueObservable != null) {
                            valueObservable.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Built in the constructor with id 1, which onItemClick does not read.
     */
    public final View.OnClickListener validateClickListener;
    // Bits 0-6 mark the observed fields, 0x80 the view model, 0x100 a full rebind.
    public long dirtyFlags;

    public HsaAccountValidationBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots, all located by tag because no view id map is given: 0 is the root, 1 to 4
        // are the nickname and bank rows, 5 to 10 are the three containers each followed by its
        // input, and 11 is the button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null));
    }

    private HsaAccountValidationBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Seven observed fields, matching local ids 0 to 6 in onFieldChange.
        super(bindingComponent, view, 7, (CurrencyEditTextView) objects[6], (CurrencyEditTextView) objects[8], (CurrencyEditTextView) objects[10]);
        // Starts with every bit set; invalidateAll at the end replaces this with 256 and schedules
        // the first pass.
        this.dirtyFlags = -1;
        this.primaryInput.setTag(null);
        this.secondaryInput.setTag(null);
        this.tertiaryInput.setTag(null);
        ((TitledLinearLayout) objects[0]).setTag(null);
        this.nicknameContainer = (HorizontalLabeledContainerView) objects[1];
        this.nicknameContainer.setTag(null);
        this.validateButton = (Button) objects[11];
        this.validateButton.setTag(null);
        this.nicknameText = (TextView) objects[2];
        this.nicknameText.setTag(null);
        this.bankContainer = (HorizontalLabeledContainerView) objects[3];
        this.bankContainer.setTag(null);
        this.bankNameText = (TextView) objects[4];
        this.bankNameText.setTag(null);
        this.amountOneContainer = (HorizontalLabeledContainerView) objects[5];
        this.amountOneContainer.setTag(null);
        this.amountTwoContainer = (HorizontalLabeledContainerView) objects[7];
        this.amountTwoContainer.setTag(null);
        this.amountThreeContainer = (HorizontalLabeledContainerView) objects[9];
        this.amountThreeContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener calls back into onItemClick on this binding, and it must exist before
        // invalidateAll schedules the pass that attaches it to the button.
        validateClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Maps each local field id to its dirty bit: 0 (employee valid flag) to 1, 1 (amounts) to
        // 2, 2 (total value) to 4, 3 (employer value) to 8, 4 (employer valid flag) to 16, 5
        // (employee value) to 32, and 6 (total valid flag) to 64. These ids come from the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeAmountTwoError((ObservableBoolean) observable, fieldId);
            case 1:
                return onChangeAmount((HsaContributionViewModel.ContributionAmounts) observable, fieldId);
            case 2:
                return onChangeAmountThree((ObservableField<?>) observable, fieldId);
            case 3:
                return onChangeAmountOne((ObservableField<?>) observable, fieldId);
            case 4:
                return onChangeAmountOneError((ObservableBoolean) observable, fieldId);
            case 5:
                return onChangeAmountTwo((ObservableField<?>) observable, fieldId);
            case 6:
                return onChangeAmountThreeError((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    // Field id 0 stands for a change of any property.
    private boolean onChangeAmountTwoError(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Returning true tells the library that the change was used, so it schedules a rebind; the
        // other six handlers follow the same pattern with their own bit.
        return true;
    }

    private boolean onChangeAmount(HsaContributionViewModel.ContributionAmounts object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeAmountThree(ObservableField<?> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeAmountOne(ObservableField<?> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeAmountOneError(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeAmountTwo(ObservableField<?> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeAmountThreeError(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Does nothing until setAmount has supplied a view model.
        HsaContributionViewModel viewModel = this.mAmount;
        if (viewModel != null) {
            AnalyticsTracker analyticsService = viewModel.analyticsService;
            AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
            // The submit event is tracked on every click before validation, so failed attempts are
            // recorded as well.
            AnalyticsTracker.trackEvent$default(analyticsService, AnalyticsEvents.accountValidateSubmitted, null, 2);
            HsaContributionViewModel.ContributionAmounts amounts = viewModel.amounts;
            // All three amounts must be valid to submit; if any is not, all three are marked
            // submitted instead and no request starts.
            if (amounts.employerAmounts.isValid() && amounts.employeeAmounts.isValid() && amounts.totalAmounts.isValid()) {
                UserAwareLoadableRequest request;
                kotlinx.coroutines.CoroutineScope scope;
                kotlin.jvm.functions.Function3 block;
                // Without an existing HSA account the request runs through stringState and
                // accountValidationSubmitCoroutine; with one, it runs through booleanState and
                // AccountValidationSubmitCoroutine2. Both run in the view model's scope.
                if (viewModel.hsaAccount == null) {
                    request = viewModel.stringState;
                    scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    block = (user, s, c) -> AccountValidationSubmitCoroutineKt.accountValidationSubmitCoroutine((com.zenrador.fismobile.model.user.UserInfo) user, viewModel, (kotlin.coroutines.Continuation) c);
                } else {
                    request = viewModel.booleanState;
                    scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    block = (user, s, c) -> new AccountValidationSubmitCoroutine2(viewModel).invoke((com.zenrador.fismobile.model.user.UserInfo) user, (kotlin.coroutines.Continuation) c);
                }
                // The block receives the user from the request and ignores its second argument.
                request.loadInScopeWithUser(scope, block);
            } else {
                viewModel.amounts.employerAmounts.markSubmitted();
                viewModel.amounts.employeeAmounts.markSubmitted();
                viewModel.amounts.totalAmounts.markSubmitted();
            }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change flagged while the views
            // are updating is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HsaContributionViewModel viewModel = this.mAmount;
        Double amountOne = null;
        boolean amountOneError = false;
        Double amountTwo = null;
        boolean amountTwoError = false;
        Double amountThree = null;
        boolean amountThreeError = false;
        boolean hasHsaAccount = false;
        String nickname = null;
        String bankName = null;
        // 511 covers bits 0 to 8, so this block runs whenever any flag is set.
        if ((511 & dirtyFlags) != 0) {
            HsaContributionViewModel.ContributionAmounts amounts = null;
            if (viewModel != null) {
                amounts = viewModel.amounts;
            }
            // Re-registering under id 1 moves the listener to the current amounts object, or drops
            // it when the view model or amounts is null.
            updateRegistration(1, amounts);
            // 410 is 256, 128, 16, 8 and 2: a full pass, a new view model, new amounts, or a
            // change to the employer value or valid flag. For example, flags of 8 pass here and
            // pass the 394 mask below, so the employer value is reread and pushed to primaryInput;
            // but 8 & 402 is 0, so its valid flag is neither reread nor reapplied.
            if ((dirtyFlags & 410) != 0) {
                FormBindings employerAmounts = null;
                if (amounts != null) {
                    employerAmounts = amounts.employerAmounts;
                }
                if ((dirtyFlags & 394) != 0) {
                    ObservableField<Double> observableField = null;
                    if (employerAmounts != null) {
                        observableField = employerAmounts.valueObservable;
                    }
                    // Registration follows the current valueObservable; if it is null, amountOne
                    // stays null and primaryInput is given null.
                    updateRegistration(3, observableField);
                    if (observableField != null) {
                        amountOne = observableField.get();
                    }
                }
                if ((dirtyFlags & 402) != 0) {
                    ObservableBoolean observableBoolean = null;
                    if (employerAmounts != null) {
                        observableBoolean = employerAmounts.validObservable;
                    }
                    updateRegistration(4, observableBoolean);
                    if (observableBoolean != null) {
                        amountOneError = observableBoolean.get();
                    }
                }
            }
            // 419 adds the employee bits 1 and 32 to 256, 128 and 2.
            if ((dirtyFlags & 419) != 0) {
                FormBindings employeeAmounts = null;
                if (amounts != null) {
                    employeeAmounts = amounts.employeeAmounts;
                }
                if ((dirtyFlags & 387) != 0) {
                    ObservableBoolean observableBoolean2 = null;
                    if (employeeAmounts != null) {
                        observableBoolean2 = employeeAmounts.validObservable;
                    }
                    updateRegistration(0, observableBoolean2);
                    if (observableBoolean2 != null) {
                        amountTwoError = observableBoolean2.get();
                    }
                }
                if ((dirtyFlags & 418) != 0) {
                    ObservableField<Double> observableField2 = null;
                    if (employeeAmounts != null) {
                        observableField2 = employeeAmounts.valueObservable;
                    }
                    updateRegistration(5, observableField2);
                    if (observableField2 != null) {
                        amountTwo = observableField2.get();
                    }
                }
            }
            // 454 adds the total bits 4 and 64 to 256, 128 and 2.
            if ((dirtyFlags & 454) != 0) {
                FormBindings totalAmounts = null;
                if (amounts != null) {
                    totalAmounts = amounts.totalAmounts;
                }
                if ((dirtyFlags & 390) != 0) {
                    ObservableField<Double> observableField3 = null;
                    if (totalAmounts != null) {
                        observableField3 = totalAmounts.valueObservable;
                    }
                    updateRegistration(2, observableField3);
                    if (observableField3 != null) {
                        amountThree = observableField3.get();
                    }
                }
                if ((dirtyFlags & 450) != 0) {
                    ObservableBoolean observableBoolean3 = null;
                    if (totalAmounts != null) {
                        observableBoolean3 = totalAmounts.validObservable;
                    }
                    updateRegistration(6, observableBoolean3);
                    if (observableBoolean3 != null) {
                        amountThreeError = observableBoolean3.get();
                    }
                }
            }
            // 384 is 256 plus 128, so the account rows refresh only on a full pass or a new view
            // model, never on an observed field change.
            if ((dirtyFlags & 384) != 0) {
                HsaContributionAccount hsaAccount = null;
                if (viewModel != null) {
                    hsaAccount = viewModel.hsaAccount;
                }
                // Without an account, both texts stay null and both rows are bound with false.
                hasHsaAccount = hsaAccount != null;
                if (hsaAccount != null) {
                    nickname = hsaAccount.getNickname();
                    bankName = hsaAccount.getBankName();
                }
            }
        }
        // The same 394 mask that decided whether amountOne was read guards its use here, so
        // primaryInput only receives a value reread in this pass.
        if ((dirtyFlags & 394) != 0) {
            this.primaryInput.setValue(amountOne);
        }
        // Only on a full pass: attaches the three inverse listeners as text watchers, the click
        // listener and the fixed container labels.
        if ((256 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.primaryInput, null, null, null, amountOneCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondaryInput, null, null, null, amountTwoCallback);
            TextViewBindingAdapter.setTextWatcher(this.tertiaryInput, null, null, null, amountThreeCallback);
            this.validateButton.setOnClickListener(validateClickListener);
            this.amountOneContainer.setLabel(this.amountOneContainer.getResources().getString(R.string.profile_account_validation_amount_one));
            this.amountTwoContainer.setLabel(this.amountTwoContainer.getResources().getString(R.string.profile_account_validation_amount_two));
            this.amountThreeContainer.setLabel(this.amountThreeContainer.getResources().getString(R.string.profile_account_validation_amount_three));
        }
        if ((dirtyFlags & 418) != 0) {
            this.secondaryInput.setValue(amountTwo);
        }
        if ((dirtyFlags & 390) != 0) {
            this.tertiaryInput.setValue(amountThree);
        }
        if ((dirtyFlags & 384) != 0) {
            ViewVisibilityUtils.bindVisibility(this.nicknameContainer, hasHsaAccount);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            ViewVisibilityUtils.bindVisibility(this.bankContainer, hasHsaAccount);
            TextViewBindingAdapter.setText(this.bankNameText, bankName);
        }
        // Each container's error state gets the value read from its validObservable above, or
        // false when that observable is null.
        if ((dirtyFlags & 402) != 0) {
            this.amountOneContainer.setErrorVisible(amountOneError);
        }
        if ((dirtyFlags & 387) != 0) {
            this.amountTwoContainer.setErrorVisible(amountTwoError);
        }
        if ((dirtyFlags & 450) != 0) {
            this.amountThreeContainer.setErrorVisible(amountThreeError);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-pass bit, which every mask in executeBindings
            // includes.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public void setAmount(HsaContributionViewModel amount) {
        // Bit 128 is part of every mask in executeBindings, so the next pass rereads all amounts
        // and the account and re-registers every observed field.
        this.mAmount = amount;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                // Only the amount variable is accepted; any other id returns false and leaves the
                // binding unchanged.
                if (BR.amount == variableId) {
                        setAmount((HsaContributionViewModel) variable);
                } else {
                        return false;
                }
                return true;
        }
}

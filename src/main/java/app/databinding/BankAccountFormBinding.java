/*
 * Binds a bank account form's views both ways to the formState of an HsaAccountFormViewModel and
 * routes the form's clicks to that state or to an AccountFormCallbacks presenter. Observable
 * changes reach onFieldChange, which sets a dirty bit. Setting the presenter or view model also
 * sets a bit, and each bit requests a rebind. executeBindings then takes all pending bits at once,
 * re-registers and reads only the observables whose bits are set, and pushes the values into
 * matching views. Inverse listeners copy user edits back into formState. IndexedClickListener
 * instances funnel four clicks into onItemClick by index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.IndexedClickListener;
import app.core.FormBindings;
import app.core.ViewVisibilityUtils;
import app.profile.ui.AccountFormCallbacks;
import app.receipt2.RadioGroupBindings;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.profile.AccountType;
import com.zenrador.fismobile.model.profile.ProfileUser;
import com.zenrador.fismobile.view.LabeledRadioButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import profile.AccountSelectionViewModel;
import profile.HsaAccountFormViewModel;

public class BankAccountFormBinding extends FormBinding implements IndexedClickListener.Callback {
    /**
     * Maps two layout ids to the view array slots 20 and 21 so mapBindings can find those views by
     * id rather than by binding tag.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.hsa_contribution_account_form_content, 20);
        viewIdIndex.put(R.id.hsa_contributions_account_hsa_custodian_container, 21);
    }

    /**
     * Inverse listeners attached to the edit texts and the radio view only during a full rebind;
     * each one reads mViewModel when the edit happens, so it follows the current view model
     * without being reattached.
     */
    public InverseBindingListener bankNameListener;
    public InverseBindingListener accountNumberListener;
    public InverseBindingListener accountTypeListener;
    public InverseBindingListener routingNumberListener;
    public InverseBindingListener bankRoutingListener;
    public InverseBindingListener accountRoutingListener;
    public InverseBindingListener accountTypeTextListener;

    /**
     * Each click listener carries the index that onItemClick switches on: 1 reset, 2 load profile,
     * 3 cancel, 4 submit.
     */
    public final View.OnClickListener loadProfileClick;
    public final View.OnClickListener submitClick;
    public final View.OnClickListener cancelClick;
    public final View.OnClickListener resetClick;

    // Bits 0-18 track the observed fields, bit 19 the presenter, bit 20 the view model, bit 21 a full rebind.
    public long dirtyFlags;
    /**
     * Views held only by this class; the other bound views come from the superclass constructor.
     */
    public final LinearLayout formContainer;
    public final Button submitButton;
    public final TextView resetLabel;
    public final TextView loadProfileLabel;
    public final ArrowedContainerView arrowContainer;

    public BankAccountFormBinding(DataBindingComponent bindingComponent, View view) {
        // 22 is the size of the view array mapBindings fills, indexes 0 to 21, which the private
        // constructor casts slot by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, viewIdIndex));
    }

    private BankAccountFormBinding(DataBindingComponent bindingComponent, View view, Object[] viewsParam) {
        // 19 matches the registration ids 0 through 18 used in executeBindings and onFieldChange;
        // the slot order here fixes which view each superclass field refers to.
        super(bindingComponent, view, 19,
                (EditText) viewsParam[12], (EditText) viewsParam[14], (VerticalLabeledContainerView) viewsParam[13],
                (VerticalLabeledContainerView) viewsParam[11], (LabeledRadioButtonView) viewsParam[6],
                (EditText) viewsParam[10], (VerticalLabeledContainerView) viewsParam[9], (EditText) viewsParam[16],
                (EditText) viewsParam[18], (VerticalLabeledContainerView) viewsParam[17],
                (VerticalLabeledContainerView) viewsParam[15], (NestedScrollView) viewsParam[20],
                (TextView) viewsParam[5], (HorizontalLabeledContainerView) viewsParam[21],
                (EditText) viewsParam[8], (VerticalLabeledContainerView) viewsParam[7]);

        // Every bit is set at first, but invalidateAll at the end of the constructor replaces this
        // with bit 21 alone, which still passes every mask in executeBindings.
        this.dirtyFlags = -1L;
        // Clearing the binding tags marks these views as already mapped, so the layout tags are
        // not read a second time.
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.radioButtonView.setTag(null);
        this.thirdEditText.setTag(null);
        this.thirdContainer.setTag(null);
        this.fourthEditText.setTag(null);
        this.fifthEditText.setTag(null);
        this.fourthContainer.setTag(null);
        this.fifthContainer.setTag(null);
        this.textView.setTag(null);
        this.sixthEditText.setTag(null);
        this.sixthContainer.setTag(null);
        TitledLinearLayout layout = (TitledLinearLayout) viewsParam[0];
        layout.setTag(null);
        this.formContainer = (LinearLayout) viewsParam[1];
        this.formContainer.setTag(null);
        this.submitButton = (Button) viewsParam[19];
        this.submitButton.setTag(null);
        this.resetLabel = (TextView) viewsParam[2];
        this.resetLabel.setTag(null);
        this.loadProfileLabel = (TextView) viewsParam[3];
        this.loadProfileLabel.setTag(null);
        this.arrowContainer = (ArrowedContainerView) viewsParam[4];
        this.arrowContainer.setTag(null);

        // Stores this binding on the root view under the dataBinding id, so the binding can later
        // be found from that view.
        view.setTag(R.id.dataBinding, this);

        // The null checks from the view model down to valueObservable stop the edit at the first
        // missing link, so text typed before a view model is set leaves no trace in the state.
        this.bankNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the first edit text into formState.accountNumber (the account
                // number), the same field that setText reads for this view under bit 13.
                String bankName = TextViewBindingAdapter.getTextString(firstEditText);
                // Read at change time, not captured, so swapping the view model redirects later
                // edits without rebuilding the listener.
                HsaAccountFormViewModel vm = mViewModel;
                if (vm == null || vm.formState == null || vm.formState.accountNumber == null) return;
                ObservableField<String> field = vm.formState.accountNumber.valueObservable;
                if (field != null) field.set(bankName);
            }
        };

        this.accountNumberListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes into accountNumberConfirmField, the field that fills the second edit text
                // under bit 8.
                String accountNumber = TextViewBindingAdapter.getTextString(secondEditText);
                HsaAccountFormViewModel vm = mViewModel;
                if (vm == null || vm.formState == null || vm.formState.accountNumberConfirmField == null) return;
                ObservableField<String> field = vm.formState.accountNumberConfirmField.valueObservable;
                if (field != null) field.set(accountNumber);
            }
        };

        this.accountTypeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The checked button's tag is cast to AccountType; checkByTag in executeBindings
                // uses the same tags in the other direction under bit 0.
                AccountType type = (AccountType) RadioGroupBindings.getCheckedTag(radioButtonView);
                HsaAccountFormViewModel vm = mViewModel;
                if (vm == null || vm.formState == null) return;
                // Unlike the text listeners, this writes straight into formState.accountType,
                // which is a plain ObservableField rather than a FormBindings wrapper.
                ObservableField<AccountType> field = vm.formState.accountType;
                if (field != null) field.set(type);
            }
        };

        this.routingNumberListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the third edit text into formState.bankName (the bank's name),
                // matching the bit 14 read that fills this view.
                String routing = TextViewBindingAdapter.getTextString(thirdEditText);
                HsaAccountFormViewModel vm = mViewModel;
                if (vm == null || vm.formState == null || vm.formState.bankName == null) return;
                ObservableField<String> field = vm.formState.bankName.valueObservable;
                if (field != null) field.set(routing);
            }
        };

        this.bankRoutingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes into routingNumber, the field that fills the fourth edit text under bit
                // 12.
                String bankRouting = TextViewBindingAdapter.getTextString(fourthEditText);
                HsaAccountFormViewModel vm = mViewModel;
                if (vm == null || vm.formState == null || vm.formState.routingNumber == null) return;
                ObservableField<String> field = vm.formState.routingNumber.valueObservable;
                if (field != null) field.set(bankRouting);
            }
        };

        this.accountRoutingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes into routingNumberConfirmField, which fills the fifth edit text under bit
                // 11.
                String accountRouting = TextViewBindingAdapter.getTextString(fifthEditText);
                HsaAccountFormViewModel vm = mViewModel;
                if (vm == null || vm.formState == null || vm.formState.routingNumberConfirmField == null) return;
                ObservableField<String> field = vm.formState.routingNumberConfirmField.valueObservable;
                if (field != null) field.set(accountRouting);
            }
        };

        this.accountTypeTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes into searchText, which fills the sixth edit text under bit 10.
                String typeText = TextViewBindingAdapter.getTextString(sixthEditText);
                HsaAccountFormViewModel vm = mViewModel;
                if (vm == null || vm.formState == null || vm.formState.searchText == null) return;
                ObservableField<String> field = vm.formState.searchText.valueObservable;
                if (field != null) field.set(typeText);
            }
        };

        this.loadProfileClick = new IndexedClickListener(this, 2);
        this.submitClick = new IndexedClickListener(this, 4);
        this.cancelClick = new IndexedClickListener(this, 3);
        this.resetClick = new IndexedClickListener(this, 1);

        // Sets bit 21 and requests a rebind, so the first pass reads every observable and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // The index comes from the IndexedClickListener that fired, not from an Android view id.
        switch (viewId) {
            case 1:
                // Reset only clears formState.ready; bit 17 then hides formContainer on the next
                // pass, and the field values are left as they were.
                HsaAccountFormViewModel vm = mViewModel;
                if (vm != null) {
                    vm.formState.ready.set(false);
                }
                break;
            case 2:
                HsaAccountFormViewModel hsaVm = mViewModel;
                // Load profile needs a view model, a formState and a profileUser; without any of
                // them the click does nothing.
                if (hsaVm != null && hsaVm.formState != null && hsaVm.formState.profileUser != null) {
                    ProfileUser user = hsaVm.formState.profileUser;
                    // Only SAVINGS is kept as is. CHECKING, null or any other value from the
                    // profile selects CHECKING, so the radio view always ends up with one of these
                    // two tags.
                    hsaVm.formState.accountType.set(user.getBankAccountType() == AccountType.SAVINGS ? AccountType.SAVINGS : AccountType.CHECKING);
                    hsaVm.formState.bankName.valueObservable.set(user.getBankName());
                    // Each set goes through a registered observable, so onFieldChange marks bits
                    // 13, 8, 12 and 11. Bits 0 and 14 are marked by the sets just above. The next
                    // pass refills all of those views.
                    hsaVm.formState.accountNumber.valueObservable.set(user.getBankAccountNumber());
                    // The confirm fields get the same values as the originals, so the match checks
                    // behind the confirm errors start out agreeing.
                    hsaVm.formState.accountNumberConfirmField.valueObservable.set(user.getBankAccountNumber());
                    hsaVm.formState.routingNumber.valueObservable.set(user.getBankRoutingNumber());
                    hsaVm.formState.routingNumberConfirmField.valueObservable.set(user.getBankRoutingNumber());
                    // As with reset, clearing ready hides formContainer through bit 17.
                    hsaVm.formState.ready.set(false);
                }
                break;
            case 3:
                // Cancel and submit do nothing until setPresenter has supplied a non-null
                // callbacks object.
                if (mPresenter != null) {
                    mPresenter.onCancel();
                }
                break;
            case 4:
                if (mPresenter != null) {
                    mPresenter.onConfirm();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        // The locals below stay at null or false unless their branch runs, and each one is applied
        // only under the same mask that computed it, so a default value never reaches a view.
        long flags;
        boolean borderError = false;
        String borderText = null;
        String headerText = null;
        boolean iconError = false;
        String iconText = null;
        Integer selectedType = null;
        boolean arrowVisible = false;
        boolean formVisible = false;
        String downText = null;
        boolean downError = false;
        boolean headerError = false;
        Integer errorBorderColor = null;
        Integer bottomLineColor = null;
        String upText = null;
        boolean upError = false;
        AccountType accountTypeObservableValue = null;
        Account accountModel;
        String bankNameText = null;
        boolean bankNameError = false;
        String searchText = null;

        // Takes and clears the pending bits under the lock in one step. A change that lands during
        // this pass sets fresh bits and asks for another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        HsaAccountFormViewModel vm = mViewModel;

        // 3670015 covers bits 0 to 18 plus bits 20 and 21; bit 19 alone skips all reads, because
        // the presenter is used only when a click happens.
        if ((flags & 3670015L) != 0L) {
            AccountSelectionViewModel formState = vm != null ? vm.formState : null;

            // Every mask below adds 3145728, which is bits 20 and 21, so a new view model or a
            // full rebind refreshes every value. For example, 3145729 is that plus bit 0.
            if ((flags & 3145729L) != 0L) {
                ObservableField<AccountType> typeObs = formState != null ? formState.accountType : null;
                // Re-registering under id 0 moves the change listener to the current observable,
                // so a new formState stops updates from the old one; a null observable drops the
                // registration.
                updateRegistration(0, typeObs);
                accountTypeObservableValue = typeObs != null ? typeObs.get() : null;
            }

            if ((flags & 3145732L) != 0L) {
                ObservableField<Integer> obs = formState != null ? formState.getRoutingNumberConfirmError() : null;
                updateRegistration(2, obs);
                bottomLineColor = obs != null ? obs.get() : null;
            }

            // 3180544 is bits 20 and 21 plus bits 11 and 15, so the wrapper is looked up once for
            // either of its two observables.
            if ((flags & 3180544L) != 0L) {
                FormBindings routingNumberConfirmation = formState != null ? formState.routingNumberConfirmField : null;

                if ((flags & 3147776L) != 0L) {
                    ObservableField<String> obs = routingNumberConfirmation != null ? routingNumberConfirmation.valueObservable : null;
                    updateRegistration(11, obs);
                    upText = obs != null ? obs.get() : null;
                }

                if ((flags & 3178496L) != 0L) {
                    ObservableBoolean obs = routingNumberConfirmation != null ? routingNumberConfirmation.validObservable : null;
                    updateRegistration(15, obs);
                    // A null observable reads as false, so with no view model the matching
                    // container shows no error.
                    upError = obs != null && obs.get();
                }
            }

            if ((flags & 3145736L) != 0L) {
                ObservableField<Account> obs = formState != null ? formState.selectedAccount : null;
                updateRegistration(3, obs);
                accountModel = obs != null ? obs.get() : null;
                // The header text comes from the selected Account, and a null account gives null
                // text.
                headerText = accountModel != null ? accountModel.getDisplayHeader() : null;
            }

            if ((flags & 3145744L) != 0L) {
                ObservableBoolean obs = formState != null ? formState.canSwitchAccount : null;
                updateRegistration(4, obs);
                arrowVisible = obs != null && obs.get();
            }

            // Bits 6 and 8 together in 3146048 gate accountNumberConfirmField's valid flag and
            // value.
            if ((flags & 3146048L) != 0L) {
                FormBindings accountNumberConfirmation = formState != null ? formState.accountNumberConfirmField : null;

                if ((flags & 3145792L) != 0L) {
                    ObservableBoolean obs = accountNumberConfirmation != null ? accountNumberConfirmation.validObservable : null;
                    updateRegistration(6, obs);
                    downError = obs != null && obs.get();
                }

                if ((flags & 3145984L) != 0L) {
                    ObservableField<String> obs = accountNumberConfirmation != null ? accountNumberConfirmation.valueObservable : null;
                    updateRegistration(8, obs);
                    downText = obs != null ? obs.get() : null;
                }
            }

            if ((flags & 3146240L) != 0L) {
                // Despite the local's name, this holds the Integer from getRoutingNumberError,
                // which is later passed to fifthContainer.setError.
                ObservableField<Integer> obs = formState != null ? formState.getRoutingNumberError() : null;
                updateRegistration(9, obs);
                selectedType = obs != null ? obs.get() : null;
            }

            // Bits 5 and 13 in 3153952 gate the accountNumber wrapper. Its valid flag ends up on
            // secondContainer, while its text goes to firstEditText.
            if ((flags & 3153952L) != 0L) {
                FormBindings accountNumber = formState != null ? formState.accountNumber : null;

                if ((flags & 3145760L) != 0L) {
                    ObservableBoolean obs = accountNumber != null ? accountNumber.validObservable : null;
                    updateRegistration(5, obs);
                    iconError = obs != null && obs.get();
                }

                if ((flags & 3153920L) != 0L) {
                    ObservableField<String> obs = accountNumber != null ? accountNumber.valueObservable : null;
                    updateRegistration(13, obs);
                    iconText = obs != null ? obs.get() : null;
                }
            }

            // Bits 1 and 10 in 3146754 gate the searchText wrapper that drives the sixth edit text
            // and its container.
            if ((flags & 3146754L) != 0L) {
                FormBindings searchField = formState != null ? formState.searchText : null;

                if ((flags & 3145730L) != 0L) {
                    ObservableBoolean obs = searchField != null ? searchField.validObservable : null;
                    updateRegistration(1, obs);
                    headerError = obs != null && obs.get();
                }

                if ((flags & 3146752L) != 0L) {
                    ObservableField<String> obs = searchField != null ? searchField.valueObservable : null;
                    updateRegistration(10, obs);
                    searchText = obs != null ? obs.get() : null;
                }
            }

            // Bits 7 and 12 in 3149952 gate routingNumber. Its text goes to the fourth edit text,
            // while its valid flag goes to fifthContainer.
            if ((flags & 3149952L) != 0L) {
                FormBindings routingNumber = formState != null ? formState.routingNumber : null;

                if ((flags & 3145856L) != 0L) {
                    ObservableBoolean obs = routingNumber != null ? routingNumber.validObservable : null;
                    updateRegistration(7, obs);
                    borderError = obs != null && obs.get();
                }

                if ((flags & 3149824L) != 0L) {
                    ObservableField<String> obs = routingNumber != null ? routingNumber.valueObservable : null;
                    updateRegistration(12, obs);
                    borderText = obs != null ? obs.get() : null;
                }
            }

            // Bits 14 and 16 in 3227648 gate the bankName wrapper that drives the third edit text
            // and thirdContainer.
            if ((flags & 3227648L) != 0L) {
                FormBindings bankName = formState != null ? formState.bankName : null;

                if ((flags & 3162112L) != 0L) {
                    ObservableField<String> obs = bankName != null ? bankName.valueObservable : null;
                    updateRegistration(14, obs);
                    bankNameText = obs != null ? obs.get() : null;
                }

                if ((flags & 3211264L) != 0L) {
                    ObservableBoolean obs = bankName != null ? bankName.validObservable : null;
                    updateRegistration(16, obs);
                    bankNameError = obs != null && obs.get();
                }
            }

            if ((flags & 3276800L) != 0L) {
                // ready decides whether formContainer is shown; reset and load profile both clear
                // it.
                ObservableBoolean obs = formState != null ? formState.ready : null;
                updateRegistration(17, obs);
                formVisible = obs != null && obs.get();
            }

            if ((flags & 3407872L) != 0L) {
                ObservableField<Integer> obs = formState != null ? formState.getAccountNumberConfirmError() : null;
                updateRegistration(18, obs);
                errorBorderColor = obs != null ? obs.get() : null;
            }
        }

        // setText from the text adapter skips text equal to what is already shown. Without that,
        // refilling a field would fire its inverse listener and write the same value back.
        if ((flags & 3153920L) != 0L) {
            TextViewBindingAdapter.setText(this.firstEditText, iconText);
        }

        // Bit 21 alone, so listeners are attached only on a full rebind; a view model change (bit
        // 20) keeps the existing ones because they read mViewModel when they fire.
        if ((flags & 2097152L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, this.bankNameListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, this.accountNumberListener);
            RadioGroupBindings.bindCheckedListener(this.radioButtonView, this.accountTypeListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, this.routingNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, null, null, this.bankRoutingListener);
            TextViewBindingAdapter.setTextWatcher(this.fifthEditText, null, null, null, this.accountRoutingListener);
            TextViewBindingAdapter.setTextWatcher(this.sixthEditText, null, null, null, this.accountTypeTextListener);
            // The arrow container is wired to the cancel index 3, not to a separate action.
            this.submitButton.setOnClickListener(this.submitClick);
            this.resetLabel.setOnClickListener(this.resetClick);
            this.loadProfileLabel.setOnClickListener(this.loadProfileClick);
            this.arrowContainer.setOnClickListener(this.cancelClick);
        }

        if ((flags & 3145984L) != 0L) {
            TextViewBindingAdapter.setText(this.secondEditText, downText);
        }

        if ((flags & 3407872L) != 0L) {
            // firstContainer takes its error value from getAccountNumberConfirmError and its
            // visibility flag from accountNumberConfirmField's valid flag. These are the same
            // field's observables that fill secondEditText.
            this.firstContainer.setError(errorBorderColor);
        }

        if ((flags & 3145792L) != 0L) {
            // The valid flag's value is passed through unchanged as the error visibility.
            this.firstContainer.setErrorVisible(downError);
        }

        if ((flags & 3145760L) != 0L) {
            this.secondContainer.setErrorVisible(iconError);
        }

        if ((flags & 3145729L) != 0L) {
            // Checks the radio button whose tag matches the account type; the inverse listener
            // above does the reverse lookup.
            RadioGroupBindings.checkByTag(this.radioButtonView, accountTypeObservableValue);
        }

        if ((flags & 3162112L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdEditText, bankNameText);
        }

        if ((flags & 3211264L) != 0L) {
            this.thirdContainer.setErrorVisible(bankNameError);
        }

        if ((flags & 3149824L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthEditText, borderText);
        }

        if ((flags & 3147776L) != 0L) {
            TextViewBindingAdapter.setText(this.fifthEditText, upText);
        }

        if ((flags & 3145732L) != 0L) {
            // fourthContainer pairs getRoutingNumberConfirmError with routingNumberConfirmField's
            // valid flag under bits 2 and 15.
            this.fourthContainer.setError(bottomLineColor);
        }

        if ((flags & 3178496L) != 0L) {
            this.fourthContainer.setErrorVisible(upError);
        }

        if ((flags & 3146240L) != 0L) {
            // fifthContainer pairs getRoutingNumberError with routingNumber's valid flag under
            // bits 9 and 7.
            this.fifthContainer.setError(selectedType);
        }

        if ((flags & 3145856L) != 0L) {
            this.fifthContainer.setErrorVisible(borderError);
        }

        if ((flags & 3145736L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, headerText);
        }

        if ((flags & 3146752L) != 0L) {
            TextViewBindingAdapter.setText(this.sixthEditText, searchText);
        }

        if ((flags & 3145730L) != 0L) {
            this.sixthContainer.setErrorVisible(headerError);
        }

        if ((flags & 3276800L) != 0L) {
            // A false ready value, including a missing view model or formState, passes false to
            // bindVisibility.
            ViewVisibilityUtils.bindVisibility(this.formContainer, formVisible);
        }

        if ((flags & 3145744L) != 0L) {
            // canSwitchAccount decides whether the arrow is drawn; the container stays clickable
            // through cancelClick either way.
            this.arrowContainer.setArrowVisible(arrowVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are replaced by bit 21, which still passes
            // every mask and so loses no update.
            dirtyFlags = 2097152L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including bit 19 from setPresenter, even though that bit
            // alone changes no view.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the registration id passed to updateRegistration, and it maps to the
        // dirty bit of the same number. For example, a change on id 9, the routing number error,
        // sets 512, which matches mask 3146240 and updates fifthContainer's error on the next
        // pass.
        switch (localFieldId) {
            case 0:
                // Only field id 0 is treated as a change; any other id returns false and marks
                // nothing dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2048L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4096L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8192L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16384L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32768L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 65536L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 131072L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 262144L;
                    }
                    return true;
                }
                return false;
            // Ids above 18 are never registered, so they are ignored.
            default:
                return false;
        }
    }

    @Override
    public void setPresenter(AccountFormCallbacks callbacks) {
        // The presenter is stored before the bit is set, so a pass that sees bit 19 also sees the
        // new callbacks.
        this.mPresenter = callbacks;
        synchronized (this) {
            dirtyFlags |= 524288L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setViewModel(HsaAccountFormViewModel vm) {
        // Bit 20 is part of every read mask, so a new view model makes the next pass re-register
        // and re-read all 19 observables.
        this.mViewModel = vm;
        synchronized (this) {
            dirtyFlags |= 1048576L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

            @Override
            public boolean setVariable(int variableId, Object variable) {
                        // Returns true only for the presenter and viewModel variables, so the
                        // caller can tell an unknown variable id apart from a handled one.
                        if (BR.presenter == variableId) {
                                    setPresenter((AccountFormCallbacks) variable);
                        } else if (BR.viewModel == variableId) {
                                    setViewModel((HsaAccountFormViewModel) variable);
                        } else {
                                    return false;
                        }
                        return true;
            }
}

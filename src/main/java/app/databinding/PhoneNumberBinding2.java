/*
 * Connects an AddMobilePhoneViewModel to a phone-entry screen. The view model's phoneNumber fills
 * the PhoneNumberEditText and its isValid enables the submit button, while typed text flows back
 * into phoneNumber through textCallback. setViewModel, the two observable listeners and
 * invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and refreshes only the views those bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.PhoneNumberEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import app.receipt2.PhoneNumberBindings;
import viewmodel.opportunity.coroutines.AddMobilePhoneViewModel;

public class PhoneNumberBinding2 extends OnboardingBinding3 {

    /**
     * Only slots 3 to 6 are mapped by id. Slots 0 to 2 (root layout, phone input, submit button)
     * are filled by mapBindings from the views' binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    // bits: 1 isValid, 2 phoneNumber, 4 viewModel, 8 invalidate all
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.prompt, 3);
        VIEW_IDS.put(R.id.yes_to_confirm, 4);
        VIEW_IDS.put(R.id.yes_to_accept, 5);
        VIEW_IDS.put(R.id.skip_button, 6);
    }

    public PhoneNumberBinding2(@NonNull DataBindingComponent componentA, @NonNull View root) {
        this(componentA, root, ViewDataBinding.mapBindings(componentA, root, 7, null, VIEW_IDS));
    }

    private PhoneNumberBinding2(DataBindingComponent componentA, View root, Object[] bindings) {
        // Local field count 2 reserves observable slot 0 for isValid and slot 1 for phoneNumber,
        // as registered in executeBindings.
        super(componentA, root, 2, (PhoneNumberEditText) bindings[1], (TextView) bindings[3], (Button) bindings[2], (OnboardingSkipButtonView) bindings[6], (TitledLinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4]);
        // Clears the tags that mapBindings used to find these three views.
        this.phoneNumberInput.setTag(null);
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8, which every mask in executeBindings includes, so the first pass reads both
        // observables and attaches textCallback. textCallback is already assigned because field
        // initializers run before the constructor body.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is isValid and slot 1 is phoneNumber; any other slot is reported as not handled.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewModelPhoneNumber((ObservableField<String>) obj, i2);
        }
        return onChangeViewModelIsValid((ObservableBoolean) obj, i2);
    }

    private boolean onChangeViewModelIsValid(ObservableBoolean isValid, int i) {
        // Only field id 0, the whole-value change that ObservableBoolean.set reports, sets bit 1.
        // Returning true makes the base class request a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelPhoneNumber(ObservableField<String> phoneNumber, int i) {
        // Same rule as isValid, but sets bit 2.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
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
            // Assigns rather than ORs, because bit 8 alone selects every branch in
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddMobilePhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both the 13 and 14 masks. The next pass therefore re-reads and
            // re-registers isValid and phoneNumber from the new view model, and the listeners move
            // off the old one.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    // Writes the entered number back into viewModel.phoneNumber
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edited value; with no view model or no phoneNumber field the edit is
            // dropped. Setting phoneNumber fires onChangeViewModelPhoneNumber, which sets bit 2,
            // so the next pass hands the same value back to setPhoneNumberSafe.
            String text = phoneNumberInput.getValue();
            AddMobilePhoneViewModel viewModel = PhoneNumberBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> phoneNumber = viewModel.phoneNumber;
                if (phoneNumber != null) {
                    phoneNumber.set(text);
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        long j;
        boolean isValid = false;
        String phoneNumber = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Changes that arrive during this
            // pass set fresh bits and schedule another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddMobilePhoneViewModel viewModel = this.viewModel;
        // 15 covers all four bits; 13 = 8|4|1 selects isValid and 14 = 8|4|2 selects phoneNumber.
        // Example: if only isValid changed, j = 1, so 13 matches and 14 does not, and only the
        // button is updated.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                ObservableBoolean isValid2 = viewModel != null ? viewModel.isValid : null;
                // updateRegistration moves the slot-0 listener to the current observable, or
                // removes it when null, so a replaced view model no longer reaches onFieldChange.
                updateRegistration(0, isValid2);
                if (isValid2 != null) {
                    isValid = isValid2.get();
                }
            }
            if ((j & 14) != 0) {
                ObservableField<String> phoneNumber2 = viewModel != null ? viewModel.phoneNumber : null;
                updateRegistration(1, phoneNumber2);
                if (phoneNumber2 != null) {
                    phoneNumber = phoneNumber2.get();
                }
            }
        }
        if ((14 & j) != 0) {
            PhoneNumberBindings.setPhoneNumberSafe(this.phoneNumberInput, phoneNumber);
        }
        // The change listener is attached only on a full invalidation, not on every field change.
        if ((j & 8) != 0) {
            PhoneNumberBindings.bindChangeListener(this.phoneNumberInput, this.textCallback);
        }
        // With no view model, isValid stays false and the submit button is disabled.
        if ((j & 13) != 0) {
            this.submitButton.setEnabled(isValid);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false, so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((AddMobilePhoneViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

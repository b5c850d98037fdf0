/*
 * Two-way binds a phone-number sign-up form to the NotificationViewState held in a
 * NotificationViewModel's state LiveData. The view model arrives through setSummary.
 * executeBindings then observes the LiveData and the current state object, copies the state's
 * message into the phone input and its enabled flag into the terms checkbox, and enables submit
 * only for an accepted, valid number. Edits flow back through the two InverseBindingListeners,
 * whose property notifications return through onFieldChange as dirty bits. A submit click runs
 * onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModelKt;
import app.click.IndexedClickListener;
import app.core.DataBindingLiveData;
import app.message.NotificationViewModel;
import app.message.NotificationViewState;
import app.message.RegisterNumberContinuation;
import app.receipt2.PhoneNumberBindings;
import kotlin.text.StringsKt;
import com.zenrador.fismobile.view.PhoneNumberEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;
import viewmodel.opportunity.coroutines.AddMobilePhoneViewModel;

public class PhoneNumberBinding extends SummaryBinding implements IndexedClickListener.Callback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The two links take fixed slots 4 and 5; slots 0 to 3 are the root, the phone input, the
        // checkbox and the submit button.
        VIEW_IDS.put(R.id.terms_and_conditions_link, 4);
        VIEW_IDS.put(R.id.privacy_link, 5);
    }

    /**
     * Attached once on the initial bind; if the summary, its LiveData or the current state value
     * is null, the edit is dropped.
     */
    public InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited phone number back into the state's message
            String value = phoneNumberInput.getValue();
            NotificationViewModel summary = PhoneNumberBinding.this.summary;
            if (summary != null) {
                LiveData summaryState = summary.state;
                if (summaryState != null) {
                    NotificationViewState summaryStateD1 = (NotificationViewState) summaryState.getValue();
                    if (summaryStateD1 != null) {
                        summaryStateD1.message = value;
                        // Id 35 is the one onChangeStateD1 turns into the 0x8 message bit, so the
                        // new text schedules a rebind of the input and the submit button.
                        summaryStateD1.notifyPropertyChanged(35);
                    }
                }
            }
        }
    };
    public InverseBindingListener checkBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into the state's enabled flag
            boolean checked = termsCheckBox.isChecked();
            NotificationViewModel summary = PhoneNumberBinding.this.summary;
            if (summary != null) {
                LiveData summaryState = summary.state;
                if (summaryState != null) {
                    NotificationViewState summaryStateD1 = (NotificationViewState) summaryState.getValue();
                    if (summaryStateD1 != null) {
                        summaryStateD1.enabled = checked;
                        // Id 2 becomes the 0x10 enabled bit, which re-checks the box and
                        // recomputes the submit button.
                        summaryStateD1.notifyPropertyChanged(2);
                    }
                }
            }
        }
    };

    // Dirty bits: 0x1 state value, 0x2 state LiveData, 0x4 summary, 0x8 message, 0x10 enabled, 0x20 initial bind
    public long mDirtyFlags = -1L;

    public PhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, three unmapped views and the two id-mapped links.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private PhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two observer slots used by updateRegistration (slot
        // 0) and updateLiveDataRegistration (slot 1).
        super(bindingComponent, root, 2, (TextView) bindings[5], (TextView) bindings[4]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.phoneNumberInput = (PhoneNumberEditText) bindings[1];
        this.phoneNumberInput.setTag(null);
        this.termsCheckBox = (CheckBox) bindings[2];
        this.termsCheckBox.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 reaches onItemClick as its position argument.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state object and slot 1 is the LiveData; returning true tells the
        // framework to rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeStateD1((NotificationViewState) object, fieldId);
        case 1 :
            return onChangeStateD((DataBindingLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateD1(NotificationViewState object, int fieldId) {
        // Field id 0 means the whole object changed, so the 0x1 bit makes every derived value be
        // recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other properties of the state feed none of these views, so no rebind is needed.
        return false;
    }
    private boolean onChangeStateD(DataBindingLiveData object, int fieldId) {
        // A new LiveData value sets 0x2, which makes executeBindings read the new state object and
        // move its slot 0 registration to it.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        NotificationViewModel summary = this.summary;
        if (summary != null) {
            // Starts the registration work in the view model's coroutine scope; with no summary
            // set, the click does nothing.
            summary.reloadEvents.loadInScopeWithUser(ViewModelKt.getViewModelScope(summary), new RegisterNumberContinuation(summary));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotificationViewModel summary = this.summary;
        String stateDMessage;
        boolean submitEnabled;
        boolean stateDEnabled;
        // Any dirty bit leads here, and the state is read again each time so that the
        // registrations follow the current LiveData and value.
        if ((dirtyFlags & 0x3fL) != 0L) {
            LiveData summaryState;
            if (summary != null) {
                summaryState = summary.state;
            } else {
                summaryState = null;
            }
            // Re-registering moves the observer when the summary or its LiveData changes; passing
            // null drops the old observation.
            updateLiveDataRegistration(1, summaryState);
            NotificationViewState summaryStateD;
            if (summaryState != null) {
                summaryStateD = (NotificationViewState) summaryState.getValue();
            } else {
                summaryStateD = null;
            }
            updateRegistration(0, summaryStateD);
            // 0x2f covers every bit except 0x10, so a change that only toggles enabled leaves the
            // message unread and the input untouched.
            stateDMessage = (dirtyFlags & 0x2fL) != 0L && summaryStateD != null ? summaryStateD.message : null;
            // The submit button needs the terms accepted and a valid, non-blank phone number
            if ((dirtyFlags & 0x3fL) != 0L && summaryStateD != null && summaryStateD.enabled
                    && !StringsKt.isBlank(summaryStateD.message)) {
                AddMobilePhoneViewModel.Companion companion = AddMobilePhoneViewModel.Companion;
                // Example: with enabled true and message "555", the validator decides; a blank
                // message such as "  " is rejected before validate runs, and enabled false skips
                // both checks.
                if (AddMobilePhoneViewModel.phoneValidator.validate(summaryStateD.message)) {
                    submitEnabled = true;
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
            // 0x37 covers every bit except 0x8, so typing alone does not reset the checkbox.
            if ((dirtyFlags & 0x37L) != 0L && summaryStateD != null) {
                stateDEnabled = summaryStateD.enabled;
            } else {
                stateDEnabled = false;
            }
        } else {
            submitEnabled = false;
            stateDMessage = null;
            stateDEnabled = false;
        }
        if ((dirtyFlags & 0x2fL) != 0L) {
            // Passes the message, or null when there is no state, into the input through
            // PhoneNumberBindings.
            PhoneNumberBindings.setPhoneNumberSafe(this.phoneNumberInput, stateDMessage);
        }
        // Only the initial-bind bit attaches the listeners and the click handler, so they are set
        // once and not on every rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            PhoneNumberBindings.bindChangeListener(this.phoneNumberInput, this.phoneNumberListener);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.checkBoxListener);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x37L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, stateDEnabled);
        }
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Submit depends on both the message and the enabled flag, so it is recomputed on any
            // change.
            this.submitButton.setEnabled(submitEnabled);
        }
    }

    @Override
    public void setSummary(NotificationViewModel Summary) {
        this.summary = Summary;
        synchronized (this) {
            // 0x4 marks the summary; property id 50 is reported and requestRebind schedules
            // executeBindings, where the new model's LiveData replaces the old registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, but every mask includes it, so the next pass reads all state and
            // also attaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Assigned in the constructor from slots 2, 1 and 3.
     */
    public final CheckBox termsCheckBox;
    public final PhoneNumberEditText phoneNumberInput;
    public final Button submitButton;

    /**
     * An IndexedClickListener built in the constructor that routes submit clicks to onItemClick.
     */
    public final View.OnClickListener clickListener;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The choice is made by the value's type, not by variableId, so any id carrying a
        // NotificationViewModel sets the summary; null or any other type returns false.
        if (variable instanceof NotificationViewModel) {
            setSummary((NotificationViewModel) variable);
            return true;
        }
        return false;
    }
}

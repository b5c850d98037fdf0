/*
 * Binds a sign-up form to a CredentialsViewModel in both directions. executeBindings reads the
 * model's FormBindings observables into three text fields, two error markers, two container
 * visibilities, a label and the submit button. Three text watchers write typed text back into the
 * same observables. Each observable is registered in one of nine slots, and a change reaches
 * onFieldChange, which sets that slot's dirty bit so the next pass recomputes only what depends on
 * it; setFormModel (0x200) and invalidateAll (0x400) mark every value, and the watchers are
 * attached on the first pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.FormBindings;
import app.signup.CredentialsViewModel;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class SignUpEmployerBinding extends FormBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the suggestion RecyclerView is found by id, in slot 9; slots 0 to 8 are located by
        // mapBindings from the layout itself.
        sViewsWithIds.put(R.id.sign_up_employer_name_suggest, 9);
    }

    /**
     * Views this class holds beyond the superclass's fields, taken from slots 6, 4 and 3; each has
     * its tag cleared in the constructor.
     */
    public final VerticalLabeledContainerView employerAddressContainer;
    public final VerticalLabeledContainerView employerNameContainer;
    public final TextView employerNameSuggestLabel;

    /**
     * Called after each text change in secondField; it copies the text into
     * formModel.passwordField.valueObservable. The chain stops at the first null, so with no model
     * set, typing reaches nothing. The value flows back to secondField under bit 0x100, and
     * setText skips text equal to what is shown, so the round trip does not loop.
     */
    public InverseBindingListener employerAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String employerAddress = TextViewBindingAdapter.getTextString(secondField);
            CredentialsViewModel model = formModel;
            boolean employerAddressModelJavaLangObjectNull = (model) != (null);
            if (employerAddressModelJavaLangObjectNull) {
                FormBindings<String> pwd = model.passwordField;
                boolean employerAddressModelPasswordFieldJavaLangObjectNull = (pwd) != (null);
                if (employerAddressModelPasswordFieldJavaLangObjectNull) {
                    ObservableField<String> employerAddressModelPasswordFieldValueObservableGet = pwd.valueObservable;

                    boolean employerAddressModelPasswordFieldValueObservableGetJavaLangObjectNull = (employerAddressModelPasswordFieldValueObservableGet) != (null);
                    if (employerAddressModelPasswordFieldValueObservableGetJavaLangObjectNull) {

                        employerAddressModelPasswordFieldValueObservableGet.set(((String) (employerAddress)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern for firstField: its text goes into
     * formModel.passwordConfirmField.valueObservable, which is shown back in firstField under bit
     * 0x1.
     */
    public InverseBindingListener employerNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String employerName = TextViewBindingAdapter.getTextString(firstField);
            CredentialsViewModel model = formModel;
            boolean employerNameModelJavaLangObjectNull = (model) != (null);
            if (employerNameModelJavaLangObjectNull) {
                FormBindings<String> pwd = model.passwordConfirmField;
                boolean employerNameModelPasswordConfirmFieldJavaLangObjectNull = (pwd) != (null);
                if (employerNameModelPasswordConfirmFieldJavaLangObjectNull) {
                    ObservableField<String> employerNameModelPasswordConfirmFieldValueObservableGet = pwd.valueObservable;

                    boolean employerNameModelPasswordConfirmFieldValueObservableGetJavaLangObjectNull = (employerNameModelPasswordConfirmFieldValueObservableGet) != (null);
                    if (employerNameModelPasswordConfirmFieldValueObservableGetJavaLangObjectNull) {

                        employerNameModelPasswordConfirmFieldValueObservableGet.set(((String) (employerName)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern for thirdField: its text goes into
     * formModel.passwordValidators.valueObservable, which is shown back in thirdField under bit
     * 0x20.
     */
    public InverseBindingListener employerPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String employerPhone = TextViewBindingAdapter.getTextString(thirdField);
            CredentialsViewModel model = formModel;
            boolean employerPhoneModelJavaLangObjectNull = (model) != (null);
            if (employerPhoneModelJavaLangObjectNull) {
                FormBindings<String> pwd = model.passwordValidators;
                boolean employerPhoneModelPasswordValidatorsJavaLangObjectNull = (pwd) != (null);
                if (employerPhoneModelPasswordValidatorsJavaLangObjectNull) {
                    ObservableField<String> employerPhoneModelPasswordValidatorsValueObservableGet = pwd.valueObservable;

                    boolean employerPhoneModelPasswordValidatorsValueObservableGetJavaLangObjectNull = (employerPhoneModelPasswordValidatorsValueObservableGet) != (null);
                    if (employerPhoneModelPasswordValidatorsValueObservableGetJavaLangObjectNull) {

                        employerPhoneModelPasswordValidatorsValueObservableGet.set(((String) (employerPhone)));
                    }
                }
            }
        }
    };
    /**
     * Starts as all ones until the constructor's invalidateAll sets 0x400. Bits 0x1 to 0x100 are
     * the nine observable slots in slot order, 0x200 is a new model and 0x400 is a full
     * invalidation. Higher bits are set only inside executeBindings, to record which side of a
     * condition was taken.
     */
    public long mDirtyFlags = -1;

    public SignUpEmployerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SignUpEmployerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, 0 to 8, used by updateRegistration and
        // onFieldChange. The views follow the superclass's parameter order, so each index must
        // match its place in that list.
        super(bindingComponent, root, 9
                , ((android.widget.Button) bindings[8])
                , ((EditText) bindings[7])
                , ((EditText) bindings[5])
                , ((LinearLayout) bindings[1])
                , ((EditText) bindings[2])
                , ((RecyclerView) bindings[9])
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.employerAddressContainer = ((VerticalLabeledContainerView) bindings[6]);
        this.employerAddressContainer.setTag(null);
        this.employerNameContainer = ((VerticalLabeledContainerView) bindings[4]);
        this.employerNameContainer.setTag(null);
        this.employerNameSuggestLabel = ((TextView) bindings[3]);
        this.employerNameSuggestLabel.setTag(null);
        // Clears the binding tags on the superclass's views too, once mapBindings has found them.
        this.firstField.setTag(null);
        this.container.setTag(null);
        this.secondField.setTag(null);
        this.submitButton.setTag(null);
        this.thirdField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration in executeBindings. A slot
        // routed to the wrong handler would mark the wrong bit, and the view depending on that
        // observable would stay stale.
        switch (localFieldId) {
            case 0: {
                return onFieldChangeFormModelPasswordConfirmFieldValueObservable(((ObservableField<String>) object), fieldId);
            }
            case 1: {
                return onFieldChangeFormModelPasswordValidatorsValidObservable(((ObservableBoolean) object), fieldId);
            }
            case 2: {
                return onFieldChangeFormModelPasswordTouchedObservable(((ObservableBoolean) object), fieldId);
            }
            case 3: {
                return onFieldChangeFormModelPasswordConfirmFieldValidObservable(((ObservableBoolean) object), fieldId);
            }
            case 4: {
                return onFieldChangeFormModelPasswordFieldValidObservable(((ObservableBoolean) object), fieldId);
            }
            case 5: {
                return onFieldChangeFormModelPasswordValidatorsValueObservable(((ObservableField<String>) object), fieldId);
            }
            case 6: {
                return onFieldChangeFormModelSubmitEnabled(((ObservableBoolean) object), fieldId);
            }
            case 7: {
                return onFieldChangeFormModelPasswordValidatorsErrorForNOT_BLANK(((ObservableBoolean) object), fieldId);
            }
            case 8: {
                return onFieldChangeFormModelPasswordFieldValueObservable(((ObservableField<String>) object), fieldId);
            }
        }
        return false;
    }

    /**
     * fieldId 0 is what an ObservableField or ObservableBoolean reports when set. Any other id
     * returns false, so no rebind is requested for it.
     */
    private boolean onFieldChangeFormModelPasswordConfirmFieldValueObservable(ObservableField<String> FormModelPasswordConfirmFieldValueObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, passwordTouched, sets 0x4. That bit is in every mask that decides visibilities and
     * which validity observable is read.
     */
    private boolean onFieldChangeFormModelPasswordTouchedObservable(ObservableBoolean FormModelPasswordTouchedObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChangeFormModelPasswordConfirmFieldValidObservable(ObservableBoolean FormModelPasswordConfirmFieldValidObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChangeFormModelPasswordFieldValidObservable(ObservableBoolean FormModelPasswordFieldValidObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChangeFormModelPasswordValidatorsValueObservable(ObservableField<String> FormModelPasswordValidatorsValueObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 sets 0x2, which lies in mask 0x606. A change in validity therefore re-runs the
     * touched section, which decides whether the new value is read at all.
     */
    private boolean onFieldChangeFormModelPasswordValidatorsValidObservable(ObservableBoolean FormModelPasswordValidatorsValidObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChangeFormModelSubmitEnabled(ObservableBoolean FormModelSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, the NOT_BLANK error observable, sets 0x80, which rebuilds the suggestion label's
     * text.
     */
    private boolean onFieldChangeFormModelPasswordValidatorsErrorForNOT_BLANK(ObservableBoolean FormModelPasswordValidatorsErrorForNOT_BLANK, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChangeFormModelPasswordFieldValueObservable(ObservableField<String> FormModelPasswordFieldValueObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change arriving during the pass then sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so the whole pass reads from one model instance.
        CredentialsViewModel formModel = this.formModel;
        String formModelPasswordConfirmFieldValueObservableGet;
        boolean formModelPasswordConfirmFieldValidObservableGet;
        FormBindings<String> formModelPasswordValidators;
        String formModelPasswordValidatorsValueObservableGet;
        String employerNameSuggestLabelText;
        boolean formModelPasswordTouchedObservableGet;
        int employerNameContainerVisibility;
        int credentialsContainerVisibility;
        boolean formModelPasswordNotTouched;
        FormBindings<String> formModelPasswordField;
        String formModelPasswordFieldValueObservableGet;
        boolean formModelSubmitEnabledGet;
        // 0x7ff covers bits 0x1 to 0x400. With none of them set, the branch bits tested later
        // can't be set either, so no view is updated.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x609 groups the passwordConfirmField parts: its value (0x1) and its validity (0x8),
            // plus a new model and a full invalidation.
            if ((dirtyFlags & 0x609L) != 0) {
                FormBindings<String> formModelPasswordConfirmField = null;
                if (formModel != null) {
                    formModelPasswordConfirmField = formModel.passwordConfirmField;
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    ObservableField<String> formModelPasswordConfirmFieldValueObservable = null;
                    if (formModelPasswordConfirmField != null) {
                        formModelPasswordConfirmFieldValueObservable = formModelPasswordConfirmField.valueObservable;
                    }
                    // Re-registering slot 0 moves the listener to the current observable, or drops
                    // it when the model or field is null, so an old model's changes stop reaching
                    // this binding.
                    updateRegistration(0, formModelPasswordConfirmFieldValueObservable);
                    formModelPasswordConfirmFieldValueObservableGet = formModelPasswordConfirmFieldValueObservable != null
                            ? formModelPasswordConfirmFieldValueObservable.get() : null;
                } else {
                    formModelPasswordConfirmFieldValueObservableGet = null;
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    ObservableBoolean formModelPasswordConfirmFieldValidObservable = null;
                    if (formModelPasswordConfirmField != null) {
                        formModelPasswordConfirmFieldValidObservable = formModelPasswordConfirmField.validObservable;
                    }
                    updateRegistration(3, formModelPasswordConfirmFieldValidObservable);
                    // A null observable reads as false. In that case the address container's error
                    // marker, set from this value, is hidden.
                    formModelPasswordConfirmFieldValidObservableGet = formModelPasswordConfirmFieldValidObservable != null
                            && formModelPasswordConfirmFieldValidObservable.get();
                } else {
                    formModelPasswordConfirmFieldValidObservableGet = false;
                }
            } else {
                formModelPasswordConfirmFieldValidObservableGet = false;
                formModelPasswordConfirmFieldValueObservableGet = null;
            }
            // 0x6a0 groups passwordValidators: its value (0x20) and its NOT_BLANK error (0x80).
            if ((dirtyFlags & 0x6a0L) != 0) {
                formModelPasswordValidators = formModel != null ? formModel.passwordValidators : null;
                if ((dirtyFlags & 0x620L) != 0) {
                    ObservableField<String> formModelPasswordValidatorsValueObservable = null;
                    if (formModelPasswordValidators != null) {
                        formModelPasswordValidatorsValueObservable = formModelPasswordValidators.valueObservable;
                    }
                    updateRegistration(5, formModelPasswordValidatorsValueObservable);
                    formModelPasswordValidatorsValueObservableGet = formModelPasswordValidatorsValueObservable != null
                            ? formModelPasswordValidatorsValueObservable.get() : null;
                } else {
                    formModelPasswordValidatorsValueObservableGet = null;
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    ObservableBoolean formModelPasswordValidatorsErrorForNOT_BLANK = null;
                    if (formModelPasswordValidators != null) {
                        // The observable from errorFor("NOT_BLANK") is registered in slot 7, so
                        // its changes set 0x80.
                        formModelPasswordValidatorsErrorForNOT_BLANK = formModelPasswordValidators.errorFor("NOT_BLANK");
                    }
                    updateRegistration(7, formModelPasswordValidatorsErrorForNOT_BLANK);
                    boolean formModelPasswordValidatorsErrorForNOT_BLANKGet = formModelPasswordValidatorsErrorForNOT_BLANK != null
                            && formModelPasswordValidatorsErrorForNOT_BLANK.get();
                    dirtyFlags |= formModelPasswordValidatorsErrorForNOT_BLANKGet ? 0x40000L : 0x20000L;
                    Resources resources;
                    int errorRes;
                    // Picks the label wording. It is sign_up_employer_name_not_found_error when
                    // the NOT_BLANK error is on, and sign_up_employer_name_error otherwise,
                    // including when the model or validators are null.
                    if (formModelPasswordValidatorsErrorForNOT_BLANKGet) {
                        resources = employerNameSuggestLabel.getResources();
                        errorRes = R.string.sign_up_employer_name_not_found_error;
                    } else {
                        resources = employerNameSuggestLabel.getResources();
                        errorRes = R.string.sign_up_employer_name_error;
                    }
                    employerNameSuggestLabelText = resources.getString(errorRes);
                } else {
                    employerNameSuggestLabelText = null;
                }
            } else {
                employerNameSuggestLabelText = null;
                formModelPasswordValidators = null;
                formModelPasswordValidatorsValueObservableGet = null;
            }
            // 0x616 covers passwordTouched (0x4) plus the validity bits 0x2 and 0x10, because
            // which of those two observables is read depends on touched.
            if ((dirtyFlags & 0x616L) != 0) {
                ObservableBoolean formModelPasswordTouchedObservable = null;
                if (formModel != null) {
                    formModelPasswordTouchedObservable = formModel.passwordTouched;
                }
                updateRegistration(2, formModelPasswordTouchedObservable);
                formModelPasswordTouchedObservableGet = formModelPasswordTouchedObservable != null
                        && formModelPasswordTouchedObservable.get();
                if ((dirtyFlags & 0x604L) != 0) {
                    if (formModelPasswordTouchedObservableGet) {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x606L) != 0) {
                    // Branch bit: 0x100000 when touched, so passwordValidators.validObservable is
                    // read further down only in that case; 0x80000 otherwise.
                    dirtyFlags |= formModelPasswordTouchedObservableGet ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    // Touched hides the employer name container (8, View.GONE) and shows the
                    // credentials container (0, View.VISIBLE); untouched does the reverse.
                    // Example: passwordTouched true gives 8 and 0.
                    employerNameContainerVisibility = formModelPasswordTouchedObservableGet ? 8 : 0;
                    credentialsContainerVisibility = formModelPasswordTouchedObservableGet ? 0 : 8;
                } else {
                    employerNameContainerVisibility = 0;
                    credentialsContainerVisibility = 0;
                }
                if ((dirtyFlags & 0x614L) != 0) {
                    formModelPasswordNotTouched = !formModelPasswordTouchedObservableGet;
                    // Branch bit: 0x400000 when not touched, so passwordField.validObservable is
                    // read further down only in that case.
                    dirtyFlags |= formModelPasswordNotTouched ? 0x400000L : 0x200000L;
                } else {
                    formModelPasswordNotTouched = false;
                }
            } else {
                formModelPasswordTouchedObservableGet = false;
                employerNameContainerVisibility = 0;
                credentialsContainerVisibility = 0;
                formModelPasswordNotTouched = false;
            }
            // 0x700 covers passwordField's value (0x100), which is shown in secondField.
            if ((dirtyFlags & 0x700L) != 0) {
                formModelPasswordField = formModel != null ? formModel.passwordField : null;
                ObservableField<String> formModelPasswordFieldValueObservable = null;
                if (formModelPasswordField != null) {
                    formModelPasswordFieldValueObservable = formModelPasswordField.valueObservable;
                }
                updateRegistration(8, formModelPasswordFieldValueObservable);
                formModelPasswordFieldValueObservableGet = formModelPasswordFieldValueObservable != null
                        ? formModelPasswordFieldValueObservable.get() : null;
            } else {
                formModelPasswordFieldValueObservableGet = null;
                formModelPasswordField = null;
            }
            // submitEnabled (0x40) alone drives the submit button. A null model or observable
            // gives false and disables the button.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean formModelSubmitEnabled = null;
                if (formModel != null) {
                    formModelSubmitEnabled = formModel.submitEnabled;
                }
                updateRegistration(6, formModelSubmitEnabled);
                formModelSubmitEnabledGet = formModelSubmitEnabled != null && formModelSubmitEnabled.get();
            } else {
                formModelSubmitEnabledGet = false;
            }
        } else {
            formModelSubmitEnabledGet = false;
            formModelPasswordFieldValueObservableGet = null;
            formModelPasswordConfirmFieldValidObservableGet = false;
            formModelPasswordConfirmFieldValueObservableGet = null;
            employerNameSuggestLabelText = null;
            formModelPasswordValidators = null;
            formModelPasswordField = null;
            formModelPasswordTouchedObservableGet = false;
            employerNameContainerVisibility = 0;
            formModelPasswordValidatorsValueObservableGet = null;
            credentialsContainerVisibility = 0;
            formModelPasswordNotTouched = false;
        }
        boolean formModelPasswordValidatorsValidObservableGet;
        // Runs only on the touched branch. passwordValidators is fetched again because its section
        // may not have run this pass. Example: only 0x2 changed, so 0x6a0 did not match and the
        // local was left null.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (formModel != null) {
                formModelPasswordValidators = formModel.passwordValidators;
            }
            ObservableBoolean formModelPasswordValidatorsValidObservable = null;
            if (formModelPasswordValidators != null) {
                formModelPasswordValidatorsValidObservable = formModelPasswordValidators.validObservable;
            }
            updateRegistration(1, formModelPasswordValidatorsValidObservable);
            formModelPasswordValidatorsValidObservableGet = formModelPasswordValidatorsValidObservable != null
                    && formModelPasswordValidatorsValidObservable.get();
        } else {
            formModelPasswordValidatorsValidObservableGet = false;
        }
        boolean formModelPasswordFieldValidObservableGet;
        // Mirror case for the untouched branch. passwordField is fetched again because 0x700 may
        // not have matched. Example: only 0x10 changed, so the local was left null.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (formModel != null) {
                formModelPasswordField = formModel.passwordField;
            }
            ObservableBoolean formModelPasswordFieldValidObservable = null;
            if (formModelPasswordField != null) {
                formModelPasswordFieldValidObservable = formModelPasswordField.validObservable;
            }
            updateRegistration(4, formModelPasswordFieldValidObservable);
            formModelPasswordFieldValidObservableGet = formModelPasswordFieldValidObservable != null
                    && formModelPasswordFieldValidObservable.get();
        } else {
            formModelPasswordFieldValidObservableGet = false;
        }
        int employerNameSuggestLabelVisibility;
        // The label shows (0, View.VISIBLE) only when passwordTouched and passwordValidators'
        // validity are both true; otherwise it gets 8, View.GONE. Example: touched true and valid
        // false gives 8.
        if ((dirtyFlags & 0x606L) != 0) {
            if (!formModelPasswordTouchedObservableGet) {
                formModelPasswordValidatorsValidObservableGet = false;
            }
            dirtyFlags |= formModelPasswordValidatorsValidObservableGet ? 0x1000L : 0x800L;
            employerNameSuggestLabelVisibility = formModelPasswordValidatorsValidObservableGet ? 0 : 8;
        } else {
            employerNameSuggestLabelVisibility = 0;
        }
        // The name container's error marker is on only when passwordTouched is false and
        // passwordField.validObservable is true. When no bit in 0x614 is pending, the marker keeps
        // its current state.
        long employerNameErrorMask = dirtyFlags & 0x614L;
        if (employerNameErrorMask == 0 || !formModelPasswordNotTouched) {
            formModelPasswordFieldValidObservableGet = false;
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Each view is set only under the bits its value depends on, so an unrelated change
            // leaves it as it is.
            TextViewBindingAdapter.setText(employerNameSuggestLabel, employerNameSuggestLabelText);
        }
        if ((dirtyFlags & 0x606L) != 0) {
            employerNameSuggestLabel.setVisibility(employerNameSuggestLabelVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            employerNameContainer.setVisibility(employerNameContainerVisibility);
            container.setVisibility(credentialsContainerVisibility);
        }
        if (employerNameErrorMask != 0) {
            employerNameContainer.setErrorVisible(formModelPasswordFieldValidObservableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            employerAddressContainer.setErrorVisible(formModelPasswordConfirmFieldValidObservableGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            submitButton.setEnabled(formModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(firstField, formModelPasswordConfirmFieldValueObservableGet);
        }
        // 0x400 is only set by invalidateAll, so the watchers are attached on the first bind
        if ((dirtyFlags & 0x400L) != 0) {
            // Null before, on and after callbacks leave only the inverse listener, which runs
            // after each edit.
            TextViewBindingAdapter.setTextWatcher(firstField, null, null, null, employerNameListener);
            TextViewBindingAdapter.setTextWatcher(secondField, null, null, null, employerAddressListener);
            TextViewBindingAdapter.setTextWatcher(thirdField, null, null, null, employerPhoneListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(secondField, formModelPasswordFieldValueObservableGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(thirdField, formModelPasswordValidatorsValueObservableGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is in every section mask and in the watcher check. The next pass therefore
            // recomputes every section, re-registers the observables it reads and attaches the
            // text watchers.
            mDirtyFlags = 0x400L;
        }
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
    public void setFormModel(CredentialsViewModel FormModel) {
        // The field is set before the flag. 0x200 reaches every section except the watcher setup,
        // so a new model rebinds all values and moves the registrations to its observables.
        this.formModel = FormModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                // Only BR.formModel is accepted. Any other id returns false, and a value that is
                // not a CredentialsViewModel fails the cast.
                if (BR.formModel == variableId) {
                        setFormModel((CredentialsViewModel) variable);
                } else {
                        return false;
                }
                return true;
        }
}

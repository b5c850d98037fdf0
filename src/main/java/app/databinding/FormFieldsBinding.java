/*
 * Two-way binding between a WithdrawalAccountForm and five EditTexts with their
 * HorizontalLabeledContainerViews. From model to view, each of thirteen observables is registered
 * under a local id from 0 to 12, onFieldChange turns a change into one dirty bit, and
 * executeBindings snapshots the bits, re-reads only the observables whose masks match, then pushes
 * text, error and error visibility into the views. From view to model, five
 * InverseBindingListeners, attached as text watchers on the first pass, copy each input's text
 * back into a form field's valueObservable. setViewModel marks 0x2000 and invalidateAll sets
 * 0x4000, and every value mask includes 0x6000, so either one re-reads all fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.FormBindings;
import app.withdrawal.form.WithdrawalAccountForm;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.BR;

public class FormFieldsBinding extends FieldsFormBinding {
    /**
     * Listeners for firstInput through fifthInput, in that order; each is built once in the
     * constructor and attached as a text watcher only when executeBindings sees bit 0x4000.
     */
    public InverseBindingListener primaryCallback;
    public InverseBindingListener secondaryCallback;
    public InverseBindingListener tertiaryCallback;
    public InverseBindingListener quaternaryCallback;
    public InverseBindingListener quinaryCallback;
    // One bit per observed field (0x1..0x1000), 0x2000 for the view model, 0x4000 for the first bind.
    public long dirtyFlags;

    /**
     * Dispatches by the local id passed to updateRegistration in executeBindings, and each handler
     * sets that id's bit: id 4, bankName's valueObservable, sets 0x10, and id 12, bankName's
     * validObservable, sets 0x1000. An id above 12 returns false, which asks for no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRoutingNumberValue((ObservableField) object, fieldId);
            case 1:
                return onChangeRoutingNumberConfirmValue((ObservableField) object, fieldId);
            case 2:
                return onChangeAccountNumberConfirmFieldValid((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeRoutingNumberConfirmError((ObservableField) object, fieldId);
            case 4:
                return onChangeAccountNumberValue((ObservableField) object, fieldId);
            case 5:
                return onChangeAccountNumberConfirmFieldValue((ObservableField) object, fieldId);
            case 6:
                return onChangeRoutingNumberError((ObservableField) object, fieldId);
            case 7:
                return onChangeAccountNumberConfirmationValue((ObservableField) object, fieldId);
            case 8:
                return onChangeAccountNumberConfirmError((ObservableField) object, fieldId);
            case 9:
                return onChangeRoutingNumberValid((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeRoutingNumberConfirmValid((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeAccountNumberConfirmationValid((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeAccountNumberValid((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Copies and clears the flags under the lock, so a change that lands mid-pass sets a fresh
        // bit and schedules another pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once; when it is null every lookup below is skipped and each value falls back to
        // null or false, which still reaches the views on the first pass.
        WithdrawalAccountForm form = this.mViewModel;
        String routingNumberConfirmValue;
        boolean routingNumberConfirmValid;
        String bankNameValue;
        boolean bankNameValid;
        Integer accountNumberConfirmError;
        boolean accountNumberConfirmFieldValid;
        String accountNumberConfirmFieldValue;
        String accountNumberValue;
        Integer routingNumberConfirmError;
        boolean accountNumberValid;
        String routingNumberValue;
        boolean routingNumberValid;
        Integer routingNumberError;
        // With no bit set, every value stays at its default and every view update below is skipped
        // too, since each guard needs a bit.
        if ((dirty & 0x7fffL) != 0L) {
            // This outer mask is the union of the two inner ones, so the routingNumberConfirmField
            // lookup happens only when its value bit 0x2, its valid bit 0x400 or a whole-form bit
            // is set.
            if ((dirty & 0x6402L) != 0L) {
                FormBindings routingNumberConfirmField = form != null ? form.routingNumberConfirmField : null;
                if ((dirty & 0x6002L) != 0L) {
                    ObservableField value = routingNumberConfirmField != null ? routingNumberConfirmField.valueObservable : null;
                    // Moves the listener for local id 1 onto the current observable, so after a
                    // new view model the old form's field stops marking this binding dirty; a null
                    // observable leaves id 1 unregistered.
                    updateRegistration(1, value);
                    // The raw ObservableField value is cast to String; an unset value passes
                    // through as null.
                    routingNumberConfirmValue = value != null ? (String) value.get() : null;
                } else {
                    routingNumberConfirmValue = null;
                }
                if ((dirty & 0x6400L) != 0L) {
                    ObservableBoolean valid = routingNumberConfirmField != null ? routingNumberConfirmField.validObservable : null;
                    updateRegistration(10, valid);
                    // A missing field or observable yields false, which is what setErrorVisible
                    // then receives.
                    routingNumberConfirmValid = valid != null && valid.get();
                } else {
                    routingNumberConfirmValid = false;
                }
            } else {
                routingNumberConfirmValid = false;
                routingNumberConfirmValue = null;
            }
            // 0x7010 joins the bank name bits 0x10 and 0x1000 with 0x6000.
            if ((dirty & 0x7010L) != 0L) {
                FormBindings bankName = form != null ? form.bankName : null;
                if ((dirty & 0x6010L) != 0L) {
                    ObservableField value = bankName != null ? bankName.valueObservable : null;
                    updateRegistration(4, value);
                    bankNameValue = value != null ? (String) value.get() : null;
                } else {
                    bankNameValue = null;
                }
                // Worked case: bankName's valid observable changes and handler id 12 sets 0x1000.
                // 0x7010 matches and 0x6010 does not, so bankNameValue stays null. 0x7000 matches,
                // so only valid is re-read and only thirdContainer.setErrorVisible runs, leaving
                // thirdInput's text untouched.
                if ((dirty & 0x7000L) != 0L) {
                    ObservableBoolean valid = bankName != null ? bankName.validObservable : null;
                    updateRegistration(12, valid);
                    bankNameValid = valid != null && valid.get();
                } else {
                    bankNameValid = false;
                }
            } else {
                bankNameValue = null;
                bankNameValid = false;
            }
            if ((dirty & 0x6008L) != 0L) {
                // Unlike the FormBindings lookups, the error observables come from getters on the
                // form, each under its own bit: 0x8 here, with 0x40 and 0x100 below.
                ObservableField<Integer> error = form != null ? form.getRoutingNumberConfirmError() : null;
                updateRegistration(3, error);
                // A null observable or an unset error gives null, which setError then receives.
                routingNumberConfirmError = error != null ? error.get() : null;
            } else {
                routingNumberConfirmError = null;
            }
            if ((dirty & 0x6040L) != 0L) {
                ObservableField<Integer> error = form != null ? form.getRoutingNumberError() : null;
                updateRegistration(6, error);
                routingNumberError = error != null ? error.get() : null;
            } else {
                routingNumberError = null;
            }
            if ((dirty & 0x6100L) != 0L) {
                ObservableField<Integer> error = form != null ? form.getAccountNumberConfirmError() : null;
                updateRegistration(8, error);
                accountNumberConfirmError = error != null ? error.get() : null;
            } else {
                accountNumberConfirmError = null;
            }
            // 0x6024 joins accountNumberConfirmField's valid bit 0x4 and value bit 0x20.
            if ((dirty & 0x6024L) != 0L) {
                FormBindings accountNumberConfirmField = form != null ? form.accountNumberConfirmField : null;
                if ((dirty & 0x6004L) != 0L) {
                    ObservableBoolean valid = accountNumberConfirmField != null ? accountNumberConfirmField.validObservable : null;
                    updateRegistration(2, valid);
                    accountNumberConfirmFieldValid = valid != null && valid.get();
                } else {
                    accountNumberConfirmFieldValid = false;
                }
                if ((dirty & 0x6020L) != 0L) {
                    ObservableField value = accountNumberConfirmField != null ? accountNumberConfirmField.valueObservable : null;
                    updateRegistration(5, value);
                    accountNumberConfirmFieldValue = value != null ? (String) value.get() : null;
                } else {
                    accountNumberConfirmFieldValue = null;
                }
            } else {
                accountNumberConfirmFieldValid = false;
                accountNumberConfirmFieldValue = null;
            }
            // 0x6201 joins routingNumber's value bit 0x1 and valid bit 0x200.
            if ((dirty & 0x6201L) != 0L) {
                FormBindings routingNumber = form != null ? form.routingNumber : null;
                if ((dirty & 0x6001L) != 0L) {
                    ObservableField value = routingNumber != null ? routingNumber.valueObservable : null;
                    updateRegistration(0, value);
                    routingNumberValue = value != null ? (String) value.get() : null;
                } else {
                    routingNumberValue = null;
                }
                if ((dirty & 0x6200L) != 0L) {
                    ObservableBoolean valid = routingNumber != null ? routingNumber.validObservable : null;
                    updateRegistration(9, valid);
                    routingNumberValid = valid != null && valid.get();
                } else {
                    routingNumberValid = false;
                }
            } else {
                routingNumberValue = null;
                routingNumberValid = false;
            }
            // 0x6880 joins accountNumber's value bit 0x80 and valid bit 0x800.
            if ((dirty & 0x6880L) != 0L) {
                FormBindings accountNumber = form != null ? form.accountNumber : null;
                if ((dirty & 0x6080L) != 0L) {
                    ObservableField value = accountNumber != null ? accountNumber.valueObservable : null;
                    updateRegistration(7, value);
                    accountNumberValue = value != null ? (String) value.get() : null;
                } else {
                    accountNumberValue = null;
                }
                if ((dirty & 0x6800L) != 0L) {
                    ObservableBoolean valid = accountNumber != null ? accountNumber.validObservable : null;
                    updateRegistration(11, valid);
                    accountNumberValid = valid != null && valid.get();
                } else {
                    accountNumberValid = false;
                }
            } else {
                accountNumberValue = null;
                accountNumberValid = false;
            }
        } else {
            // These defaults satisfy Java's definite-assignment rule; with no bit set, no setter
            // below reads them.
            routingNumberValue = null;
            accountNumberValue = null;
            accountNumberValid = false;
            routingNumberConfirmValid = false;
            routingNumberConfirmValue = null;
            bankNameValue = null;
            bankNameValid = false;
            accountNumberConfirmFieldValid = false;
            accountNumberConfirmFieldValue = null;
            accountNumberConfirmError = null;
            routingNumberValid = false;
            routingNumberConfirmError = null;
            routingNumberError = null;
        }
        // View updates use the same masks as the reads, so a view is written only when its value
        // was re-read this pass; firstInput shows accountNumber's value.
        if ((dirty & 0x6080L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, which ends
            // the loop in which the inverse listener writes the value, the value marks 0x80, and
            // this line writes it back.
            TextViewBindingAdapter.setText(this.firstInput, accountNumberValue);
        }
        // Attached only on a full invalidation (bit 0x4000), not on setViewModel's 0x2000; the
        // listeners read mViewModel at each change, so they follow a new form without being
        // re-attached.
        if ((dirty & 0x4000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.primaryCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondaryCallback);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.tertiaryCallback);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.quaternaryCallback);
            TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, this.quinaryCallback);
        }
        if ((dirty & 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, accountNumberConfirmFieldValue);
        }
        if ((dirty & 0x6100L) != 0L) {
            // firstContainer takes its error from accountNumberConfirmError and its visibility
            // from accountNumberConfirmField's valid flag, under the separate bits 0x100 and 0x4.
            this.firstContainer.setError(accountNumberConfirmError);
        }
        if ((dirty & 0x6004L) != 0L) {
            this.firstContainer.setErrorVisible(accountNumberConfirmFieldValid);
        }
        if ((dirty & 0x6800L) != 0L) {
            // secondContainer gets only visibility, from accountNumber's valid bit 0x800; no error
            // is set on it here.
            this.secondContainer.setErrorVisible(accountNumberValid);
        }
        if ((dirty & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdInput, bankNameValue);
        }
        if ((dirty & 0x7000L) != 0L) {
            this.thirdContainer.setErrorVisible(bankNameValid);
        }
        if ((dirty & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthInput, routingNumberValue);
        }
        if ((dirty & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.fifthInput, routingNumberConfirmValue);
        }
        if ((dirty & 0x6008L) != 0L) {
            // fourthContainer pairs routingNumberConfirmError with routingNumberConfirmField's
            // valid flag, and fifthContainer below pairs routingNumberError with routingNumber's.
            this.fourthContainer.setError(routingNumberConfirmError);
        }
        if ((dirty & 0x6400L) != 0L) {
            this.fourthContainer.setErrorVisible(routingNumberConfirmValid);
        }
        if ((dirty & 0x6040L) != 0L) {
            this.fifthContainer.setError(routingNumberError);
        }
        if ((dirty & 0x6200L) != 0L) {
            this.fifthContainer.setErrorVisible(routingNumberValid);
        }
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
            // Replaces the flags with 0x4000 rather than ORing it in; that bit is in every mask,
            // so the next pass re-reads all thirteen observables and re-attaches the text
            // watchers.
            this.dirtyFlags = 16384L;
        }
        requestRebind();
    }

    public FormFieldsBinding(DataBindingComponent component, View[] root) {
        // All ten views are located by their layout tags alone, since no id table is passed; the
        // layout's roots come as an array, and root[0] goes to the superclass.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, null));
    }

    private FormFieldsBinding(DataBindingComponent component, View[] root, Object[] bindings) {
        // 13 is the count of observed local fields and must match ids 0 to 12 handled in
        // onFieldChange; the casts follow the tag order bindings[0] to bindings[9].
        super(component, root[0], 13, (EditText) bindings[3], (EditText) bindings[5], (HorizontalLabeledContainerView) bindings[4], (HorizontalLabeledContainerView) bindings[2], (EditText) bindings[1], (HorizontalLabeledContainerView) bindings[0], (EditText) bindings[7], (EditText) bindings[9], (HorizontalLabeledContainerView) bindings[8], (HorizontalLabeledContainerView) bindings[6]);
        // Copies firstInput's text into the form's accountNumber value. Each listener
        // walks viewModel, then the field, then valueObservable, and drops the text if any of them
        // is null, so input made before setViewModel is lost.
        this.primaryCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the whole current text on each change, so the model receives the full
                // string and not a delta.
                String text = TextViewBindingAdapter.getTextString(FormFieldsBinding.this.firstInput);
                WithdrawalAccountForm withdrawalAccountForm = FormFieldsBinding.this.mViewModel;
                boolean present = true;
                if (!(withdrawalAccountForm != null)) {
                    present = false;
                }
                if (present) {
                    FormBindings formBindings = withdrawalAccountForm.accountNumber;
                    if (!(formBindings != null)) {
                        present = false;
                    }
                    if (present) {
                        ObservableField valueObservable = formBindings.valueObservable;
                        if (valueObservable == null) {
                            present = false;
                        }
                        if (present) {
                            valueObservable.set(text);
                        }
                    }
                }
            }
        };
        // Writes secondInput's text to accountNumberConfirmField.
        this.secondaryCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(FormFieldsBinding.this.secondInput);
                WithdrawalAccountForm withdrawalAccountForm = FormFieldsBinding.this.mViewModel;
                boolean present = true;
                if (!(withdrawalAccountForm != null)) {
                    present = false;
                }
                if (present) {
                    FormBindings formBindings = withdrawalAccountForm.accountNumberConfirmField;
                    if (!(formBindings != null)) {
                        present = false;
                    }
                    if (present) {
                        ObservableField valueObservable = formBindings.valueObservable;
                        if (valueObservable == null) {
                            present = false;
                        }
                        if (present) {
                            valueObservable.set(text);
                        }
                    }
                }
            }
        };
        // Writes thirdInput's text to bankName.
        this.tertiaryCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(FormFieldsBinding.this.thirdInput);
                WithdrawalAccountForm withdrawalAccountForm = FormFieldsBinding.this.mViewModel;
                boolean present = true;
                if (!(withdrawalAccountForm != null)) {
                    present = false;
                }
                if (present) {
                    FormBindings formBindings = withdrawalAccountForm.bankName;
                    if (!(formBindings != null)) {
                        present = false;
                    }
                    if (present) {
                        ObservableField valueObservable = formBindings.valueObservable;
                        if (valueObservable == null) {
                            present = false;
                        }
                        if (present) {
                            valueObservable.set(text);
                        }
                    }
                }
            }
        };
        // Writes fourthInput's text to routingNumber.
        this.quaternaryCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(FormFieldsBinding.this.fourthInput);
                WithdrawalAccountForm withdrawalAccountForm = FormFieldsBinding.this.mViewModel;
                boolean present = true;
                if (!(withdrawalAccountForm != null)) {
                    present = false;
                }
                if (present) {
                    FormBindings formBindings = withdrawalAccountForm.routingNumber;
                    if (!(formBindings != null)) {
                        present = false;
                    }
                    if (present) {
                        ObservableField valueObservable = formBindings.valueObservable;
                        if (valueObservable == null) {
                            present = false;
                        }
                        if (present) {
                            valueObservable.set(text);
                        }
                    }
                }
            }
        };
        // Writes fifthInput's text to routingNumberConfirmField.
        this.quinaryCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(FormFieldsBinding.this.fifthInput);
                WithdrawalAccountForm withdrawalAccountForm = FormFieldsBinding.this.mViewModel;
                boolean present = true;
                if (!(withdrawalAccountForm != null)) {
                    present = false;
                }
                if (present) {
                    FormBindings formBindings = withdrawalAccountForm.routingNumberConfirmField;
                    if (!(formBindings != null)) {
                        present = false;
                    }
                    if (present) {
                        ObservableField valueObservable = formBindings.valueObservable;
                        if (valueObservable == null) {
                            present = false;
                        }
                        if (present) {
                            valueObservable.set(text);
                        }
                    }
                }
            }
        };
        // Set to -1 but immediately replaced by 0x4000 in invalidateAll below.
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find these views.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdInput.setTag(null);
        this.thirdContainer.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.fourthContainer.setTag(null);
        this.fifthContainer.setTag(null);
        // Stores this binding on every root view, so each root can later be resolved back to it.
        setRootTag(root);
        // Runs last, after every listener and view is in place, because it requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(WithdrawalAccountForm viewModel) {
        // The form is stored before the bit is set and the rebind is requested, so the pass reads
        // the new form; the old form's observables are dropped as each updateRegistration call
        // moves to the new ones.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    /**
     * Local id 0, routingNumber's value, sets bit 0x1. Like each handler below, it reacts only to
     * fieldId 0, the notice for the observable as a whole, and ORs in its bit so that changes
     * arriving before a pass accumulate.
     */
    private boolean onChangeRoutingNumberValue(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local id 10, routingNumberConfirmField's valid flag, sets bit 0x400, which drives
     * fourthContainer.setErrorVisible.
     */
    private boolean onChangeRoutingNumberConfirmValid(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Local id 7, accountNumber's value, sets bit 0x80, which drives firstInput's text.
     */
    private boolean onChangeAccountNumberConfirmationValue(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Local id 5, accountNumberConfirmField's value, sets bit 0x20, which drives secondInput's
     * text.
     */
    private boolean onChangeAccountNumberConfirmFieldValue(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local id 2, accountNumberConfirmField's valid flag, sets bit 0x4, which drives
     * firstContainer.setErrorVisible.
     */
    private boolean onChangeAccountNumberConfirmFieldValid(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local id 1, routingNumberConfirmField's value, sets bit 0x2, which drives fifthInput's text.
     */
    private boolean onChangeRoutingNumberConfirmValue(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local id 8, accountNumberConfirmError, sets bit 0x100, which drives firstContainer.setError.
     */
    private boolean onChangeAccountNumberConfirmError(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Local id 4, bankName's value, sets bit 0x10, which drives thirdInput's text.
     */
    private boolean onChangeAccountNumberValue(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local id 11, accountNumber's valid flag, sets bit 0x800, which drives
     * secondContainer.setErrorVisible.
     */
    private boolean onChangeAccountNumberConfirmationValid(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Local id 9, routingNumber's valid flag, sets bit 0x200, which drives
     * fifthContainer.setErrorVisible.
     */
    private boolean onChangeRoutingNumberValid(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Local id 6, routingNumberError, sets bit 0x40, which drives fifthContainer.setError.
     */
    private boolean onChangeRoutingNumberError(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Local id 3, routingNumberConfirmError, sets bit 0x8, which drives fourthContainer.setError.
     */
    private boolean onChangeRoutingNumberConfirmError(ObservableField observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local id 12, bankName's valid flag, sets bit 0x1000, which drives
     * thirdContainer.setErrorVisible.
     */
    private boolean onChangeAccountNumberValid(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((WithdrawalAccountForm) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Bindable holder for the profile edit form. It holds email and phone fields with empty rule
 * lists, and home and shipping address fields with name, symbol and zip rules. Each state is kept
 * both as a string and as an index. It also holds a flag for a different shipping address and the
 * reimbursement method. ProfileEditViewModel.populateFields fills it in one pass.
 */
package profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.model.ReimbursementMethod;
import com.wage_parity.fismobile.R;

import app.core.FormBindings;
import app.core.Validators;

import java.util.ArrayList;

/**
 * Contact information form holder.
 */
public final class ProfileEditFields extends BaseObservable {

    /**
     * The rule list starts empty, so no rule is attached here.
     */
    public final FormBindings<String> emailField =
            new FormBindings<>(new ArrayList<>(), null, null);

    {
        // Validation message resource for the email field, following its value.
        new ObservableField<Integer>(new Observable[]{emailField.valueObservable}) {
            // The NOT_BLANK entry is checked first, so when it reads false the required message
            // wins over the invalid message. When both entries read true, the empty string
            // resource is returned.
            @Override
            public Integer get() {
                return !emailField.errorFor("NOT_BLANK").get() ? R.string.edit_profile_validation_email_required
                        : !emailField.errorFor("EMAIL").get() ? R.string.edit_profile_validation_email_invalid : R.string.empty;
            }
        };
    }

    public final FormBindings<String> phoneField =
            new FormBindings<>(new ArrayList<>(), null, null);
    /**
     * The plain e-mail and phone text as typed (EmailTextWatcher / PhoneTextWatcher copy each
     * change here unless it still holds the masked "*" form).
     */
    public String email = "";
    public String phone = "";
    public final FormBindings<String> addressLine1Field = Validators.createNameRules();
    public final FormBindings<String> addressLine2Field = Validators.createSymbolRules();
    public final FormBindings<String> cityField = Validators.createNameRules();
    public String stateValue = "";
    /**
     * The rules are stored in this order: not blank, then zip format.
     */
    public final FormBindings<String> zipField =
            new FormBindings<>(
                    new ArrayList() {
                        {
                            add(Validators.createNotBlankRule());
                            add(Validators.createZipRule());
                        }
                    },
                    null,
                    null);

    public boolean shippingAddressDifferent;
    public final FormBindings<String> shippingAddressLine1Field = Validators.createNameRules();
    public final FormBindings<String> shippingAddressLine2Field = Validators.createSymbolRules();
    public final FormBindings<String> shippingCityField = Validators.createNameRules();
    public String shippingStateValue = "";
    public final FormBindings<String> shippingZipField =
            new FormBindings<>(
                    new ArrayList() {
                        {
                            add(Validators.createNotBlankRule());
                            add(Validators.createZipRule());
                        }
                    },
                    null,
                    null);

    /**
     * These are positions in the states array that populateFields looks up. Changes to them are
     * announced as ids 46 and 44.
     */
    public int stateIndex;
    public int shippingStateIndex;

    /**
     * This starts as UNSPECIFIED, which populateFields also uses when the user or the user's
     * method is null.
     */
    public ReimbursementMethod reimbursementMethod = ReimbursementMethod.UNSPECIFIED;

    /**
     * Id 39 tells bound views that the method changed.
     */
    public final void setReimbursementMethod(ReimbursementMethod method) {
        this.reimbursementMethod = method;
        notifyPropertyChanged(39);
    }
}

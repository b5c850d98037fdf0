/*
 * Backs the profile edit screen. It owns a ProfileEditFields holder and fills it from a profile
 * user through populateFields, which also records that user and refreshes the UpdateDemoInfo
 * permission. Any null user or null value becomes an empty string or a default. Both state names
 * are upper-cased and turned into indexes within the supplied states array. Each non-text property
 * is announced by its id. The view model also holds the profile state flow, a consumable error
 * collection and a list of focused errors.
 */
package profile;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.api.user.AccessRight;
import com.zenrador.fismobile.model.ReimbursementMethod;
import com.zenrador.fismobile.model.profile.ProfileUser;

import app.core.ConsumableLiveData;
import kotlin.jvm.internal.Intrinsics;
import app.service.AccessRightChecker;
import app.service.EmployeeService;
import app.common.AddressFormatter;
import app.quanotix.ParametersLoader;
import app.quanotix.ServiceViewModel;

import java.util.Collection;
import java.util.Locale;

public final class ProfileEditViewModel extends ServiceViewModel {

    // --- Live state ---
    public final ProfileEditFields profileFields = new ProfileEditFields();

    public final ConsumableLiveData<Collection<ProfileValidationError>> errorsState =
            new ConsumableLiveData<>();

    public final ParametersLoader<ProfileUser> profileUser = createStateFlow();

    /**
     * This stays true until populateFields replaces it with the result of the access-right check.
     */
    public boolean updateDemoInfoAllowed = true;

    /** The user the form was filled from (populateFields), null until then. */
    public ProfileUser populatedUser;

    /**
     * This starts empty.
     */
    public final ObservableArrayList<ProfileValidationError> focusedError = new ObservableArrayList<>();

    // --- Fields ---

    public final EmployeeService employeeService;
    public final AccessRightChecker participant;

    // --- Methods ---

    public final void populateFields(ProfileUser user, String[] states) {
        // A null user is allowed. Every field then gets "" or a default, so the form is reset
        // rather than left with old values.
        ProfileEditFields fields = this.profileFields;
        this.populatedUser = user;
        // The right is checked again on every call, so repeated fills pick up changes to it.
        this.updateDemoInfoAllowed = this.participant.hasAccessRight(AccessRight.UpdateDemoInfo);
        ReimbursementMethod reimbursementMethod;
        // The method falls back to UNSPECIFIED when either the user or its method is null.
        if (user == null || (reimbursementMethod = user.getReimbursementMethod()) == null) {
            reimbursementMethod = ReimbursementMethod.UNSPECIFIED;
        }

        fields.setReimbursementMethod(reimbursementMethod);
        boolean shippingDifferent;
        if (user != null) {
            shippingDifferent = user.isShippingAddressDifferent();
        } else {
            shippingDifferent = false;
        }

        fields.shippingAddressDifferent = shippingDifferent;
        // Id 42 is the notice for shippingAddressDifferent, which is set as a plain field.
        fields.notifyPropertyChanged(42);
        ObservableField<String> valueField = fields.emailField.valueObservable;
        String value;
        if (user == null || (value = user.getEmail()) == null) {
            value = "";
        }

        valueField.set(value);
        // The same value goes into both the bound field and the plain email string, so they start
        // in agreement.
        fields.email = value;
        valueField = fields.phoneField.valueObservable;
        if (user == null || (value = user.getPhone()) == null) {
            value = "";
        }

        valueField.set(value);
        fields.phone = value;
        valueField = fields.addressLine1Field.valueObservable;
        if (user == null || (value = user.getAddressLine1()) == null) {
            value = "";
        }

        valueField.set(value);
        valueField = fields.addressLine2Field.valueObservable;
        if (user == null || (value = user.getAddressLine2()) == null) {
            value = "";
        }

        valueField.set(value);
        valueField = fields.cityField.valueObservable;
        if (user == null || (value = user.getCity()) == null) {
            value = "";
        }

        valueField.set(value);

        String upperState;
        String state;
        if (user != null && (state = user.getState()) != null) {
            // Locale.ROOT keeps the upper-casing the same on every device locale. For example,
            // "ca" becomes "CA" and can then match a "CA" entry in states.
            upperState = state.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperState, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        } else {
            upperState = null;
        }

        // A missing state is looked up as "".
        fields.stateIndex = AddressFormatter.indexOf(states, upperState == null ? "" : upperState);
        // Id 46 announces the new stateIndex.
        fields.notifyPropertyChanged(46);
        valueField = fields.zipField.valueObservable;
        if (user == null || (value = user.getZip()) == null) {
            value = "";
        }

        valueField.set(value);
        valueField = fields.shippingAddressLine1Field.valueObservable;
        if (user == null || (value = user.getShippingAddressLine1()) == null) {
            value = "";
        }

        valueField.set(value);
        valueField = fields.shippingAddressLine2Field.valueObservable;
        if (user == null || (value = user.getShippingAddressLine2()) == null) {
            value = "";
        }

        valueField.set(value);
        valueField = fields.shippingCityField.valueObservable;
        if (user == null || (value = user.getShippingAddressCity()) == null) {
            value = "";
        }

        valueField.set(value);

        String upperShippingState = null;
        if (user != null) {
            String shippingAddressState = user.getShippingAddressState();
            if (shippingAddressState != null) {
                upperShippingState = shippingAddressState.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperShippingState, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            }
        }

        // This works the same way as stateIndex: the shipping state is upper-cased, a null is
        // looked up as "", and id 44 announces the result.
        fields.shippingStateIndex = AddressFormatter.indexOf(states, upperShippingState == null ? "" : upperShippingState);
        fields.notifyPropertyChanged(44);
        valueField = fields.shippingZipField.valueObservable;
        // The null handling matches the other fields. A null user or null zip gives "".
        String shippingZip = "";
        if (user != null) {
            String shippingAddressZip = user.getShippingAddressZip();
            if (shippingAddressZip != null) {
                shippingZip = shippingAddressZip;
            }
        }

        valueField.set(shippingZip);
    }

    public ProfileEditViewModel(
            Application app,
            EmployeeService employeeService,
            AccessRightChecker participant) {
        // Nulls for the application, service or checker fail here.
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        Intrinsics.checkNotNullParameter(participant, "participant");

        this.employeeService = employeeService;
        this.participant = participant;
    }
}

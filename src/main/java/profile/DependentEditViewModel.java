/*
 * Backs the screen for editing a dependent's contact and address details. The constructor copies
 * the dependent's phone, home address and shipping address into a nested bindable field holder,
 * turning each null into an empty string. It then works out whether the shipping address differs
 * from the home address. Last, it attaches a callback that drops the matching "state empty"
 * entries from the errors list once a home or shipping state is chosen. The view model also holds
 * the dependent service, the profile user, a close callback, and live states for validation and
 * for loading the profile with its dependents.
 */
package profile;

import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import com.zenrador.fismobile.model.profile.Dependent;
import com.zenrador.fismobile.model.profile.DependentDetails;
import com.zenrador.fismobile.model.profile.ProfileUser;

import app.core.ConsumableLiveData;
import app.core.FormBindings;
import app.core.Validators;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.service.DependentService;
import app.quanotix.ServiceViewModel;
import app.quanotix.UserAwareLoadableRequest;

import java.util.ArrayList;
import java.util.List;

public final class DependentEditViewModel extends ServiceViewModel {

    /**
     * Bindable holder for the form inputs. Each text input is a FormBindings with its own rule
     * list. The two state values are plain strings changed through setters that send property ids
     * 45 and 43, which the constructor's callback watches.
     */
    public final static class DependentAddressFields extends BaseObservable {

        /**
         * Despite its name, this field is filled with the dependent's phone in the constructor and
         * checked only by the phone rule.
         */
        public final FormBindings<String>
                emailField = new FormBindings(new ArrayList() {

            {
                add(Validators.createPhoneRule());
            }
        }, null, null);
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
        /**
         * This is a plain field with no setter. The constructor sets it and then sends property id
         * 42 itself.
         */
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
         * Kotlin's check rejects null. Sending id 45 updates bound views and lets the
         * constructor's callback clear STATE_EMPTY.
         */
        public final void setState(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            stateValue = value;
            notifyPropertyChanged(45);
        }

        /**
         * This works the same way as setState, but for the shipping state, using id 43, which
         * clears SHIPPING_STATE_EMPTY.
         */
        public final void setShippingState(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            shippingStateValue = value;
            notifyPropertyChanged(43);
        }
    }

    public final ConsumableLiveData<List<DependentFormError>> errorsState;
    public final DependentService dependentService;
    public DependentDetails dependent;
    public ProfileUser profileUser;
    public Function0<Unit> closeEvent;
    public final DependentAddressFields addressFields;
    public final UserAwareLoadableRequest<Object> validateTrigger;
    public final UserAwareLoadableRequest<Pair<ProfileUser, List<Dependent>>> profileAndDependents;
    /**
     * This is the list the address callback prunes. It starts empty.
     */
    public final ObservableArrayList<DependentFormError> errors;

    public DependentEditViewModel(
            Application app,
            DependentService dependentService,
            DependentDetails dependent,
            ProfileUser profileUser) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(dependentService, "dependentService");
        Intrinsics.checkNotNullParameter(dependent, "dependent");
        Intrinsics.checkNotNullParameter(profileUser, "profileUser");
        this.dependentService = dependentService;
        this.dependent = dependent;
        this.profileUser = profileUser;
        addressFields = new DependentAddressFields();
        errorsState = new ConsumableLiveData<>();
        validateTrigger = createLiveState();
        profileAndDependents = createLiveState();
        errors = new ObservableArrayList<>();
        // These local copies are final so the anonymous callback below can capture them.
        final DependentEditViewModel.DependentAddressFields addressFieldsLinked = addressFields;
        final DependentEditViewModel visModel = this;
        // Once a state is chosen, the matching "state empty" error is cleared.
        final Observable.OnPropertyChangedCallback addressFieldsChangedListener =
                new Observable.OnPropertyChangedCallback() {

                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        // Notices from any other sender are ignored.
                        if (!(sender instanceof DependentEditViewModel.DependentAddressFields))
                            return;
                        // Id 43 is the shipping state and id 45 is the home state. Any other id
                        // passes through without action.
                        if (propertyId != 43) {
                            if (propertyId == 45) {
                                // An empty state leaves any existing error in place.
                                if (addressFieldsLinked.stateValue.length() <= 0) {
                                    return;
                                }
                                // ArrayList.remove(Object) drops only the first match. The loop
                                // repeats until none is left, so two STATE_EMPTY entries take two
                                // passes.
                                for (; visModel.errors.contains(DependentFormError.STATE_EMPTY);
                                        visModel.errors.remove(
                                                DependentFormError.STATE_EMPTY)) ;
                            }
                        } else {
                            if (addressFieldsLinked.shippingStateValue.length() <= 0) {
                                return;
                            }
                            for (;
                                    visModel.errors.contains(
                                            DependentFormError.SHIPPING_STATE_EMPTY);
                                    visModel.errors.remove(
                                            DependentFormError.SHIPPING_STATE_EMPTY)) ;
                        }
                    }
                };
        // The phone value goes into emailField. A null phone becomes "".
        addressFields.emailField.valueObservable.set(this.dependent.getPhone() == null ? "" : this.dependent.getPhone());
        boolean shippingAddressBlank;
        // The shipping address counts as blank only when all five shipping parts are null or
        // whitespace only. One non-blank part, for example a zip of "12345", makes it not blank.
        if ((dependent.getShippingAddressLine1() != null && !StringsKt.isBlank(dependent.getShippingAddressLine1()))
                || (dependent.getShippingAddressLine2() != null && !StringsKt.isBlank(dependent.getShippingAddressLine2()))
                || (dependent.getShippingAddressCity() != null && !StringsKt.isBlank(dependent.getShippingAddressCity()))
                || (dependent.getShippingAddressZip() != null && !StringsKt.isBlank(dependent.getShippingAddressZip()))
                || (dependent.getShippingAddressState() != null && !StringsKt.isBlank(dependent.getShippingAddressState()))) {
            shippingAddressBlank = false;
        } else {
            shippingAddressBlank = true;
        }
        boolean shippingAddressDifferent;
        // It differs only when some shipping part is filled and at least one of the five
        // home/shipping pairs is unequal. Intrinsics.areEqual treats two nulls as equal. For
        // example, home city "A" with shipping city "B" gives true, while a fully blank shipping
        // address gives false.
        if (shippingAddressBlank
                || (Intrinsics.areEqual(dependent.getAddressLine1(), dependent.getShippingAddressLine1())
                        && Intrinsics.areEqual(dependent.getAddressLine2(), dependent.getShippingAddressLine2())
                        && Intrinsics.areEqual(dependent.getCity(), dependent.getShippingAddressCity())
                        && Intrinsics.areEqual(dependent.getZip(), dependent.getShippingAddressZip())
                        && Intrinsics.areEqual(dependent.getState(), dependent.getShippingAddressState()))) {
            shippingAddressDifferent = false;
        } else {
            shippingAddressDifferent = true;
        }

        addressFields.shippingAddressDifferent = shippingAddressDifferent;
        // Id 42 is the property notice for shippingAddressDifferent.
        addressFields.notifyPropertyChanged(42);
        DependentAddressFields addressFieldsLink = addressFields;
        addressFieldsLink.addressLine1Field.valueObservable.set(dependent.getAddressLine1() == null ? "" : dependent.getAddressLine1());
        addressFieldsLink.addressLine2Field.valueObservable.set(dependent.getAddressLine2() == null ? "" : dependent.getAddressLine2());
        addressFieldsLink.cityField.valueObservable.set(dependent.getCity() == null ? "" : dependent.getCity());
        addressFieldsLink.zipField.valueObservable.set(dependent.getZip() == null ? "" : dependent.getZip());
        // The setters are used so ids 45 and 43 go out. The callback is not attached yet, so these
        // first fills do not touch the errors list.
        addressFieldsLink.setState(dependent.getState() == null ? "" : dependent.getState());
        addressFieldsLink.shippingAddressLine1Field.valueObservable.set(dependent.getShippingAddressLine1() == null ? "" : dependent.getShippingAddressLine1());
        addressFieldsLink.shippingAddressLine2Field.valueObservable.set(dependent.getShippingAddressLine2() == null ? "" : dependent.getShippingAddressLine2());
        addressFieldsLink.shippingCityField.valueObservable.set(dependent.getShippingAddressCity() == null ? "" : dependent.getShippingAddressCity());
        addressFieldsLink.shippingZipField.valueObservable.set(dependent.getShippingAddressZip() == null ? "" : dependent.getShippingAddressZip());
        addressFieldsLink.setShippingState(dependent.getShippingAddressState() == null ? "" : dependent.getShippingAddressState());
        // Removing before adding keeps the callback registered only once. It is attached only
        // after all initial values are in place.
        addressFields.removeOnPropertyChangedCallback(addressFieldsChangedListener);
        addressFields.addOnPropertyChangedCallback(addressFieldsChangedListener);
    }
}

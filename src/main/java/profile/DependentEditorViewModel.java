/*
 * Backs a dependent editor. DependentForm holds one validated binding per text field plus plain
 * birth date, relationship, gender and state values, and each of its error methods turns a field's
 * rule results into one string resource. The view model listens to the form's property changes and
 * keeps errorFields in step, clearing an empty-field error once that field has a value and, for
 * the birth date only, adding it back when the date is cleared. stripToAlphanumeric and
 * isDependentDobSsnRequired are standalone helpers that share no state with the listener.
 */
package profile;

import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import com.zenrador.fismobile.api.user.AccessRight;
import com.zenrador.fismobile.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.model.profile.GenderEnum;
import com.zenrador.fismobile.model.profile.ProfileUser;
import com.wage_parity.fismobile.R;

import app.core.AlwaysTruePredicate;
import app.core.ConsumableLiveData;
import app.core.DateFormats;
import app.core.FormBindings;
import app.core.ValidatedTextRule;
import app.core.Validators;
import app.quanotix.ServiceViewModel;
import app.quanotix.UserAwareLoadableRequest;
import app.service.AccessRightChecker;
import app.service.CardsService;
import app.service.DependentService;
import app.service.EmployeeService;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public final class DependentEditorViewModel extends ServiceViewModel {
    public final CardsService cardService;
    public final ConsumableLiveData<List<DependentFormError>> errors;
    /**
     * Only the form listener edits this list here; it can add BIRTH_DATE_EMPTY, while the shipping
     * state, state and relationship errors are only ever removed by it.
     */
    public final ObservableArrayList<DependentFormError> errorFields = new ObservableArrayList<>();
    public final DependentService dependentService;
    public final EmployeeService employeeService;
    public final DependentForm form;

    public final AccessRightChecker participant;
    public ProfileUser profileUser;
    public final UserAwareLoadableRequest<String> titleText;

    public Function0<Unit> onSubmit;

    /**
     * Returns "" for null. Otherwise it trims characters at or below the space from both ends,
     * then deletes every character outside A-Z, a-z and 0-9; for example " 12-34 ab " trims to
     * "12-34 ab" and becomes "1234ab".
     */
    public final String stripToAlphanumeric(String value) {
        String result = "";
        if (value != null)
        {
            // trims characters up to and including the space, like Kotlin's trim()
            int end = value.length() - 1;
            boolean startFound = false;
            int start = 0;
            // The loop ends when start passes end, which happens for all-blank input, or at the
            // first non-blank character found from the end.
            while (start <= end) {
                // Before a non-blank start is found, value[start] is tested; after that,
                // value[end] is.
                boolean blank = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (blank) {
                        start++;
                    } else {
                        startFound = true;
                    }
                } else if (!blank) {
                    break;
                } else {
                    end--;
                }
            }
            // end + 1 makes the range include end; for all-blank input start is already end + 1,
            // so the substring is empty.
            String trimmed = value.subSequence(start, end + 1).toString();
            if (trimmed != null)
            {
                // The pattern is compiled again on every call.
                Pattern pattern = Pattern.compile("[^A-Za-z0-9]");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                result = pattern.matcher(trimmed).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(result, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            }
        }
        return result;
    }

    public DependentEditorViewModel(Application application, DependentService dependentService, EmployeeService employeeService, CardsService cardsService, AccessRightChecker participant) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(dependentService, "dependentService");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        Intrinsics.checkNotNullParameter(cardsService, "cardService");
        Intrinsics.checkNotNullParameter(participant, "participant");

        this.dependentService = dependentService;
        this.employeeService = employeeService;
        this.cardService = cardsService;
        this.participant = participant;

        this.errors = new ConsumableLiveData<>();
        this.titleText = createLiveState();

        // The form reads the RequireDependentDOBSSN right once, here, so whether SSN has a
        // not-blank rule is fixed for the form's life.
        this.form = new DependentForm(this.participant);

        // Property ids are the data binding ids of the form's bindable fields
        this.form.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only changes raised by the form are handled; any other sender is ignored.
                if (sender instanceof DependentForm) {
                    switch (propertyId) {

                        // This id's branch reads birthDate: a set date removes every
                        // BIRTH_DATE_EMPTY entry, and a null date adds one only if none is
                        // present, so at most one is ever added.
                        case 11:
                            if (DependentEditorViewModel.this.form.birthDate != null) {
                                // A loop rather than one remove, because remove(Object) drops only
                                // the first match; this clears duplicates too.
                                while (DependentEditorViewModel.this.errorFields.contains(DependentFormError.BIRTH_DATE_EMPTY)) {
                                    DependentEditorViewModel.this.errorFields.remove(DependentFormError.BIRTH_DATE_EMPTY);
                                }
                                return;
                            } else if (!DependentEditorViewModel.this.errorFields.contains(DependentFormError.BIRTH_DATE_EMPTY)) {
                                DependentEditorViewModel.this.errorFields.add(DependentFormError.BIRTH_DATE_EMPTY);
                                return;
                            } else {
                                return;
                            }
                        case 43:
                            // Only removal happens here; an empty shipping state never adds
                            // SHIPPING_STATE_EMPTY in this listener. setShippingState raises this
                            // id.
                            if (DependentEditorViewModel.this.form.getShippingState().length() > 0) {
                                while (DependentEditorViewModel.this.errorFields.contains(DependentFormError.SHIPPING_STATE_EMPTY)) {
                                    DependentEditorViewModel.this.errorFields.remove(DependentFormError.SHIPPING_STATE_EMPTY);
                                }
                                return;
                            }
                            return;
                        case 45:
                            // Same as the shipping case, but for state and STATE_EMPTY; an empty
                            // state adds nothing.
                            if (DependentEditorViewModel.this.form.getState().length() > 0) {
                                while (DependentEditorViewModel.this.errorFields.contains(DependentFormError.STATE_EMPTY)) {
                                    DependentEditorViewModel.this.errorFields.remove(DependentFormError.STATE_EMPTY);
                                }
                                return;
                            }
                            return;
                        default:
                            // The default branch acts only for id 7 with a non-null relationship,
                            // then clears every RELATIONSHIP_EMPTY; every other id returns at
                            // once.
                            if (propertyId != 7 || DependentEditorViewModel.this.form.getRelationship() == null) {
                                return;
                            }
                            while (DependentEditorViewModel.this.errorFields.contains(DependentFormError.RELATIONSHIP_EMPTY)) {
                                DependentEditorViewModel.this.errorFields.remove(DependentFormError.RELATIONSHIP_EMPTY);
                            }
                            return;
                    }
                }
            }
        });
    }

    public final DependentForm getForm() {
        return this.form;
    }

    public final ObservableArrayList<DependentFormError> getErrorFields() {
        return this.errorFields;
    }

    /**
     * Queries the checker on each call, while the form read the same right only once when it was
     * built.
     */
    public final boolean isDependentDobSsnRequired() {
        return this.participant.hasAccessRight(AccessRight.RequireDependentDOBSSN);
    }

    /**
     * Each error method checks its rules in a fixed order, required first and format second, and
     * returns R.string.empty when all pass. errorFor(tag).get() is read as true when that rule
     * passes, so a false result selects the message.
     */
    public static final class DependentForm extends BaseObservable
    {
        /**
         * When false, the shipping address, city and zip skip their required check but still get
         * their format checks.
         */
        public boolean shippingRequired;
        public final FormBindings<String> address;
        public final FormBindings<String> address2;
        public final FormBindings<String> city;
        public final FormBindings<String> firstName;
        public final FormBindings<String> initial;

        public FormBindings<String> getInitial() {
            return this.initial;
        }

        public final FormBindings<String> lastName;
        public final FormBindings<String> phone;

        public final FormBindings<String> shippingAddress;
        public final FormBindings<String> shippingAddress2;
        public final FormBindings<String> shippingCity;
        public final FormBindings<String> shippingZip;
        public final FormBindings<String> ssn;

        public Date birthDate;
        public EmployeeRelationEnum relationship;
        public GenderEnum gender;

        /**
         * isCanSave returns only this flag, which starts false.
         */
        public boolean hasRelationship;
        /**
         * The states are plain strings starting empty, not validated bindings.
         */
        public String shippingState;
        public String state;
        public final FormBindings<String> zip;

        public DependentForm(AccessRightChecker participant) {
            boolean hasAccessRight = participant.hasAccessRight(AccessRight.RequireDependentDOBSSN);
            this.firstName = Validators.createNameRules();
            this.initial = Validators.createSymbolRules();
            this.lastName = Validators.createNameRules();
            ArrayList arrayList = new ArrayList();
            // Tagged "SSN", the tag ssnError reads, with the pattern \d{9} and a bracketed mask
            // string.
            arrayList.add(new ValidatedTextRule("SSN", CollectionsKt.listOf("[000] [00] [0000]"), new Regex("\\d{9}"), AlwaysTruePredicate.INSTANCE));
            // Only with the right does SSN get a not-blank rule; without it, ssnError's first
            // check looks up a tag this binding has no rule for.
            if (hasAccessRight) {
                arrayList.add(Validators.createNotBlankRule());
            }
            this.ssn = new FormBindings<>(arrayList, null, null);
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(Validators.createPhoneRule());
            this.phone = new FormBindings<>(arrayList2, null, null);
            // Gender starts as UNSPECIFIED, while birthDate and relationship start null.
            this.gender = GenderEnum.UNSPECIFIED;

            this.address = Validators.createNameRules();
            this.address2 = Validators.createSymbolRules();
            this.city = Validators.createNameRules();
            this.state = "";

            // Not-blank comes before zip format, the same two tags zipError reads in that order.
            ArrayList arrayList3 = new ArrayList();
            arrayList3.add(Validators.createNotBlankRule());
            arrayList3.add(Validators.createZipRule());

            this.zip = new FormBindings<>(arrayList3, null, null);
            this.shippingAddress = Validators.createNameRules();
            this.shippingAddress2 = Validators.createSymbolRules();
            this.shippingCity = Validators.createNameRules();
            this.shippingState = "";

            // The shipping zip gets the same two rules; whether blank is an error is decided by
            // shippingRequired in shippingZipError.
            ArrayList arrayList4 = new ArrayList();
            arrayList4.add(Validators.createNotBlankRule());
            arrayList4.add(Validators.createZipRule());
            this.shippingZip = new FormBindings<>(arrayList4, null, null);
        }

        public FormBindings<String> getAddressField() {
            return this.address;
        }

        public FormBindings<String> getAddress2Field() {
            return this.address2;
        }

        public final int addressError() {
            return !this.address.errorFor("NOT_BLANK").get() ? R.string.dependent_editor_error_address_required : (this.address.errorFor("ALLOWED_SYMBOLS_TAG").get() && this.address2.errorFor("ALLOWED_SYMBOLS_TAG").get()) ? R.string.empty : R.string.dependent_editor_error_address_invalid_digits;
        }

        public FormBindings<String> getCityField() {
            return this.city;
        }

        public final int cityError() {
            return !this.city.errorFor("NOT_BLANK").get() ? R.string.dependent_editor_error_city_required : !this.city.errorFor("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_city_invalid_digits : R.string.empty;
        }

        public FormBindings<String> getZipField() {
            return this.zip;
        }

        /**
         * Example: an empty zip gives zip_empty without reaching the format check; a filled zip
         * failing ZIP gives zip_5_char.
         */
        public final int zipError() {
            return !this.zip.errorFor("NOT_BLANK").get() ? R.string.dependent_editor_error_zip_empty : !this.zip.errorFor("ZIP").get() ? R.string.dependent_editor_error_zip_5_char : R.string.empty;
        }

        public FormBindings<String> getFirstNameField() {
            return this.firstName;
        }

        public final int firstNameError() {
            return !this.firstName.errorFor("NOT_BLANK").get() ? R.string.dependent_editor_error_fn_required : !this.firstName.errorFor("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_fn_invalid_digits : R.string.empty;
        }

        /**
         * Only the symbol rule is consulted, so the initial has no required message.
         */
        public final int initialError() {
            return !this.initial.errorFor("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_initial_invalid_digits : R.string.empty;
        }

        public FormBindings<String> getLastNameField() {
            return this.lastName;
        }

        public final int lastNameError() {
            return !this.lastName.errorFor("NOT_BLANK").get() ? R.string.dependent_editor_error_ln_required : !this.lastName.errorFor("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_ln_invalid_digits : R.string.empty;
        }

        public FormBindings<String> getSsnField() {
            return this.ssn;
        }

        /**
         * The required message comes before the length message, so a blank SSN reports required,
         * not length.
         */
        public final int ssnError() {
            return !this.ssn.errorFor("NOT_BLANK").get() ? R.string.dependent_editor_error_ssn_required : !this.ssn.errorFor("SSN").get() ? R.string.dependent_editor_error_ssn_length : R.string.empty;
        }

        public FormBindings<String> getPhoneField() {
            return this.phone;
        }

        /**
         * Only the PHONE tag is read; the phone binding was built with only the phone rule.
         */
        public final int phoneError() {
            return !this.phone.errorFor("PHONE").get() ? R.string.dependent_editor_error_phone_length : R.string.empty;
        }

        public final FormBindings<String> getShippingAddressField() {
            return this.shippingAddress;
        }

        public final FormBindings<String> getShippingAddress2Field() {
            return this.shippingAddress2;
        }

        public final FormBindings<String> getShippingCityField() {
            return this.shippingCity;
        }

        public final FormBindings<String> getShippingZipField() {
            return this.shippingZip;
        }

        public final int shippingAddressError() {
            return (!this.shippingRequired || this.shippingAddress.errorFor("NOT_BLANK").get()) ? (this.shippingAddress.errorFor("ALLOWED_SYMBOLS_TAG").get() && this.shippingAddress2.errorFor("ALLOWED_SYMBOLS_TAG").get()) ? R.string.empty : R.string.dependent_editor_error_shipping_invalid_digits : R.string.dependent_editor_error_shipping_address_required;
        }

        public final int shippingCityError() {
            // Same order as shippingAddressError, but only the city's own symbol rule is checked.
            return (!this.shippingRequired || this.shippingCity.errorFor("NOT_BLANK").get()) ? !this.shippingCity.errorFor("ALLOWED_SYMBOLS_TAG").get() ? R.string.dependent_editor_error_shipping_city_invalid_digits : R.string.empty : R.string.dependent_editor_error_shipping_city_required;
        }

        public final int shippingZipError() {
            // With shippingRequired false, a zip failing ZIP still reports the 5-character
            // message.
            return (!this.shippingRequired || this.shippingZip.errorFor("NOT_BLANK").get()) ? !this.shippingZip.errorFor("ZIP").get() ? R.string.dependent_editor_error_shipping_zip_5_char : R.string.empty : R.string.dependent_editor_error_shipping_zip_empty;
        }

        public final boolean isCanSave() {
            return this.hasRelationship;
        }

        public final GenderEnum getGender() {
            return this.gender;
        }

        public final EmployeeRelationEnum getRelationship() {
            return this.relationship;
        }

        public final String getShippingState() {
            return this.shippingState;
        }

        public final void setShippingState(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Notifying the property change is what lets the view model's listener clear
            // SHIPPING_STATE_EMPTY.
            this.shippingState = value;
            notifyPropertyChanged(43);
        }

        public final String getState() {
            return this.state;
        }

        public final boolean isShippingRequired() {
            return this.shippingRequired;
        }

        /**
         * Returns "" when no date is set, otherwise the date formatted by DateFormats.formatDate.
         */
        public final String getBirthDateText() {
            Date date = this.birthDate;
            if (date != null) {
                return DateFormats.formatDate(date);
            }
            return "";
        }
    }
}

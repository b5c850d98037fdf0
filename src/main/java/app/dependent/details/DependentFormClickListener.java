/*
 * Handles two kinds of click on the add-dependent screen, chosen by the action code passed in at
 * construction. Action 0 opens a yes/no choice dialog that is preselected from the form's
 * hasRelationship value. Any other code checks the whole dependent form held by the fragment's
 * DependentEditorViewModel. The check goes through the fields in a fixed order: it marks each
 * FormBindings field submitted, reads its validity and the stored values of its named rules, and
 * adds at most one DependentFormError per field or address group. The resulting list goes into the
 * view model's errorFields and is published once through its errors LiveData, wrapped in a
 * ConsumableValue.
 */
package app.dependent.details;

import android.view.View;

import com.zenrador.fismobile.api.user.AccessRight;
import com.zenrador.fismobile.model.profile.EmployeeRelationEnum;
import com.wage_parity.fismobile.R;

import app.core.ConsumableValue;
import app.core.FormBindings;
import app.viewutil.AppViewUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DependentFormClickListener implements View.OnClickListener {

    /**
     * Picks the branch taken in onClick: 0 shows the yes/no dialog, and every other value runs the
     * validation.
     */
    public final int action;
    public final AddDependentFragment fragment;

    public DependentFormClickListener(AddDependentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // Full-time student yes/no choice
                    AddDependentFragment host = this.fragment;
                    int position = AddDependentFragment.INITIAL_POSITION;
                    // The keys are the strings "true" and "false" so they can be compared with
                    // String.valueOf of the form flag; the values are the localized labels shown
                    // in the dialog.
                    Pair[] pair2Arr = new Pair[2];
                    String str = host.getString(R.string.yes);
                    pair2Arr[0] = new Pair<>("true", str);
                    String str2 = host.getString(R.string.no);
                    pair2Arr[1] = new Pair<>("false", str2);
                    List v = CollectionsKt.listOf(pair2Arr);
                    Integer titleRes = Integer.valueOf(R.string.add_dependents_full_time_student);
                    // Finds the pair whose key equals the flag as text; for example, a true flag
                    // gives "true" and picks the Yes entry. When the loop runs out without a
                    // match, next is set to null and that null is passed to the dialog as the
                    // current choice.
                    Iterator it = v.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (Intrinsics.areEqual(((Pair) next).getFirst(), String.valueOf(host.getFormViewModel().form.hasRelationship))) {
                            break;
                        }
                    }
                    // The selection is observed with the view lifecycle owner, so the
                    // FragmentObserver is tied to the lifetime of the fragment's view rather than
                    // the fragment itself.
                    AppViewUtilsKt.showChoiceDialog(host, titleRes, v, (Pair) next).getSelectedValue().observe(host.getViewLifecycleOwner(), new FragmentObserver(host, 0));
                    return;
                }
            default:
                // Validates the whole form and publishes the list of errors
                AddDependentFragment host = this.fragment;
                int position = AddDependentFragment.INITIAL_POSITION;
                profile.DependentEditorViewModel  dependentEditorViewModel = host.getFormViewModel();
                // This is read once at the start, and it only decides whether a missing birth date
                // is reported further down.
                boolean requireDobAndSsn =dependentEditorViewModel.participant.hasAccessRight(AccessRight.RequireDependentDOBSSN);
                // Errors are collected in check order, and that same order is what errorFields and
                // the published list expose.
                List<profile.DependentFormError> errors = new ArrayList<>();
                FormBindings<String> phone = dependentEditorViewModel.form.phone;
                // Each text field is marked submitted before its validity is read, whether or not
                // it ends up adding an error.
                phone.markSubmitted();
                String str3 = (phone.getInputText());

                // The phone is only validated when something was entered
                boolean isBlankCheckPhone = str3 == null || StringsKt.isBlank(str3);
                // INVALID_PHONE is added only when getInputText is non-blank and isValid is
                // false. A phone that fails isValid with no input text adds nothing.
                if (!(isBlankCheckPhone)) {
                    boolean validPhone = (phone.isValid());
                    if (!validPhone) {
                        errors.add(profile.DependentFormError.INVALID_PHONE);
                    }
                }
                FormBindings<String> firstName = dependentEditorViewModel.form.firstName;
                firstName.markSubmitted();
                boolean validFirstName = (firstName.isValid());
                if (!(validFirstName)) {
                    // String.valueOf followed by Boolean.parseBoolean is true only when the stored
                    // value reads "true" in any case; null or any other value counts as false. In
                    // that case the field is reported empty and the symbol rule is not consulted.
                    String  obj1 = String.valueOf(firstName.errorFor("NOT_BLANK").get());
                    boolean obj1b = (Boolean.parseBoolean(obj1));
                    if (!obj1b) {
                        errors.add (profile.DependentFormError.FIRST_NAME_EMPTY);
                    } else {
                        // This is reached only when the not-blank rule reads true. A symbol rule
                        // that does not read true adds the digits error, and if both rules read
                        // true the field adds nothing.
                        String  obj2 = String.valueOf(firstName.errorFor("ALLOWED_SYMBOLS_TAG").get());
                        boolean obj2b  =( Boolean.parseBoolean(obj2));
                        if (!obj2b) {
                            errors.add(profile.DependentFormError.FIRST_NAME_INVALID_DIGITS);
                        }
                    }
                }
                FormBindings<String>  initial = dependentEditorViewModel.form.initial;
                initial.markSubmitted();
                boolean validInitial = (initial.isValid());
                if (!(validInitial==true)) {

                    // The initial has no not-blank check here, so only its symbol rule can add an
                    // error.
                    String  obj1 = String.valueOf(initial.errorFor("ALLOWED_SYMBOLS_TAG").get());
                    boolean obj1b = (Boolean.parseBoolean(obj1));
                    if (!obj1b) {
                        errors.add(profile.DependentFormError.INITIAL_INVALID_DIGITS);
                    }
                }
                FormBindings<String>  lastName = dependentEditorViewModel.form.lastName;
                lastName.markSubmitted();

                boolean validLastName = (lastName.isValid());

                if (!(validLastName==true)) {

                    // This is the same two-step test as the first name with the branches swapped:
                    // a not-blank value that does not read true gives LAST_NAME_EMPTY, otherwise
                    // the symbol rule decides.
                    String  obj1 = String.valueOf(lastName.errorFor("NOT_BLANK").get());
                    Boolean obj1b = (Boolean.parseBoolean(obj1));
                    if (obj1b) {

                        String  obj2 = String.valueOf(lastName.errorFor("ALLOWED_SYMBOLS_TAG").get());
                        Boolean obj2b = (Boolean.parseBoolean(obj2));
                        if (!obj2b) {
                            errors.add(profile.DependentFormError.LAST_NAME_INVALID_DIGITS);
                        }
                    } else {
                        errors.add(profile.DependentFormError.LAST_NAME_EMPTY);
                    }
                }

                // Relationship, state and birth date are plain values rather than FormBindings, so
                // they are checked directly and never marked submitted.
                EmployeeRelationEnum relationship = dependentEditorViewModel.form.relationship;
                if (relationship==null){
                    errors.add(profile.DependentFormError.RELATIONSHIP_EMPTY);
                }

                FormBindings<String> ssn = dependentEditorViewModel.form.ssn;
                ssn.markSubmitted();

                boolean validSsn = (ssn.isValid());

                if (!(validSsn==true)) {

                    // The SSN is checked on every submit, unlike the birth date. Once the
                    // not-blank rule reads true, the rule tagged SSN decides between SSN_INVALID
                    // and no error.
                    String  obj1 = String.valueOf(ssn.errorFor("NOT_BLANK").get());
                    boolean  obj1b = (Boolean.parseBoolean(obj1));
                    if (obj1b) {

                        String  obj1c = String.valueOf(ssn.errorFor("SSN").get());
                        boolean  obj1d = Boolean.parseBoolean(obj1c);
                        if (!obj1d) {
                            errors.add(profile.DependentFormError.SSN_INVALID);
                        }
                    } else {
                        errors.add(profile.DependentFormError.SSN_EMPTY);
                    }
                }
                // The birth date is required only for participants holding RequireDependentDOBSSN;
                // without that right, a null date adds no error.
                if (requireDobAndSsn==true){
                    Object birthDate = dependentEditorViewModel.form.birthDate;
                    if (birthDate==null){
                        errors.add(profile.DependentFormError.BIRTH_DATE_EMPTY);
                    }
                }
                // Both address lines are marked submitted before either is checked, and the pair
                // shares a single error entry.
                FormBindings<String> address = dependentEditorViewModel.form.address;
                address.markSubmitted();
                FormBindings<String> address2 = dependentEditorViewModel.form.address2;
                address2.markSubmitted();

                boolean validAddress = (address.isValid());

                boolean validAddress2 = (address2.isValid());

                // Only the first line's not-blank rule can give ADDRESS_EMPTY. The second line's
                // not-blank rule is never read; that line contributes only through its symbol
                // rule.
                if (!(validAddress && validAddress2)) {

                    String  obj1 = String.valueOf(address.errorFor("NOT_BLANK").get());
                    boolean  obj1b = (Boolean.parseBoolean(obj1));

                    if (!obj1b) {
                        errors.add(profile.DependentFormError.ADDRESS_EMPTY);
                    } else {
                        String  obj2 = String.valueOf(address.errorFor("ALLOWED_SYMBOLS_TAG").get());
                        boolean  obj2b = (Boolean.parseBoolean(obj2));

                        String obj3  = String.valueOf(address2.errorFor("ALLOWED_SYMBOLS_TAG").get());
                        boolean obj3b= (Boolean.parseBoolean(obj3));

                        // Example: if the first line's symbols read true and the second line's
                        // read false, the conjunction is false and one ADDRESS_INVALID_DIGITS is
                        // added for the pair.
                        if (!(obj2b && obj3b)) {
                            errors.add( profile.DependentFormError.ADDRESS_INVALID_DIGITS);
                        }
                    }
                }
                FormBindings<String>  city = dependentEditorViewModel.form.city;
                city.markSubmitted();
                boolean  validCity = (city.isValid());

                if (!(validCity  ==true)) {
                    String  obj1 = String.valueOf(city.errorFor("NOT_BLANK").get());

                    boolean  obj1b  = (Boolean.parseBoolean(obj1));

                    if (!obj1b) {
                        errors.add( profile.DependentFormError.CITY_EMPTY);
                    } else {
                        String  obj2 = String.valueOf(city.errorFor("ALLOWED_SYMBOLS_TAG").get());

                        boolean  obj2b  = (Boolean.parseBoolean(obj2));
                        if (!obj2b) {
                            errors.add(profile.DependentFormError.CITY_INVALID_DIGITS);
                        }
                    }
                }

                String state = dependentEditorViewModel.form.state;
                // state is dereferenced here, so it must be non-null. Only the empty string counts
                // as missing, so a value made only of spaces adds no STATE_EMPTY.
                boolean isStateEmpty = (state.length() == 0);
                if (isStateEmpty) {
                    errors.add((profile.DependentFormError.STATE_EMPTY));
                }

                FormBindings<String> zip = dependentEditorViewModel.form.zip;
                zip.markSubmitted();

                boolean   validZip = (zip.isValid());

                if (!(validZip ==true)) {

                    String  obj1 = String.valueOf(zip.errorFor("NOT_BLANK").get());

                    boolean  obj1b = (Boolean.parseBoolean(obj1));

                    if (!obj1b) {
                        errors.add(profile.DependentFormError.ZIP_EMPTY);
                    } else {
                        // The zip format rule is tagged ZIP, and it is consulted only when the
                        // not-blank rule reads true.
                        String  obj2 = String.valueOf(zip.errorFor("ZIP").get());

                        boolean obj2b = (Boolean.parseBoolean(obj2));
                        if (!obj2b) {
                            errors.add(profile.DependentFormError.ZIP_INVALID);
                        }
                    }
                }
                profile.DependentEditorViewModel.DependentForm form = dependentEditorViewModel.form;
                boolean shippingRequired = form.shippingRequired;
                // Shipping fields are marked submitted and checked only when shippingRequired is
                // set. Otherwise none of them is touched and none can add an error.
                if (shippingRequired==true) {

                    FormBindings<String> shippingAddress  = dependentEditorViewModel.form.shippingAddress;
                    shippingAddress.markSubmitted();
                    FormBindings<String> shippingAddress2= dependentEditorViewModel.form.shippingAddress2;
                    shippingAddress2.markSubmitted();

                    boolean validAddress3 = ( shippingAddress.isValid());

                    boolean validAddress4 =( shippingAddress2.isValid());

                    // This follows the home address group: one entry covers both shipping lines,
                    // and emptiness is taken from the first line only.
                    if (!(validAddress3 && validAddress4)) {

                        String obj3 =  String.valueOf(shippingAddress.errorFor("NOT_BLANK").get());
                        boolean obj3b = (Boolean.parseBoolean(obj3));

                        if (!obj3b) {
                            errors.add(profile.DependentFormError.SHIPPING_ADDRESS_EMPTY);
                        } else {

                            String obj5  =  String.valueOf(shippingAddress.errorFor("ALLOWED_SYMBOLS_TAG").get());
                            boolean obj5b =  (Boolean.parseBoolean(obj5));


                            String obj6 =  String.valueOf(shippingAddress2.errorFor("ALLOWED_SYMBOLS_TAG").get());
                            boolean obj6b = (Boolean.parseBoolean(obj6));
                            if (!(obj5b && obj6b)) {
                                errors.add(profile.DependentFormError.SHIPPING_ADDRESS_INVALID_DIGITS);
                            }
                        }
                    }
                    FormBindings<String>shippingCity =  dependentEditorViewModel.form.shippingCity;
                    shippingCity.markSubmitted();

                    boolean validCity2  =( shippingCity.isValid());

                    if (!(validCity2 ==true)) {

                        String obj7 = String.valueOf(shippingCity.errorFor("NOT_BLANK").get());
                        boolean obj7b = (Boolean.parseBoolean(obj7));

                        if (!obj7b) {
                            errors.add( profile.DependentFormError.SHIPPING_CITY_EMPTY);
                        } else {

                            String obj8  = String.valueOf(shippingCity.errorFor("ALLOWED_SYMBOLS_TAG").get());
                            boolean obj8b =(Boolean.parseBoolean(obj8) );

                            if (!obj8b) {
                                errors.add(profile.DependentFormError.SHIPPING_CITY_INVALID_DIGITS);
                            }
                        }
                    }
                    String shippingState  =  dependentEditorViewModel.form.shippingState;
                    // As with the home state, shippingState must be non-null, and only an empty
                    // string is reported.
                    boolean isShippingStateEmpty  =  (shippingState.length()==0);

                    if (isShippingStateEmpty) {
                        errors.add(profile.DependentFormError.SHIPPING_STATE_EMPTY);
                    }

                    FormBindings<String> shippingZip =  dependentEditorViewModel.form.shippingZip;
                    shippingZip.markSubmitted();

                    boolean validateZip  = (shippingZip.isValid());
                    if ( !(validateZip==true)) {

                        String obj9 =  String.valueOf(shippingZip.errorFor("NOT_BLANK").get());

                        boolean obj9b  = (Boolean.parseBoolean(obj9));

                        if (!obj9b) {
                            errors.add(profile.DependentFormError.SHIPPING_ZIP_EMPTY);
                        } else {

                            String obj10 = String.valueOf(shippingZip.errorFor("ZIP").get());
                            boolean obj10b = (Boolean.parseBoolean(obj10));
                            if (!obj10b) {
                                errors.add(profile.DependentFormError.SHIPPING_ZIP_INVALID);
                            }
                        }
                    }
                }
                // errorFields is cleared before the new errors go in, so entries from an earlier
                // submit do not remain after those fields pass.
                dependentEditorViewModel.errorFields.clear();

                if (errors.isEmpty()==true) {

                    // A form with no errors still publishes a new ConsumableValue, holding
                    // Kotlin's empty list, so observers hear about a successful submit too.
                    dependentEditorViewModel.errors.liveData.setValue( new ConsumableValue(EmptyList.INSTANCE));

                } else {

                    dependentEditorViewModel.errorFields.addAll( errors);
                    // The published value wraps the same local list that was just added to
                    // errorFields, and this method does not modify that list afterwards.
                    dependentEditorViewModel.errors.liveData.setValue( new ConsumableValue<>(errors));

                }
                return;
        }
    }
}

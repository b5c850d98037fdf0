package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import profile.ProfileEditViewModel;

/**
 * Abstract base exposing the profile edit form's views. setViewModel is left to subclasses, and
 * this class never writes viewModel itself.
 */
public abstract class EditProfileBinding2 extends ViewDataBinding {

    /**
     * All views are positional and many share the AutoSizeFontEditText or EditProfileInputRow
     * type. Swapping two arguments still compiles but wires the wrong field, so keep this order in
     * step with the subclass call.
     */
    public EditProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, Button submitButton, EditProfileInputRow nameRow,
        AutoSizeFontEditText firstNameInput, AutoSizeFontEditText middleNameInput,
        AutoSizeFontEditText lastNameInput, AutoSizeFontEditText addressInput,
        AutoSizeFontEditText cityInput, AutoSizeFontEditText stateInput, EditText zipInput,
        AutoSizeFontEditText phoneInput, AutoSizeFontEditText emailInput,
        AutoSizeFontEditText ssnInput, HorizontalLabeledContainerView genderRow,
        HorizontalLabeledContainerView maritalStatusRow, LinearLayout confirmationView,
        AnimatedLoadingIndicator loadingIndicator, ArrowedContainerView countryRow,
        HorizontalLabeledContainerView employmentRow, ScrollView scrollView,
        LinearLayout contentLayout, EditProfileInputRow phoneRow, AppCompatSpinner genderSpinner,
        EditProfileInputRow raceRow, EditProfileInputRow ethnicityRow,
        AppCompatSpinner stateSpinner, EditProfileInputRow zipRow, EditProfileInputRow emailRow) {
        // super receives the local field count that the subclass reserves for observed values.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.submitButton = submitButton;
        this.nameRow = nameRow;
        this.firstNameInput = firstNameInput;
        this.middleNameInput = middleNameInput;
        this.lastNameInput = lastNameInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        // The zip field is a plain EditText, unlike the other text inputs.
        this.zipInput = zipInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.ssnInput = ssnInput;
        this.genderRow = genderRow;
        this.maritalStatusRow = maritalStatusRow;
        this.countryRow = countryRow;
        this.employmentRow = employmentRow;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.phoneRow = phoneRow;
        // The gender and state pickers are AppCompatSpinner views, kept alongside their rows.
        this.genderSpinner = genderSpinner;
        this.raceRow = raceRow;
        this.ethnicityRow = ethnicityRow;
        this.stateSpinner = stateSpinner;
        this.zipRow = zipRow;
        this.emailRow = emailRow;
    }

    public static final int INCLUDE_INDEX = 0;

    public final AutoSizeFontEditText addressInput;
    public final AppCompatSpinner genderSpinner;
    public final HorizontalLabeledContainerView employmentRow;
    public final EditProfileInputRow phoneRow;
    public final EditProfileInputRow nameRow;
    public final HorizontalLabeledContainerView genderRow;
    public final EditProfileInputRow raceRow;
    public final EditProfileInputRow zipRow;
    public final AutoSizeFontEditText firstNameInput;
    public final AppCompatSpinner stateSpinner;
    public final EditProfileInputRow ethnicityRow;
    public final EditProfileInputRow emailRow;
    public final AutoSizeFontEditText phoneInput;
    public final AutoSizeFontEditText cityInput;
    public final Button submitButton;
    public final AutoSizeFontEditText stateInput;
    public final LinearLayout contentLayout;
    public final AutoSizeFontEditText lastNameInput;
    public final HorizontalLabeledContainerView maritalStatusRow;
    public final EditText zipInput;
    public final AutoSizeFontEditText emailInput;
    public final ArrowedContainerView countryRow;
    public final ScrollView scrollView;
    public final AutoSizeFontEditText ssnInput;
    public final LinearLayout container;
    public final AutoSizeFontEditText middleNameInput;

    /**
     * Null until assigned; nothing in this class assigns it.
     */
    public ProfileEditViewModel viewModel;

    public abstract void setViewModel(ProfileEditViewModel vm);
}

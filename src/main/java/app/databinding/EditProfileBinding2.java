/*
 * Abstract binding for the profile-editing layout. It holds final references to that layout's text
 * inputs, spinners, input rows, containers, scroll view and save button, plus a
 * ProfileEditViewModel. Subclasses implement setViewModel. getViewModel returns the protected
 * field, which stays null until something assigns it. Callers get an instance through inflate,
 * which lets DataBindingUtil create the concrete binding for fragment_edit_profile.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import profile.ProfileEditViewModel;
import com.wage_parity.fismobile.R;

public abstract class EditProfileBinding2 extends ViewDataBinding {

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
        // The field count goes straight to ViewDataBinding, which sizes its observer slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view argument is copied into a final field here, so replacing a view means creating
        // a new binding.
        this.container = container;
        this.saveButton = submitButton;
        this.nameRow = nameRow;
        this.addressLine1 = firstNameInput;
        this.addressLine2 = middleNameInput;
        this.city = lastNameInput;
        this.email = addressInput;
        this.phone = cityInput;
        this.zip = stateInput;
        this.shippingAddressLine1 = zipInput;
        this.shippingCity = phoneInput;
        this.shippingAddressLine2 = emailInput;
        this.shippingZip = ssnInput;
        this.emailContainer = genderRow;
        this.phoneContainer = maritalStatusRow;
        this.directDepositContainer = countryRow;
        this.directDepositSection = employmentRow;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.phoneRow = phoneRow;
        this.shippingStateSpinner = genderSpinner;
        this.raceRow = raceRow;
        this.ethnicityRow = ethnicityRow;
        this.stateSpinner = stateSpinner;
        this.zipRow = zipRow;
        this.emailRow = emailRow;
    }

    public static final int INCLUDE_INDEX = 0;

    public final AutoSizeFontEditText email;
    /**
     * One of the two AppCompatSpinner fields; the other is stateSpinner.
     */
    public final AppCompatSpinner shippingStateSpinner;
    public final HorizontalLabeledContainerView directDepositSection;
    public final EditProfileInputRow phoneRow;
    public final EditProfileInputRow nameRow;
    public final HorizontalLabeledContainerView emailContainer;
    public final EditProfileInputRow raceRow;
    public final EditProfileInputRow zipRow;
    public final AutoSizeFontEditText addressLine1;
    public final AppCompatSpinner stateSpinner;
    public final EditProfileInputRow ethnicityRow;
    public final EditProfileInputRow emailRow;
    public final AutoSizeFontEditText shippingCity;
    public final AutoSizeFontEditText phone;
    public final Button saveButton;
    public final AutoSizeFontEditText zip;
    public final LinearLayout contentLayout;
    public final AutoSizeFontEditText city;
    public final HorizontalLabeledContainerView phoneContainer;
    /**
     * The only plain EditText among the text fields; the others are AutoSizeFontEditText.
     */
    public final EditText shippingAddressLine1;
    public final AutoSizeFontEditText shippingAddressLine2;
    public final ArrowedContainerView directDepositContainer;
    public final ScrollView scrollView;
    public final AutoSizeFontEditText shippingZip;
    public final LinearLayout container;
    public final AutoSizeFontEditText addressLine2;

    /**
     * Protected so a concrete subclass can store the model inside its setViewModel.
     */
    protected ProfileEditViewModel viewModel;

    /**
     * Each implementation decides how the model is stored and when the views are rebound.
     */
    public abstract void setViewModel(ProfileEditViewModel vm);

    /**
     * Returns null until a subclass has assigned the field.
     */
    public ProfileEditViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    public static EditProfileBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot);
    }
}

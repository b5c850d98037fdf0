/*
 * Holds the add-dependent form's views and the editor view model for the screen. The constructor
 * stores all thirty-three views exactly as given. The concrete binding implements setViewModel,
 * and getViewModel returns whatever the viewModel field currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

import profile.DependentEditorViewModel;

/**
 * Abstract base of fragment_add_dependent: the dependent form's rows and inputs, the pickers (relationship, gender,
 * full-time student, birth date, state, shipping state), the address wrappers, the scroll view and the next button,
 * taken in the order the concrete AddDependentBinding passes them, with the editor view model the screen sets.
 */
public abstract class AddDependentBindingBase extends ViewDataBinding {
    /**
     * Every view field is public and final: the constructor sets it once and it is never replaced,
     * so a reference taken early stays valid for the binding's lifetime.
     */
    public final HorizontalLabeledContainerView birthDateRow;
    public final ArrowedContainerView ssnContainer;
    public final Button submitButton;
    public final EditProfileInputRow ssnRow;
    /**
     * The address inputs and the shipping address inputs further down are separate views, so each
     * needs its own listeners and values.
     */
    public final EditText addressInput;
    public final EditText address2Input;
    public final LinearLayout addressWrapper;
    public final EditText cityInput;
    public final EditProfileInputRow cityRow;
    public final EditText firstNameInput;
    public final EditProfileInputRow firstNameRow;
    public final ArrowedContainerView formLayout;
    public final ArrowedContainerView genderLayout;
    public final EditText initialInput;
    public final EditProfileInputRow initialRow;
    public final EditText lastNameInput;
    public final EditProfileInputRow lastNameRow;
    public final EditText additionalInput;
    public final EditProfileInputRow additionalRow;
    public final ArrowedContainerView addressLayout;
    public final ScrollView scrollView;
    public final EditText shippingAddressInput;
    public final EditText shippingAddress2Input;
    public final LinearLayout shippingAddressWrapper;
    public final EditText shippingCityInput;
    public final EditProfileInputRow shippingCityRow;
    public final ArrowedContainerView shippingRequiredLayout;
    public final EditText shippingZipInput;
    public final EditProfileInputRow shippingZipRow;
    public final EditText ssnInput;
    public final ArrowedContainerView relationshipStateLayout;
    /**
     * Pairs with zipRow, just as the other inputs pair with their rows.
     */
    public final EditText zipField;
    public final EditProfileInputRow zipRow;

    /**
     * Null until a subclass assigns it. It is protected so that the concrete binding's
     * setViewModel can store it and getViewModel can return it.
     */
    protected DependentEditorViewModel viewModel;

    /**
     * Of the 33 views, ten are EditTexts, eight are EditProfileInputRows and seven are
     * ArrowedContainerViews. A swap among same-typed arguments compiles but attaches validation
     * and values to the wrong field, so the argument order must match the field order exactly.
     */
    protected AddDependentBindingBase(Object bindingComponent, View root, int localFieldCount,
            HorizontalLabeledContainerView birthDateRow, ArrowedContainerView ssnContainer, Button submitButton,
            EditProfileInputRow ssnRow, EditText addressInput, EditText address2Input,
            LinearLayout addressWrapper, EditText cityInput, EditProfileInputRow cityRow,
            EditText firstNameInput, EditProfileInputRow firstNameRow, ArrowedContainerView formLayout,
            ArrowedContainerView genderLayout, EditText initialInput, EditProfileInputRow initialRow,
            EditText lastNameInput, EditProfileInputRow lastNameRow, EditText additionalInput,
            EditProfileInputRow additionalRow, ArrowedContainerView addressLayout, ScrollView scrollView,
            EditText shippingAddressInput, EditText shippingAddress2Input, LinearLayout shippingAddressWrapper,
            EditText shippingCityInput, EditProfileInputRow shippingCityRow, ArrowedContainerView shippingRequiredLayout,
            EditText shippingZipInput, EditProfileInputRow shippingZipRow, EditText ssnInput,
            ArrowedContainerView relationshipStateLayout, EditText zipField, EditProfileInputRow zipRow) {
        // Records the root and the observable field count before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.birthDateRow = birthDateRow;
        this.ssnContainer = ssnContainer;
        this.submitButton = submitButton;
        this.ssnRow = ssnRow;
        this.addressInput = addressInput;
        this.address2Input = address2Input;
        this.addressWrapper = addressWrapper;
        this.cityInput = cityInput;
        this.cityRow = cityRow;
        this.firstNameInput = firstNameInput;
        this.firstNameRow = firstNameRow;
        this.formLayout = formLayout;
        this.genderLayout = genderLayout;
        this.initialInput = initialInput;
        this.initialRow = initialRow;
        this.lastNameInput = lastNameInput;
        this.lastNameRow = lastNameRow;
        this.additionalInput = additionalInput;
        this.additionalRow = additionalRow;
        this.addressLayout = addressLayout;
        this.scrollView = scrollView;
        this.shippingAddressInput = shippingAddressInput;
        this.shippingAddress2Input = shippingAddress2Input;
        this.shippingAddressWrapper = shippingAddressWrapper;
        this.shippingCityInput = shippingCityInput;
        this.shippingCityRow = shippingCityRow;
        this.shippingRequiredLayout = shippingRequiredLayout;
        this.shippingZipInput = shippingZipInput;
        this.shippingZipRow = shippingZipRow;
        this.ssnInput = ssnInput;
        this.relationshipStateLayout = relationshipStateLayout;
        this.zipField = zipField;
        this.zipRow = zipRow;
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and which of its
     * bindings it marks for refresh.
     */
    public abstract void setViewModel(DependentEditorViewModel viewModel);

    /**
     * Returns the stored model, or null if none has been assigned yet.
     */
    public DependentEditorViewModel getViewModel() {
        return viewModel;
    }
}

/*
 * Abstract binding base for a profile edit form, backed by a bindable DependentEditViewModel. It
 * holds the form's text inputs together with the rows and containers that wrap them, a scroll view
 * and a save button. A subclass maps the views, supplies them to the constructor in its fixed
 * parameter order and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import profile.DependentEditViewModel;

public abstract class EditProfileBinding extends ViewDataBinding {
    @NonNull
    public final EditText usernameInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final LinearLayout addressContainer;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditProfileInputRow phoneRow;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditProfileInputRow emailRow;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText nicknameInput;
    @NonNull
    public final LinearLayout cityContainer;
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final EditProfileInputRow cityRow;
    @NonNull
    public final ArrowedContainerView stateContainer;
    @NonNull
    public final EditText stateInput;
    @NonNull
    public final EditProfileInputRow stateRow;
    @NonNull
    public final ArrowedContainerView zipContainer;
    @NonNull
    public final EditText zipInput;
    @NonNull
    public final EditProfileInputRow zipRow;
    /**
     * Public and not set by the constructor, so it is null until a view model is supplied.
     */
    @Bindable
    public DependentEditViewModel mViewModel;
    /**
     * Twenty views arrive in a fixed order and are assigned one to one. Two same-typed arguments
     * swapped by a caller, such as phoneInput and emailInput, still compile but bind the wrong
     * views.
     */
    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText usernameInput, EditText passwordInput,
                                 LinearLayout addressContainer, Button saveButton,
                                 EditText phoneInput, EditProfileInputRow phoneRow,
                                 EditText emailInput, EditProfileInputRow emailRow,
                                 ScrollView scrollContainer, EditText nameInput, EditText nicknameInput,
                                 LinearLayout cityContainer, EditText cityInput, EditProfileInputRow cityRow,
                                 ArrowedContainerView stateContainer, EditText stateInput,
                                 EditProfileInputRow stateRow, ArrowedContainerView zipContainer,
                                 EditText zipInput, EditProfileInputRow zipRow) {
        // Passes the observed-field count straight to ViewDataBinding, which uses it to size its
        // field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.addressContainer = addressContainer;
        this.saveButton = saveButton;
        this.phoneInput = phoneInput;
        this.phoneRow = phoneRow;
        this.emailInput = emailInput;
        this.emailRow = emailRow;
        this.scrollContainer = scrollContainer;
        this.nameInput = nameInput;
        this.nicknameInput = nicknameInput;
        this.cityContainer = cityContainer;
        this.cityInput = cityInput;
        this.cityRow = cityRow;
        this.stateContainer = stateContainer;
        this.stateInput = stateInput;
        this.stateRow = stateRow;
        this.zipContainer = zipContainer;
        this.zipInput = zipInput;
        this.zipRow = zipRow;
    }
    public abstract void setViewModel(@Nullable DependentEditViewModel viewModel);

    public static final int DEFAULT_ID = 0;
}

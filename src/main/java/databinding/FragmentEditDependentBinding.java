/*
 * Declares the edit-dependent form's binding type: twelve views kept in final fields and a
 * DependentEditViewModel slot written only by a subclass's setViewModel. The views are seven text
 * inputs, a state input and a zip input each inside its own FrameLayout, and the save button.
 * inflate hands the layout id to DataBindingUtil, which returns the concrete subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import profile.DependentEditViewModel;
import com.wage_parity.fismobile.R;

/**
 * Base of fragment_edit_dependent (bound by EditDependentBinding): the dependent form inputs, the zip and state pickers, the save button and the edit view model.
 */
public abstract class FragmentEditDependentBinding extends ViewDataBinding {

    public final EditText nameInput;
    public final EditText nicknameInput;
    public final EditText cpfInput;
    public final EditText emailInput;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final EditText cityInput;
    public final FrameLayout stateContainer;
    public final EditText stateInput;
    public final FrameLayout zipContainer;
    public final EditText zipInput;
    public final Button saveButton;

    /**
     * Null until setViewModel runs in the concrete subclass; getViewModel does no null check.
     */
    protected DependentEditViewModel mViewModel;

    /**
     * Parameter order must match the subclass's call: the nine EditText parameters share one type,
     * so a swap would still compile.
     */
    protected FragmentEditDependentBinding(Object bindingComponent, View root, int localFieldCount
        , EditText nameInput
        , EditText nicknameInput
        , EditText cpfInput
        , EditText emailInput
        , EditText usernameInput
        , EditText passwordInput
        , EditText cityInput
        , FrameLayout stateContainer
        , EditText stateInput
        , FrameLayout zipContainer
        , EditText zipInput
        , Button saveButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.nicknameInput = nicknameInput;
        this.cpfInput = cpfInput;
        this.emailInput = emailInput;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.cityInput = cityInput;
        this.stateContainer = stateContainer;
        this.stateInput = stateInput;
        this.zipContainer = zipContainer;
        this.zipInput = zipInput;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(DependentEditViewModel viewModel);

    public DependentEditViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The static type is this abstract class; the object returned is the subclass DataBindingUtil
     * maps the layout to.
     */
    public static FragmentEditDependentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_dependent, root, attachToRoot);
    }
}

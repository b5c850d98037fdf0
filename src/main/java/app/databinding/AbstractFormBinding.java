/*
 * Abstract binding for a credentials form with a title, four text inputs and a submit button, all
 * handed in once by a subclass constructor and kept as final fields. The bound view model lives in
 * the public mViewModel field: subclasses implement setViewModel, and getViewModel reads the field
 * back. inflate creates the concrete binding from the fragment_sign_up_credentials layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signup.CredentialsViewModel;
import com.wage_parity.fismobile.R;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public static final int DEFAULT_ON = 0;

    /**
     * Public and non-final so a subclass's setViewModel can assign it; getViewModel returns null
     * until something does.
     */
    public CredentialsViewModel mViewModel;

    public final Button submitButton;

    public final TextView titleView;

    public final EditText fourthInput;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    /**
     * Parameters arrive as submit, first, second, third, title, fourth, which is not the field
     * declaration order, so subclasses must pass views in exactly this sequence.
     */
    public AbstractFormBinding(Object bindingComponent, View root,
            int localFieldCount, Button submitButton, EditText firstInput,
            EditText secondInput, EditText thirdInput, TextView titleView, EditText fourthInput) {
        super(bindingComponent, root, localFieldCount);

        this.submitButton = submitButton;

        this.firstInput = firstInput;

        this.secondInput = secondInput;

        this.thirdInput = thirdInput;

        this.titleView = titleView;
        this.fourthInput = fourthInput;
    }

    /**
     * Left abstract so each concrete binding decides how a new view model is recorded and rebound.
     */
    public abstract void setViewModel(@Nullable CredentialsViewModel viewModel);

    @Nullable
    public CredentialsViewModel getViewModel() {
        return mViewModel;
    }

    public static AbstractFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_credentials, root, attachToRoot);
    }

}

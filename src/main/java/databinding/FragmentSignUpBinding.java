package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.signup.CredentialsViewModel;
import com.wage_parity.fismobile.R;

/**
 * Base binding of fragment_sign_up, the first sign-up step: the id, employee number, last name and zip inputs, the checkbox that asks
 * for the id, the row that opens help and the submit button, with the form state and the checkbox listener the screen sets.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final Button submitButton;
    protected CredentialsViewModel mPresenter;
    protected CompoundButton.OnCheckedChangeListener mCheckedChangeListener;

    protected FragmentSignUpBinding(Object bindingComponent, View root, int localFieldCount, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, CheckBox checkBox, LinearLayout container, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.checkBox = checkBox;
        this.container = container;
        this.submitButton = submitButton;
    }

    public abstract void setPresenter(CredentialsViewModel presenter);

    public CredentialsViewModel getPresenter() {
        return mPresenter;
    }

    public abstract void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener);

    public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
        return mCheckedChangeListener;
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, root, attachToRoot);
    }
}

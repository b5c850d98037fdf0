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
import app.databinding.CheckboxFormBinding;
import com.wage_parity.fismobile.R;

/**
 * fragment_sign_up's binding under the name the sign-up screen uses: the CheckboxFormBinding of the first sign-up step (the id,
 * employee number, last name and zip inputs, the checkbox that asks for the id, the help row and the submit button), with its
 * inflate and the screen's name for the checkbox listener's setter.
 */
public abstract class FragmentSignUpBinding extends CheckboxFormBinding {

    protected FragmentSignUpBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, LinearLayout container, EditText firstInput, LinearLayout group, Button submitButton, EditText secondInput, EditText thirdInput, EditText fourthInput) {
        super(bindingComponent, root, localFieldCount, checkBox, container, firstInput, group, submitButton, secondInput, thirdInput, fourthInput);
    }

    /** The screen's name for setCheckedListener. */
    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        setCheckedListener(checkedChangeListener);
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, root, attachToRoot);
    }
}

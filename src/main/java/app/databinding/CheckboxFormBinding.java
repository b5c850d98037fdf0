/*
 * Declares the views of a credentials form: a checkbox, a container, four text inputs and a submit
 * button. It also declares two variables for a concrete subclass to bind, a presenter and a
 * checked-change listener. The constructor only stores the views, and because both setters are
 * abstract, the implementing class decides how the listener and presenter reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.signup.CredentialsViewModel;

public abstract class CheckboxFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Neither variable field is assigned in this class, so both stay null until a setter fills
     * them.
     */
    public CredentialsViewModel mPresenter;
    public CompoundButton.OnCheckedChangeListener mCheckedListener;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final EditText fourthInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckboxFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkBox, LinearLayout container,
            EditText firstInput, LinearLayout group, Button submitButton,
            EditText secondInput, EditText thirdInput, EditText fourthInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.firstInput = firstInput;
        this.submitButton = submitButton;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    /**
     * Callers may pass null; the annotation marks that as allowed.
     */
    public abstract void setPresenter(@Nullable CredentialsViewModel value);

    public abstract void setCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener value);
}

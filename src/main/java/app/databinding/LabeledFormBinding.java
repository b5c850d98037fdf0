/*
 * Abstract binding base for the fragment_sign_in layout: the constructor receives every view of
 * the form plus a nested LoadingIndicatorBinding, and keeps twelve of them in public final fields.
 * Setting the LoginViewModel is left to a concrete subclass, and the static inflate method creates
 * the layout's binding through the data-binding library and casts it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import app.signin.LoginViewModel;

public abstract class LabeledFormBinding extends ViewDataBinding {
    /**
     * Because the value is assigned in the static block, this is not a compile-time constant, and
     * other classes read it from the field rather than inlining 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoginViewModel mViewModel;

    public LabeledFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, View divider,
                                 TextView title, TextView subtitle, LinearLayout buttonLayout, Button button, EditText inputField, SwitchCompat toggle,
                                 FrameLayout container, View background, TextView hint, LoadingIndicatorBinding loadingIndicator, ImageView titleContainer, LinearLayout buttonActionContainer, EditText buttonEditText,
                                 VerticalLabeledContainerView newPasswordContainer,
                                 VerticalLabeledContainerView repeatPasswordContainer,
                                 Button applyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.actionButton = button;
        this.inputField = inputField;
        this.toggle = toggle;
        this.container = container;
        // divider is filled from the background parameter and header from loadingIndicator, so any
        // change to the parameter list must keep these pairs intact.
        this.divider = background;
        this.hint = hint;
        this.header = loadingIndicator;
        // secondaryInput takes buttonEditText and secondaryButton takes applyButton.
        this.secondaryInput = buttonEditText;
        this.secondaryButton = applyButton;
    }

    public final Button actionButton;
    public final View divider;
    public final FrameLayout container;
    public final Button secondaryButton;
    public final EditText inputField;
    public final EditText secondaryInput;
    public final ImageView icon;
    public final LoadingIndicatorBinding header;
    public final TextView title;
    public final TextView subtitle;
    public final SwitchCompat toggle;
    public final TextView hint;

    public abstract void setViewModel(LoginViewModel viewModel);

    /**
     * Inflates fragment_sign_in with no binding component.
     */
    public static LabeledFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal goes through DataBindingUtil.inflate; the cast throws ClassCastException
        // if the layout's binding class is not a LabeledFormBinding.
        return (LabeledFormBinding) inflateInternal(inflater, com.wage_parity.fismobile.R.layout.fragment_sign_in, root, attachToRoot, null);
    }
}

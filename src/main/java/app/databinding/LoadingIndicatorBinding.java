package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of layout_sign_in_footer: the login help links under the sign-in and forgot-username forms.
 * divider is null in layouts that have none.
 */
public abstract class LoadingIndicatorBinding extends ViewDataBinding {
    public final TextView contactUsView;
    public final View divider;
    public final TextView loginProblemsView;
    public final TextView privacyView;
    public final TextView termsAndConditionsView;

    protected LoadingIndicatorBinding(Object bindingComponent, View root, int localFieldCount, TextView contactUsView,
            View divider, TextView loginProblemsView, TextView privacyView, TextView termsAndConditionsView) {
        super(bindingComponent, root, localFieldCount);
        this.contactUsView = contactUsView;
        this.divider = divider;
        this.loginProblemsView = loginProblemsView;
        this.privacyView = privacyView;
        this.termsAndConditionsView = termsAndConditionsView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import android.widget.LinearLayout;

/**
 * Base of layout_sign_in_footer: the login help links under the sign-in and forgot-username forms.
 * divider is null in layouts that have none. The footer is also a SummaryBinding4 (the remembered-users
 * screen's includedBar): titleText = contactUsView, container = the root, firstText = loginProblemsView,
 * secondText = privacyView, thirdText = termsAndConditionsView, as in LoginHelpBinding.
 */
public abstract class LoadingIndicatorBinding extends SummaryBinding4 {
    public final TextView contactUsView;
    public final View divider;
    public final TextView loginProblemsView;
    public final TextView privacyView;
    public final TextView termsAndConditionsView;

    protected LoadingIndicatorBinding(Object bindingComponent, View root, int localFieldCount, TextView contactUsView,
            View divider, TextView loginProblemsView, TextView privacyView, TextView termsAndConditionsView) {
        super(bindingComponent, root, localFieldCount, contactUsView, (LinearLayout) root, loginProblemsView, privacyView,
                termsAndConditionsView);
        this.contactUsView = contactUsView;
        this.divider = divider;
        this.loginProblemsView = loginProblemsView;
        this.privacyView = privacyView;
        this.termsAndConditionsView = termsAndConditionsView;
    }
}

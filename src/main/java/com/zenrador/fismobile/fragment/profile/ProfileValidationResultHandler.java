/*
 * Callback on ProfileWithdrawalAccountFragment that branches on an integer result. Both paths
 * record the directDepositAdded event through the tracker that getNavigationState returns on the
 * base activity. Only result 1 attaches an event for the profile validation screen and moves to
 * the account validation fragment with arguments built from AccountValidationArgs. Any other value
 * ends in the fragment's navigateAfterUpdate.
 */
package com.zenrador.fismobile.fragment.profile;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.Screen;
import app.core.UiUtils;
import app.profile.ui.AccountValidationArgs;
import app.ui.clicks.BaseBindingActivity;
import com.wage_parity.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result handler: on 1 tracks the event and opens account validation, otherwise tracks it
 * without data and navigates on after the update.
 */
public final class ProfileValidationResultHandler extends Lambda implements Function1 {
    public final ProfileWithdrawalAccountFragment this$0;

    public ProfileValidationResultHandler(ProfileWithdrawalAccountFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing, and every value other than 1,
        // such as 0 or 2, takes the else branch.
        if (((Number) obj).intValue() == 1) {
            AnalyticsTracker navigationState =
                    UiUtils.requireBaseActivity(this.this$0).getNavigationState();
            // The event is recorded before navigation is asked for.
            navigationState.trackEvent(AnalyticsEvents.directDepositAdded,
                    new AnalyticsEvent(null, Screen.PROFILE_VALIDATION, 1));
            UiUtils
                    .navigateIfNotCurrent(this.this$0,
                            R.id.fragment_account_validation,
                            new AccountValidationArgs(true, null, 2).toBundle(), false, 4);
        } else {
            AnalyticsTracker navigationState2 =
                    UiUtils.requireBaseActivity(this.this$0).getNavigationState();
            // The default variant is passed null, so no event object is attached, unlike the
            // branch above.
            AnalyticsTracker.trackEvent$default(navigationState2,
                    AnalyticsEvents.directDepositAdded, null, 2);
            ProfileWithdrawalAccountFragment
                    .navigateAfterUpdate(this.this$0);
        }
        return Unit.INSTANCE;
    }
}

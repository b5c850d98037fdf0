/*
 * One listener class serves two buttons of the personal info screen, and kind chooses between
 * them. On each tap it takes the analytics tracker from the fragment's base activity, records an
 * open event and only then navigates. Neither branch passes a navigation arguments bundle.
 */
package app.profile.ui;

import android.view.View;

import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.wage_parity.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.core.UiUtils;
import app.ui.clicks.BaseBindingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoClickListener implements View.OnClickListener {
    public final PersonalInfoFragment fragment;
    public final int kind;

    public PersonalInfoClickListener(PersonalInfoFragment personalInfoFragment, int i) {
        this.kind = i;
        this.fragment = personalInfoFragment;
    }

    // Tracks the event, then opens the add-dependent flow (kind 0) or account validation
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 is the only value that takes this branch.
            case 0:
                PersonalInfoFragment personalInfoFragment = this.fragment;
                int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // The tracker is fetched from the activity on every tap and is not cached in the
                // listener.
                AnalyticsTracker analyticsTracker = UiUtils.requireBaseActivity(personalInfoFragment).getNavigationState();
                AnalyticsEvents.Companion eventTypeHolder = AnalyticsEvents.Companion;
                AnalyticsTracker.trackEvent$default(analyticsTracker, AnalyticsEvents.dependentAddOpened, null, 2);
                // Targets the whole add-dependent navigation graph, not a single fragment.
                UiUtils.navigateIfNotCurrent(personalInfoFragment, R.id.add_dependent_graph, null, false, 6);
                return;
            // Every kind other than 0 lands here, not only 1.
            default:
                PersonalInfoFragment personalInfoFragment2 = this.fragment;
                int defaultValue2 = PersonalInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(personalInfoFragment2, "this$0");
                AnalyticsTracker analyticsTracker2 = UiUtils.requireBaseActivity(personalInfoFragment2).getNavigationState();
                AnalyticsEvents.Companion eventTypeHolder2 = AnalyticsEvents.Companion;
                AnalyticsTracker.trackEvent$default(analyticsTracker2, AnalyticsEvents.accountValidationOpened, null, 2);
                // Targets the account validation fragment directly, with a null arguments bundle.
                UiUtils.navigateIfNotCurrent(personalInfoFragment2, R.id.fragment_account_validation, null, false, 6);
                return;
        }
    }
}

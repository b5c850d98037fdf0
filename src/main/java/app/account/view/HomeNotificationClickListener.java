/*
 * Opens the notification center from the home screen. Both kinds track
 * homeNotificationCenterOpened and navigate to the notification center graph. Any kind other than
 * 0 first sends an opportunity-list event with the count and score of the current opportunity
 * summary, labelled "view all". That extra event is sent only when a summary is present.
 */
package app.account.view;

import android.view.View;

import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.model.opportunity.OpportunitySummary;
import com.wage_parity.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.CountEvent;
import app.core.UiUtils;

public final class HomeNotificationClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeNotificationClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment;

        switch (this.kind) {
            case 0: {
                homeFragment = this.fragment;
                AnalyticsTracker tracker = UiUtils.requireBaseActivity(homeFragment).getNavigationState();
                tracker.trackEvent(AnalyticsEvents.homeNotificationCenterOpened);
                UiUtils.navigateTo(homeFragment, R.id.notification_center_graph, null, false, 6);
                break;
            }
            default: {
                homeFragment = this.fragment;
                // getValue reads the LiveData's current value synchronously. It is null when
                // nothing has been set yet, and then only the notification-center event is sent.
                OpportunitySummary summary = homeFragment.getCommunicationsViewModelValue().getOpportunitySummary().getValue();
                if (summary != null) {
                    AnalyticsTracker tracker = UiUtils.requireBaseActivity(homeFragment).getNavigationState();
                    tracker.trackOpportunityScore(AnalyticsEvents.opportunityListLinkOpened,
                            new CountEvent(summary.getCount(), summary.getScore(), "view all", null, 8));
                }
                // The tracker is fetched again, because the earlier one exists only inside the if
                // block.
                AnalyticsTracker tracker = UiUtils.requireBaseActivity(homeFragment).getNavigationState();
                tracker.trackEvent(AnalyticsEvents.homeNotificationCenterOpened);
                UiUtils.navigateTo(homeFragment, R.id.notification_center_graph, null, false, 6);
            }
        }

    }
}

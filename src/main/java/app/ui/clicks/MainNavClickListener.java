/*
 * Click handler for the home and notification-center entries of the main activity: kind 0 is home
 * and any other kind is notifications. Each branch first calls tryNavigate with its fragment id. A
 * true answer pops back to that fragment, and a false answer takes a branch-specific route.
 */
package app.ui.clicks;

import android.view.View;

import com.zenrador.fismobile.activity.ActivityMain;
import com.wage_parity.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityMain activity;

    public MainNavClickListener(ActivityMain activityMain, int kind) {
        this.kind = kind;
        this.activity = activityMain;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseBindingActivity baseBindingActivity = this.activity;
                int homeItem = ActivityMain.INITIAL_ITEM;
                Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
                // For home, true pops every entry above the home fragment and keeps it; false
                // falls back to navigateUp, which moves one level up instead of opening home
                // again.
                boolean tryNavigate = baseBindingActivity.tryNavigate(R.id.home_fragment);
                androidx.navigation.NavController navController = baseBindingActivity.getNavController();
                if (tryNavigate) {
                    navController.popBackStack(R.id.home_fragment, false);
                    return;
                } else {
                    navController.navigateUp();
                    return;
                }
            default:
                BaseBindingActivity baseBindingActivity2 = this.activity;
                int notificationItem = ActivityMain.INITIAL_ITEM;
                Intrinsics.checkNotNullParameter(baseBindingActivity2, "this$0");
                // For notifications, true pops back to the existing notification fragment without
                // sending analytics. False logs the toolbar-opened event and then opens the
                // notification graph with options that pop to home first, so repeated openings do
                // not pile up above home.
                if (baseBindingActivity2.tryNavigate(R.id.notification_center_fragment)) {
                    baseBindingActivity2.getNavController().popBackStack(R.id.notification_center_fragment, false);
                    return;
                } else {
                    baseBindingActivity2.getNavigationState().trackEvent(AnalyticsEvents.toolbarNotificationCenterOpened);
                    baseBindingActivity2.navigateTo(R.id.notification_center_graph, null, true, StartGraphOptions.INSTANCE);
                    return;
                }
        }
    }
}

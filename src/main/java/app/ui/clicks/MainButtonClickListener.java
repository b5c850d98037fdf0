/*
 * Click handler for two main-activity buttons, chosen by kind: kind 0 toggles the navigation
 * drawer, and every other kind opens the profile screen.
 */
package app.ui.clicks;

import android.view.View;

import com.zenrador.fismobile.activity.ActivityMain;
import com.wage_parity.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityMain activity;

    public MainButtonClickListener(ActivityMain activityMain, int kind) {
        this.kind = kind;
        this.activity = activityMain;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityMain activityMain = this.activity;
                int drawerItem = ActivityMain.INITIAL_ITEM;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                activityMain.toggleDrawer();
                return;
            default:
                BaseBindingActivity baseBindingActivity = this.activity;
                int profileItem = ActivityMain.INITIAL_ITEM;
                Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
                // When tryNavigate returns true for the profile fragment, the back stack is popped
                // down to that fragment, which is kept. Otherwise the profile graph is opened with
                // the home-popping options, so entries above home are cleared first and the
                // profile sits directly above home.
                if (baseBindingActivity.tryNavigate(R.id.profile2_fragment)) {
                    baseBindingActivity.getNavController().popBackStack(R.id.profile2_fragment, false);
                    return;
                } else {
                    baseBindingActivity.navigateTo(R.id.profile2_graph, null, true, HomeGraphOptions.INSTANCE);
                    return;
                }
        }
    }
}

/*
 * On every destination change of the main activity's nav controller, refreshes the header for the
 * new destination, hides the keyboard and sets the screen orientation. The eligibility-check
 * fragment gets a requested orientation of 1, and every other destination goes through
 * lockOrientationForDevice.
 */
package app.ui.clicks;

import android.os.Bundle;

import com.zenrador.fismobile.activity.ActivityMain;
import com.wage_parity.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final ActivityMain activity;

    public MainNavListener(ActivityMain activityMain) {
        this.activity = activityMain;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController navController, androidx.navigation.NavDestination navDestination, Bundle bundle) {
        ActivityMain activityMain = this.activity;
        int initialItem = ActivityMain.INITIAL_ITEM;
        Intrinsics.checkNotNullParameter(activityMain, "this$0");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        activityMain.updateHeaderForDestination(navDestination);
        activityMain.hideKeyboardFromFocus();
        // The match is by exact destination id, so any other destination, including a graph that
        // contains this fragment, takes the device-lock path.
        if (navDestination.getId() == R.id.check_eligibility_fragment) {
            activityMain.setRequestedOrientation(1);
        } else {
            activityMain.lockOrientationForDevice();
        }
    }
}

package app.analytics;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavigationListener implements NavController.OnDestinationChangedListener {

    public final ScreenTracker tracker;

    public NavigationListener(ScreenTracker screenTracker) {
        this.tracker = screenTracker;
    }

    @Override
    public final void onDestinationChanged(
            final NavController navController,
            final NavDestination nd,
            final Bundle args) {
        ScreenTracker screenTracker = this.tracker;
        // Destinations that map to no Screen are ignored.
        Screen trackableScreen = Screen.Companion.fromRoute(nd);

        if (trackableScreen != null) {
            Screen currentScreen = screenTracker.getCurrentScreen();
            // The comparison is by reference. Returning to the screen already on top is not
            // recorded again, but A→B→A records three entries.
            if (trackableScreen != currentScreen) {
                screenTracker.trackScreen(trackableScreen);
            }
        }
    }
}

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
        // Destinations that map to no Screen are ignored. A graph's start destination is its graph's
        // screen when it maps to none of its own (CARDS is cards_graph, PROFILE profile_graph).
        Screen trackableScreen = Screen.Companion.fromRoute(nd);
        for (NavDestination d = nd; trackableScreen == null && d.getParent() != null && d.getParent().getStartDestinationId() == d.getId(); d = d.getParent()) {
            trackableScreen = Screen.Companion.fromRoute(d.getParent());
        }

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

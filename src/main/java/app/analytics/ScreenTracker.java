/*
 * Keeps the history of screens visited, for analytics. The list can also hold a ContextReporter,
 * added at construction when the settings enable it, so both getters first filter the list to
 * Screen entries. The current screen is the last tracked entry and the previous screen is the one
 * before it.
 */
package app.analytics;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import logging.Logger2;

import reporting.ContextReporter;
import reporting.Reporter;
import reporting.ReporterSettings;


import java.util.ArrayList;
import java.util.List;

public final class ScreenTracker implements Reporter {

    public final List screens = new ArrayList<>();

    public ScreenTracker() {
    }

    public ScreenTracker(final Context context, final ReporterSettings settings) {
        if (settings.isEnabled()) {
            // The reporter shares the screens list, which is why filterIsInstance is needed when
            // reading screens.
            screens.add(new ContextReporter(context, settings));
        }
    }

    public Screen getCurrentScreen() {
        return (Screen) CollectionsKt.lastOrNull(CollectionsKt.filterIsInstance(screens, Screen.class));
    }

    public Screen getPreviousScreen() {
        List tracked = CollectionsKt.filterIsInstance(screens, Screen.class);
        int index = CollectionsKt.getLastIndex(tracked);
        // With one tracked screen, the last index is 0 and 0 - 1 = -1, so getOrNull returns null;
        // with none, -2 likewise gives null.
        return (Screen) CollectionsKt.getOrNull(tracked, index - 1);
    }

    public void trackScreen(final Screen screen) {
        screens.add(screen);
        Logger2.log(this, "Tracked analytics screen: " + screen.getScreenName());
    }
}

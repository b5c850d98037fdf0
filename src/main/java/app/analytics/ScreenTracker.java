package app.analytics;

import android.content.Context;

import collections.ListUtils;

import logging.Logger;

import reporting.ContextReporter;
import reporting.Reporter;
import reporting.ReporterSettings;

import util.CollectionsUtils;

import java.util.ArrayList;
import java.util.List;

public final class ScreenTracker implements Reporter {

    public final List screens = new ArrayList<>();

    public ScreenTracker() {
    }

    public ScreenTracker(final Context context, final ReporterSettings settings) {
        if (settings.isEnabled()) {
            screens.add(new ContextReporter(context, settings));
        }
    }

    public Screen getCurrentScreen() {
        // Returns null when nothing has been tracked.
        return (Screen) ListUtils.lastOrNull(screens);
    }

    public Screen getPreviousScreen() {
        // Returns the entry before the last one.
        int index = CollectionsUtils.getLastIndex(screens);
        return (Screen) ListUtils.getOrNull(screens, index - 1);
    }

    public void trackScreen(final Screen screen) {
        // Every tracked screen is appended, and the list is never trimmed.
        screens.add(screen);
        Logger.log(this, "Tracked analytics screen: " + screen.getScreenName());
    }
}

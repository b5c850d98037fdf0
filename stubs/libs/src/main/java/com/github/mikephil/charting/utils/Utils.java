// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves:
// only the members the app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Unit conversions for the chart views. */
public final class Utils {

    private Utils() {
    }

    /** Converts a length in dp to pixels with the display's density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

package app.drugsearch;

import android.content.Context;

import com.wage_parity.fismobile.R;

/**
 * Formats a distance in miles for the pharmacy rows: one decimal and the unit, e.g. "2.5 mi".
 */
public final class DistanceUtils {

    private DistanceUtils() {
    }

    public static String format(Context context, Double distance) {
        // No distance, no text.
        if (distance == null) {
            return null;
        }
        return context.getString(R.string.find_care_search_distance_result, distance);
    }
}

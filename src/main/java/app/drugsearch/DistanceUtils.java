package app.drugsearch;

import android.content.Context;

import com.wage_parity.fismobile.R;

/**
 * Formats a pharmacy row's price (a copay for the drug or for its generic, PharmacyClaimResult) in
 * dollars, e.g. "$7.20".
 */
public final class DistanceUtils {

    private DistanceUtils() {
    }

    public static String format(Context context, Double price) {
        // No price, no text.
        if (price == null) {
            return null;
        }
        return context.getString(R.string.currency_full_format, price);
    }
}

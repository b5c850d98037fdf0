package app.common;

import android.content.res.Resources;

import com.wage_parity.fismobile.R;

/**
 * Formats a postal address for display: the street lines on the first line, then city, state and
 * zip.
 */
public final class AddressFormatter {

    private AddressFormatter() {
    }

    /**
     * Blank parts are left out; returns null when every part is blank.
     */
    public static String formatAddress(Resources resources, String address1, String address2, String city, String state, String zip) {
        String street = join(" ", address1, address2);
        String region = join(" ", state, zip);
        String place = isBlank(city) ? region : (isBlank(region) ? city.trim() : resources.getString(R.string.address_city_state_format, city.trim(), region));
        if (isBlank(street) && isBlank(place)) {
            return null;
        }
        return join("\n", street, place);
    }

    private static String join(String separator, String first, String second) {
        if (isBlank(first)) {
            return isBlank(second) ? "" : second.trim();
        }
        return isBlank(second) ? first.trim() : first.trim() + separator + second.trim();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}

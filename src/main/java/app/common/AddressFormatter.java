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

    /**
     * Position of the state whose code (the part before "|" in entries such as "IL|Illinois")
     * matches the given code, ignoring case; 0, the list's "no selection" entry, when none does.
     */
    public static int indexOf(String[] states, String code) {
        for (int i = 0; i < states.length; i++) {
            String entry = states[i];
            int bar = entry.indexOf('|');
            String entryCode = bar >= 0 ? entry.substring(0, bar) : entry;
            if (entryCode.equalsIgnoreCase(code)) {
                return i;
            }
        }
        return 0;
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

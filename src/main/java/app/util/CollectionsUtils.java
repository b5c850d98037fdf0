package app.util;

/**
 * R8 outline of the bindings' number masking: every character that still has at least four
 * characters after it becomes "*", so "12345678" gives "****5678" (as ProfileUser masks its ids).
 */
public final class CollectionsUtils {

    private CollectionsUtils() {
    }

    public static String mask(String value) {
        // A missing number stays missing.
        if (value == null) {
            return null;
        }
        return value.replaceAll(".(?=.{4})", "*");
    }
}

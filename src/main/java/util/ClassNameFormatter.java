package util;

/**
 * Joins a class name and the message that follows it (the generated navigation-args classes'
 * "must implement Parcelable or Serializable" errors).
 */
public final class ClassNameFormatter {
    public static String format(String className, String message) {
        return className + message;
    }
}

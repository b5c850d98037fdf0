package util;

/**
 * String building shared by messages that put a number between two texts.
 */
public final class StringConcat {
    public static String concat(String head, int number, String tail) {
        return head + number + tail;
    }

    public static String concat(String head, String middle, String tail) {
        return head + middle + tail;
    }
}

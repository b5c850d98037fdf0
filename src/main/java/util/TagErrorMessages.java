package util;

/**
 * Message of the data-binding mapper when a layout's root carries another tag: the text followed
 * by the tag it received.
 */
public final class TagErrorMessages {
    public static String concat(String message, Object tag) {
        return message + tag;
    }
}

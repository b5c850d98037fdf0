package app.util;

/**
 * Starts a message that names a value between two texts.
 */
public final class MessageBuilder {
    public static StringBuilder begin(String head, Object value, String tail) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(value);
        builder.append(tail);
        return builder;
    }
}

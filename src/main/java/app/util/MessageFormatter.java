package app.util;

/**
 * Ends a message begun by MessageBuilder with one more value and text.
 */
public final class MessageFormatter {
    public static String finish(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}

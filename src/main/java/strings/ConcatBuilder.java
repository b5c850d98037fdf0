package strings;

/**
 * R8 outline of a data class toString: a StringBuilder holding the five parts in order, ready for
 * the caller to append the last value and the closing parenthesis.
 */
public final class ConcatBuilder {
    private ConcatBuilder() {
    }

    public static StringBuilder concat$default(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}

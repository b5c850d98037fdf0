package app.encoding;

import java.util.HashMap;

/**
 * Holds a single constant value.
 */
public final class ConstantHolder {

    public static final int DEFAULT_VALUE;

    static {
        // Assigned here rather than inline, so reading it initializes this class.
        DEFAULT_VALUE = 0;
        new HashMap<>();
    }
}

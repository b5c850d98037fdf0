package app.core;

/**
 * Formats used to turn a value into text.
 * Each format holds the engine that does the formatting.
 */
public enum DataFormat {

    /**
     * Returns the value's toString().
     */
    RAW(RawFormatter.INSTANCE),

    /**
     * Formats the value with the simple currency format.
     */
    CURRENCY(CurrencyFormatter.INSTANCE),

    /**
     * Formats a Date as a short date in the server zone.
     */
    DATE_SHORT(DateShortFormatter.INSTANCE);

    /**
     * The function that turns a value into its formatted text.
     */
    private final kotlin.jvm.functions.Function1<Object, String> engine;

    /**
     * Constructor for the DataFormat enum.
     *
     * @param engine a function that takes a value and returns a formatted string.
     */
    DataFormat(kotlin.jvm.functions.Function1<Object, String> engine) {
        this.engine = engine;
    }

    /**
     * Gets the engine associated with the data format.
     *
     * @return the engine function.
     */
    public kotlin.jvm.functions.Function1<Object, String> getEngine() {
        // The DATE_SHORT engine casts its input to Date, so other types throw ClassCastException.
        return engine;
    }
}

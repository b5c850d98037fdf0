package app.filter;

/**
 * The possible types of filters to handle.
 */
public enum FilterType {
    /**
     * Constants compare by identity, and ordinal() follows this declaration order.
     */
    SELECT, CURRENCY, TEXT, DATE
}

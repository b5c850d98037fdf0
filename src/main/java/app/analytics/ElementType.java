/*
 * Lists the kinds of UI element an event can come from, each with the display text that getValue
 * returns.
 */
package app.analytics;

public enum ElementType {
    BUTTON("Button"),
    NAVIGATION("Navigation"),
    NAMED_LINK("Named link"),
    INFORMATION("Information"),
    SEARCH("Search"),
    SELECTOR("Selector");

    private final String value;

    ElementType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}

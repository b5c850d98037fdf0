/*
 * Base of every filter row model: a label, a predicate, and a mutable value that stays null while
 * the filter is unset.
 */
package app.filter;

public abstract class FilterItem {
    public Object value;
    public final String label;
    public final FilterPredicate<?, ?> matcher;

    public FilterItem(String str, FilterPredicate<?, ?> filterPredicate) {
        this.label = str;
        this.matcher = filterPredicate;
    }

    public String getLabel() {
        return this.label;
    }
}

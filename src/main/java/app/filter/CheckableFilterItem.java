/*
 * Checkable filter option; label and matcher go unchanged to FilterItem.
 */
package app.filter;

public final class CheckableFilterItem<T> extends FilterItem {
    public CheckableFilterItem(String label, ItemPredicate<T> matcher) {
        super(label, matcher);
    }
}

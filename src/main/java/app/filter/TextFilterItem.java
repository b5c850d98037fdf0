package app.filter;

/**
 * Text filter entry item for generic filter dialogs.
 */
public final class TextFilterItem<T> extends FilterItem {
    public TextFilterItem(String label, FilterPredicate<T, String> matcher) {
        super(label, matcher);
    }

    /**
     * Example: label "Name" with value "Ann" gives "Name: Ann".
     */
    @Override
    public String getLabel() {
        return label + ": " + value;
    }
}

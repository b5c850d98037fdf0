/*
 * Orders values as strings using Kotlin compareValues, which sorts null first; arguments of other
 * types fail the cast.
 */
package app.ui.clicks;

import java.util.Comparator;

public final class StringComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((String) obj, (String) obj2);
    }
}

/*
 * Sorts Number values largest first by comparing their double values with the arguments swapped; a
 * non-Number element throws ClassCastException.
 */
package app.account.view;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders numbers from largest to smallest
public final class DescendingNumberComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Number)t2).doubleValue(), ((Number)t).doubleValue());
    }
}

/*
 * Sorts Investment objects by market value from largest to smallest.
 */
package account.view;

import com.zenrador.fismobile.model.account.Investment;

import java.util.Comparator;

public final class MarketValueComparator<T>
implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped to get descending order; compareValues ranks null below any
        // value, so for example 500, null and 1200 sort as 1200, 500, null.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Investment)second).getMarketValue(), ((Investment)first).getMarketValue());
    }
}

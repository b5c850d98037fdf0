/*
 * Orders account activity items by provider name in natural String order, so the comparison is
 * case-sensitive. Kotlin's compareValues places null names before non-null ones, and elements that
 * are not AccountActivityItem throw ClassCastException.
 */
package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Comparator;

public final class ProviderNameComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        AccountActivityItem accountActivityItem1 = (AccountActivityItem) first;
        AccountActivityItem accountActivityItem2 = (AccountActivityItem) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(accountActivityItem1.getProviderName(), accountActivityItem2.getProviderName());

    }
}

/*
 * Sorts Account objects by flex key in descending order by passing the second key first to
 * Kotlin's compareValues, which ranks null below any value, so accounts without a flex key sort
 * last.
 */
package app.account.view;

import com.zenrador.fismobile.model.account.Account;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders accounts by flex key, largest first
public final class AccountFlexKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Account)t2).getFlexKey(), ((Account)t).getFlexKey());
    }
}

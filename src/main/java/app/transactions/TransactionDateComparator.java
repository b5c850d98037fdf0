/*
 * Orders transactions newest first by comparing the second argument's date with the first's.
 * Because compareValues puts nulls first and the arguments are swapped, undated transactions end
 * up last.
 */
package app.transactions;

import com.zenrador.fismobile.model.transaction.Transaction;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TransactionDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Transaction) t2).getDate(), ((Transaction) t).getDate());
    }
}

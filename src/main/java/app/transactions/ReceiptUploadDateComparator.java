/*
 * Orders receipt info objects by upload date, oldest first. compareValues places null dates before
 * any non-null date, and an element that is not a ReceiptInfo throws ClassCastException.
 */
package app.transactions;

import com.zenrador.fismobile.model.transaction.ReceiptInfo;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ReceiptUploadDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((ReceiptInfo) t).getUploadDate(), ((ReceiptInfo) t2).getUploadDate());
    }
}

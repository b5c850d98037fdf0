package app.transactions;

import com.zenrador.fismobile.model.transaction.ReceiptInfo;
import com.google.gson.internal.m_2;

import java.util.Comparator;

/**
 * Orders by upload date through m_2.d. Elements that are not ReceiptInfo throw ClassCastException.
 */
public final class ReceiptUploadDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return m_2.d(((ReceiptInfo) t).getUploadDate(), ((ReceiptInfo) t2).getUploadDate());
    }
}

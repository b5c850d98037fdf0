package app.accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Comparator;

public final class StatusDescriptionComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        // Both arguments are cast, so anything other than AccountActivityItem throws
        // ClassCastException despite the generic type.
        AccountActivityItem accountActivity = (AccountActivityItem) first;
        AccountActivityItem accountActivity2 = (AccountActivityItem) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(accountActivity.getStatusDescription(), accountActivity2.getStatusDescription());

    }
}

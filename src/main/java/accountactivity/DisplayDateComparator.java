/*
 * Orders AccountActivityItems by display date, earliest first; an item without a display date
 * sorts after every dated item.
 */
package accountactivity;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Comparator;
import java.util.Date;

public final class DisplayDateComparator<T> implements Comparator {
    public final int compare(AccountActivityItem item1, AccountActivityItem item2) {
        Date displayDate1 = item1.getDisplayDate();
        // A missing date becomes new Date(Long.MAX_VALUE), the latest representable instant, so
        // two undated items compare as equal.
        Date date1 = displayDate1 == null ? new Date(Long.MAX_VALUE) : displayDate1;
        Date displayDate2 = item2.getDisplayDate();
        return kotlin.comparisons.ComparisonsKt.compareValues(date1, displayDate2 == null ? new Date(Long.MAX_VALUE) : displayDate2);
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compare((AccountActivityItem) first, (AccountActivityItem) second);
    }
}

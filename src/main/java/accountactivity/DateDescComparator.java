/*
 * Orders Dates newest first by swapping the arguments to compareValues, which also puts null dates
 * last.
 */
package accountactivity;

import java.util.Comparator;
import java.util.Date;

public final class DateDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Date) t1, (Date) t);
    }
}

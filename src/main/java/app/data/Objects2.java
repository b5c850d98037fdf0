package app.data;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * The ranges the calendar and the side menu build: an index range with an exclusive end, and a
 * closed range of comparable values (dates) with both ends inclusive.
 */
public final class Objects2 {

    public static IntRange range(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static <T extends Comparable<? super T>> ClosedRange<T> createRange(T start, T endInclusive) {
        return RangesKt.rangeTo(start, endInclusive);
    }
}

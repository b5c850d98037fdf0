/*
 * Accepts a string whose length lies in the range, with both ends inclusive: with 8..20, lengths 8
 * and 20 pass and 7 fails. A range whose first value exceeds its last rejects everything.
 */
package app.core;

public final class LengthRangePredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public final kotlin.ranges.IntRange lengthRange;

    public LengthRangePredicate(kotlin.ranges.IntRange intRange) {
        super(1);
        this.lengthRange = intRange;
    }

    @Override
    public final Boolean invoke(String input) {
        String value = input;
        kotlin.ranges.IntProgression range = this.lengthRange;
        int first = range.getFirst();
        int last = range.getLast();
        int length = value.length();
        return first <= length && length <= last;
    }
}

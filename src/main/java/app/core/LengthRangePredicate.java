package app.core;

public final class LengthRangePredicate extends kotlin.jvm.internal.Lambda implements ic.l_2<String, Boolean> {
    public final oc.e_2 lengthRange;

    public LengthRangePredicate(oc.e_2 intRange) {
        super(1);
        this.lengthRange = intRange;
    }

    @Override
    public final Boolean i(String input) {
        String value = input;
        oc.c_2 range = this.lengthRange;
        int first = range.f;
        int last = range.g;
        int length = value.length();
        // Both bounds are inclusive: with range 2..4, "ab" and "abcd" pass, "a" and "abcde" fail.
        return first <= length && length <= last;
    }
}

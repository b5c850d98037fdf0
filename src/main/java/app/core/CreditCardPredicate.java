/*
 * Checks a card number string in three stages: it must be exactly 16 characters, it must have a
 * prefix in the 51–55 or 2221–2720 range, and it must pass a Luhn checksum. The prefix test
 * rejects early, so only numbers that pass it reach the digit-doubling loop. Non-numeric leading
 * characters make parsing fail and yield false.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class CreditCardPredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public static final CreditCardPredicate INSTANCE = new CreditCardPredicate();

    public CreditCardPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String rawValue) {
        boolean valid;
        String value = rawValue;
        // Length is checked first so that substring(0, 4) below cannot go out of bounds.
        if (value.length() != 16) {
            return false;
        }
        String prefix2 = value.substring(0, 2);
        String prefix4 = value.substring(0, 4);
        int twoDigitPrefix;
        int fourDigitPrefix;
        try {
            twoDigitPrefix = Integer.parseInt(prefix2);
            fourDigitPrefix = Integer.parseInt(prefix4);
        } catch (NumberFormatException e) {
            return false;
        }
        // Either range suffices: "5412…" passes on 54 and "2223…" passes on 2223, while "4111…"
        // fails both and returns false.
        if (value.length() != 16 || ((51 > twoDigitPrefix || twoDigitPrefix >= 56) && (2221 > fourDigitPrefix || fourDigitPrefix >= 2721))) {
            valid = false;
        } else {
            ArrayList arrayList = new ArrayList(value.length());
            for (int i = 0; i < value.length(); i++) {
                arrayList.add(Character.getNumericValue(value.charAt(i)));
            }
            List digits = kotlin.collections.CollectionsKt.toMutableList(arrayList);
            ArrayList digitList = (ArrayList) digits;
            // Luhn check: double every second digit starting from the second to last
            int index = digitList.size() - 2;
            // For 16 digits, index starts at 14 and lastIndex is 0, so indices 14, 12, …, 0 are
            // doubled.
            int lastIndex = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(index, 0, -2);
            if (lastIndex <= index) {
                while (true) {
                    int doubled = ((Number) digitList.get(index)).intValue() * 2;
                    if (doubled > 9) {
                        // Adds the two digits of the product: 7 * 2 = 14 becomes 4 + 1 = 5.
                        doubled = doubled % 10 + 1;
                    }
                    digitList.set(index, doubled);
                    if (index == lastIndex) {
                        break;
                    }
                    index -= 2;
                }
            }
            // digits and digitList are the same list, so the sum includes the doubled values.
            valid = kotlin.collections.CollectionsKt.sumOfInt(digits) % 10 == 0;
        }
        return valid;
    }
}

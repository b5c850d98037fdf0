/*
 * String function that title-cases the first character in the default locale when that character
 * is lowercase. It leaves the rest of the text, and empty strings, unchanged.
 */
package app.quanotix.ui;

import kotlin.text.CharsKt;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;

public final class CapitalizeFirst extends Lambda<String> implements Function1<String, String> {
    public static final CapitalizeFirst INSTANCE = new CapitalizeFirst();

    public CapitalizeFirst() {
        super(1);
    }

    @Override
    public final String invoke(String text) {
        if (text.length() <= 0) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        char charAt = text.charAt(0);
        String first;
        // Only a lowercase first character is changed: "apple" becomes "Apple", while "Apple" and
        // "1st" come back with the same content.
        if (Character.isLowerCase(charAt)) {
            Locale locale = Locale.getDefault();
            first = CharsKt.titlecase(charAt, locale);
        } else {
            first = String.valueOf(charAt);
        }
        sb.append(first);
        String substring = text.substring(1);
        sb.append(substring);
        return sb.toString();
    }
}

/*
 * Compares two items, cast to FaqFragment.CollapsibleFaqItem, by the info name of their FAQ item,
 * lowered with Locale.US before comparing.
 */
package app.faq;

import com.zenrador.fismobile.fragment.faq.FaqFragment;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

// Orders FAQ entries by name, ignoring case.
public final class FaqNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(final T t, final T t2) {
        // A fixed Locale.US keeps the order the same whatever the device language is; an argument
        // of another type throws ClassCastException at this cast.
        String lowerCase = ((FaqFragment.CollapsibleFaqItem)t).getFaqItem().getInfoName().toLowerCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        final String lowerCase2 = ((FaqFragment.CollapsibleFaqItem)t2).getFaqItem().getInfoName().toLowerCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}

package app.faq;

import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.google.gson.internal.m_2;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

// Orders FAQ entries by name, ignoring case.
public final class FaqNameComparator<T> implements Comparator {
    @Override
    public final int compare(final Object t, final Object t2) {
        // Both names are lowercased with Locale.US, so the order does not change with the device's
        // locale and mixed-case names sort together.
        String lowerCase = ((FaqFragment.CollapsibleFaqItem)t).faqItem.getInfoName().toLowerCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        final String lowerCase2 = ((FaqFragment.CollapsibleFaqItem)t2).faqItem.getInfoName().toLowerCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
        return m_2.d(lowerCase, lowerCase2);
    }
}

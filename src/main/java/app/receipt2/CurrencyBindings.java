/*
 * Binding helpers that write a Double amount into a TextView. setCurrencyText formats it with
 * superscript cents, and setDecimalText uses the plain currency format. A null amount sets null
 * text, which empties the view.
 */
package app.receipt2;

import android.text.Spannable;
import android.widget.TextView;

import app.core.UiUtils;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyBindings {
    public static final void setCurrencyText(TextView textView, Double v) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Spannable formatSuperscriptCents = null;
        if (v != null) {
            double d = v.doubleValue();
            // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
            // 0.1000000000000000055511151231257827…; any rounding is left to
            // formatSuperscriptCents.
            formatSuperscriptCents = UiUtils.formatSuperscriptCents(new BigDecimal(d));
        }
        textView.setText(formatSuperscriptCents);
    }

    public static final void setDecimalText(TextView textView, Double v) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        CharSequence formatCurrency = null;
        if (v != null) {
            double d = v.doubleValue();
            formatCurrency = UiUtils.formatCurrency(d);
        }
        textView.setText(formatCurrency);
    }
}

/*
 * DecimalFormat that formats the absolute value with the shared decimal symbols and then adds a
 * sign according to SignType. SIGNED always puts the currency symbol in front and adds the minus
 * sign before it for negatives. SIGNED_PARENTHESES wraps negatives as ($...) and leaves other
 * values without any symbol. long inputs are widened to double and follow the same path.
 */
package app.core;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SignedCurrencyFormat
extends DecimalFormat {
    public final String negativeFormat;
    public final SignType signType;

    public SignedCurrencyFormat(SignType signType, boolean bl) {
        // A true flag picks the pattern with a grouping separator every three integer digits; both
        // patterns always show two decimals.
        super(bl ? "#,##0.00" : "0.00", CurrencyFormats.decimalSymbols);
        Intrinsics.checkNotNullParameter((Object)((Object)signType), "signType");
        this.signType = signType;
        this.negativeFormat = "($%s)";
    }

    @Override
    public StringBuffer format(double d, StringBuffer stringBuffer, FieldPosition fieldPosition) {
        StringBuffer object;
        Intrinsics.checkNotNullParameter((Object)stringBuffer, "result");
        Intrinsics.checkNotNullParameter((Object)fieldPosition, "fieldPosition");
        // Only the magnitude is formatted here, so the sign comes solely from the switch below.
        StringBuffer stringBuffer2 = super.format(Math.abs(d), stringBuffer, fieldPosition);
        switch (this.signType) {
            case SIGNED: {
                if (d < 0.0) {
                    // With SIGNED, -12.5 becomes the minus sign, the currency symbol, then 12.50.
                    stringBuffer = new StringBuffer(String.valueOf(CurrencyFormats.decimalSymbols.getMinusSign()));
                    stringBuffer.append(CurrencyFormats.decimalSymbols.getCurrencySymbol());
                    stringBuffer.append(stringBuffer2);
                    object = stringBuffer;
                    break;
                }
                stringBuffer = new StringBuffer(CurrencyFormats.decimalSymbols.getCurrencySymbol());
                stringBuffer.append(stringBuffer2);
                object = stringBuffer;
                break;
            }
            case SIGNED_PARENTHESES: {
                object = stringBuffer2;
                if (d < 0.0) {
                    // -12.5 becomes ($12.50); the $ is literal text in negativeFormat, not the
                    // symbol from decimalSymbols.
                    String string = String.format(Locale.US, this.negativeFormat, new Object[]{stringBuffer2.toString()});
                    Intrinsics.checkNotNullExpressionValue((Object)string, "format(locale, format, *args)");
                    object = new StringBuffer(string);
                }
                Intrinsics.checkNotNullExpressionValue((Object)object, "if (number < 0) {\n      \u2026tedUnsigned\n            }");
                break;
            }
            default: {
                // SignType has only these two values, so this branch is reached only if a new one
                // is added.
                throw new NoWhenBranchMatchedException();
            }
        }
        return object;
    }

    @Override
    public StringBuffer format(long l, StringBuffer stringBuffer, FieldPosition fieldPosition) {
        Intrinsics.checkNotNullParameter((Object)stringBuffer, "result");
        Intrinsics.checkNotNullParameter((Object)fieldPosition, "fieldPosition");
        // Widening to double can drop low digits for magnitudes above 2^53.
        return this.format((double)l, stringBuffer, fieldPosition);
    }
}

/*
 * A replacement span that takes a fixed width in the line, whatever its text, and draws the
 * covered text centered on a point xOffset pixels from the span's left edge. Layout asks getSize
 * for the width, then draw places the text.
 */
package app.receipt2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredTextSpan extends ReplacementSpan {
    public final int width;
    public final int xOffset;

    /**
     * This is the form with a defaults mask. When mask value 2 is set, the offset argument is
     * ignored. With width 41 and that bit set, xOffset is 41 / 2 = 20 by integer division.
     */
    public CenteredTextSpan(int width, int offset, int v) {
        super();
        // bit 2 of the mask means no offset was given: center within the width
        int offset2 = (v & 2) != 0 ? width / 2 : offset;
        this.width = width;
        this.xOffset = offset2;
    }

    public CenteredTextSpan(int width, int offset) {
        this.width = width;
        this.xOffset = offset;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        if (charSequence != null) {
            // With CENTER alignment, drawText takes x as the middle of the text, so x + xOffset is
            // the center point and y is the baseline.
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(charSequence, start, end, x + this.xOffset, y, paint);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int a, int b, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The width is fixed whatever the text. The font metrics are left untouched, so line
        // height still comes from the surrounding text.
        return this.width;
    }
}

/*
 * Holds one piece of text with its x and y coordinates, a TimelineView.Side and two Paint objects
 * as an immutable value. The class compares, hashes and prints that value field by field. New
 * variants are built through copy rather than by changing fields.
 */
package app.account.view2;

import android.graphics.Paint;

import com.zenrador.fismobile.view.account.TimelineView;

import kotlin.jvm.internal.Intrinsics;

public final class TextCanvasData {
    public final String text;
    public final float labelX;
    public final float nameLabelY;
    public final TimelineView.Side labelPosition;
    public final Paint paintText;
    public final Paint paintStroke;

    /**
     * Copies {@code data}; every field whose bit is set in {@code mask} is taken from {@code data},
     * the others from the given values.
     */
    public static TextCanvasData copy(TextCanvasData data, String text, float labelX, float nameLabelY,
            TimelineView.Side labelPosition, Paint paintText, Paint paintStroke, int mask) {
        // Bit 0x1 stands for text and bits 0x2 through 0x20 follow the remaining fields in
        // declaration order. For example, mask 0x3E keeps every field of data except text, so the
        // result differs from data only by the text passed in.
        String newText = (mask & 1) != 0 ? data.text : text;
        float newLabelX = (mask & 2) != 0 ? data.labelX : labelX;
        float newNameLabelY = (mask & 4) != 0 ? data.nameLabelY : nameLabelY;
        TimelineView.Side newLabelPosition = (mask & 8) != 0 ? data.labelPosition : labelPosition;
        Paint newPaintText = (mask & 0x10) != 0 ? data.paintText : paintText;
        Paint newPaintStroke = (mask & 0x20) != 0 ? data.paintStroke : paintStroke;
        return new TextCanvasData(newText, newLabelX, newNameLabelY, newLabelPosition, newPaintText, newPaintStroke);
    }

    public TextCanvasData(String text, float labelX, float nameLabelY, TimelineView.Side labelPosition,
            Paint paintText, Paint paintStroke) {
        this.text = text;
        this.labelX = labelX;
        this.nameLabelY = nameLabelY;
        this.labelPosition = labelPosition;
        this.paintText = paintText;
        this.paintStroke = paintStroke;
    }

    /**
     * Float.compare treats every NaN as equal to itself and tells 0.0 apart from -0.0. This
     * matches Float.floatToIntBits in hashCode, so equal objects get equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextCanvasData)) {
            return false;
        }
        TextCanvasData other = (TextCanvasData) o;
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (Float.compare(labelX, other.labelX) != 0) {
            return false;
        }
        if (Float.compare(nameLabelY, other.nameLabelY) != 0) {
            return false;
        }
        // labelPosition is compared by identity, not through equals.
        if (labelPosition != other.labelPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(paintText, other.paintText)) {
            return false;
        }
        if (!Intrinsics.areEqual(paintStroke, other.paintStroke)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier combination in field order. It calls hashCode directly on text,
     * labelPosition and both Paints, so those must be non-null here, whereas equals accepts nulls
     * through Intrinsics.areEqual.
     */
    @Override
    public int hashCode() {
        int result = text.hashCode() * 31;
        result = (Float.floatToIntBits(labelX) + result) * 31;
        result = (Float.floatToIntBits(nameLabelY) + result) * 31;
        result = (labelPosition.hashCode() + result) * 31;
        result = (paintText.hashCode() + result) * 31;
        return paintStroke.hashCode() + result;
    }

    @Override
    public String toString() {
        return "TextCanvasData(text=" + text + ", labelX=" + labelX + ", nameLabelY=" + nameLabelY
                + ", labelPosition=" + labelPosition + ", paintText=" + paintText + ", paintStroke=" + paintStroke + ")";
    }
}

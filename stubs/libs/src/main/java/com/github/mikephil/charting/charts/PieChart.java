// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves:
// only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

import java.util.Locale;

/**
 * A ring chart: each entry of the data set is a slice whose angle is its share of the total, filled with the
 * set's colour for it, clockwise from the top. The centre is cut out by a hole of {@link #setHoleRadius}
 * percent of the radius; between the hole and {@link #setTransparentCircleRadius} percent a translucent
 * ring is laid over the slices. Draws nothing until data is set.
 */
public class PieChart extends View {

    private static final int HOLE_COLOR = Color.WHITE;
    private static final int TRANSPARENT_CIRCLE_ALPHA = 100;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();

    private PieData data;
    private Description description = new Description();
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean touchEnabled = true;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /** The hole in the centre, in percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    /** The outer edge of the translucent ring around the hole, in percent of the chart's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public Description getDescription() {
        return description;
    }

    /** The text drawn in the bottom right corner; null draws none. */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /** While disabled, the chart does not take touches, so they reach the views behind it. */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    /** Without an exact height the chart is as high as it is wide (within what the parent allows). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(width, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data != null ? data.getDataSet() : null;
        if (set == null || set.getEntries().isEmpty()) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float lineHeight = textPaint.getFontSpacing();
        boolean drawLegend = legend.isEnabled() && set.getLabel() != null;
        if (drawLegend) {
            height -= lineHeight;
        }
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0f) {
            return;
        }
        float centerX = left + width / 2f;
        float centerY = top + height / 2f;
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        float sum = set.getValueSum();
        float gapDegrees = (float) Math.toDegrees(set.getSliceSpace() / radius);
        float angle = -90f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry entry = set.getEntries().get(i);
            if (sum <= 0f || entry.getValue() <= 0f) {
                continue;
            }
            float sweep = 360f * entry.getValue() / sum;
            slicePaint.setColor(set.getColor(i));
            float gap = sweep > gapDegrees ? gapDegrees : 0f;
            canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, slicePaint);
            angle += sweep;
        }

        if (transparentCircleRadius > holeRadius) {
            holePaint.setColor(HOLE_COLOR);
            holePaint.setAlpha(TRANSPARENT_CIRCLE_ALPHA);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, holePaint);
        }
        if (holeRadius > 0f) {
            holePaint.setColor(HOLE_COLOR);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, holePaint);
        }

        if (set.isDrawValuesEnabled() && sum > 0f) {
            drawValues(canvas, set, sum, centerX, centerY, radius);
        }
        if (drawLegend) {
            drawLegend(canvas, set, left, top + height + lineHeight);
        }
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            float textWidth = textPaint.measureText(description.getText());
            canvas.drawText(description.getText(), left + width - textWidth,
                    getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
        }
    }

    /** Each slice's value, in the middle of its part of the ring. */
    private void drawValues(Canvas canvas, PieDataSet set, float sum, float centerX, float centerY, float radius) {
        float textRadius = radius * (1f + holeRadius / 100f) / 2f;
        float angle = -90f;
        for (PieEntry entry : set.getEntries()) {
            if (entry.getValue() <= 0f) {
                continue;
            }
            float sweep = 360f * entry.getValue() / sum;
            double middle = Math.toRadians(angle + sweep / 2f);
            String text = String.format(Locale.US, "%.1f", entry.getValue());
            float x = centerX + (float) Math.cos(middle) * textRadius - textPaint.measureText(text) / 2f;
            float y = centerY + (float) Math.sin(middle) * textRadius - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(text, x, y, textPaint);
            angle += sweep;
        }
    }

    /** The data set's label after a box in its first colour, along the bottom. */
    private void drawLegend(Canvas canvas, PieDataSet set, float left, float baseline) {
        float box = textPaint.getTextSize();
        slicePaint.setColor(set.getColor(0));
        canvas.drawRect(left, baseline - box, left + box, baseline, slicePaint);
        canvas.drawText(set.getLabel(), left + box * 1.5f, baseline - textPaint.descent(), textPaint);
    }
}

/*
 * Base for chart data renderers. It stores the chart model and sets up shared fill, text and
 * highlight paints. Drawing of the background, foreground, series and labels is left to subclasses
 * through four abstract methods.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import chart.data.Series;
import chart.model.ChartModel;
import chart.util.DisplayUtils;
import chart.util.Viewport;

/**
 * Chart data renderer.
 */
public abstract class BaseChartRenderer extends ChartRenderer {

    public Paint fillPaint;
    public Paint textPaint;
    public Paint highlightPaint;

    public ChartModel model;

    public BaseChartRenderer(ChartModel model, Viewport viewport) {
        super(viewport);
        this.model = model;

        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);

        new Paint(Paint.DITHER_FLAG);

        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(Color.rgb(63, 63, 63));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Text is centered on the x coordinate given to drawText. Its size is 9 converted by
        // DisplayUtils.toPixels.
        this.textPaint.setTextSize(DisplayUtils.toPixels(9.0f));

        this.highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The highlight is drawn as an outline 2 pixels wide, not as a filled shape.
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setStrokeWidth(2);
        this.highlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    public abstract void drawBackground(Canvas canvas);

    public abstract void drawForeground(Canvas canvas);

    public abstract void drawSeries(Canvas canvas, Series[] series);

    public abstract void drawLabels(Canvas canvas);
}

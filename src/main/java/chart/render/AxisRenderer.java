/*
 * Base for axis renderers that holds the axis model and four paints for fill, grid lines, labels
 * and the border.
 */
package chart.render;

import android.graphics.Color;
import android.graphics.Paint;

import chart.model.AxisModel;
import chart.util.Viewport;

/**
 * Base renderer for chart axes.
 */
public abstract class AxisRenderer extends ChartRenderer {

    public Paint fillPaint;
    public Paint gridPaint;
    public Paint labelPaint;
    public Paint borderPaint;

    public AxisModel model;

    public AxisRenderer(Viewport viewport, AxisModel model) {
        super(viewport);
        this.model = model;

        // With a null viewport the model is still stored, but all four paints stay null.
        if (viewport == null) {
            return; // If the viewport is null, don't initialize the Paint variables
        }

        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.gridPaint = new Paint();
        this.gridPaint.setColor(Color.GRAY);
        this.gridPaint.setStrokeWidth(1.0f);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        // Alpha 90 out of 255 makes grid lines roughly a third opaque.
        this.gridPaint.setAlpha(90);

        this.labelPaint = new Paint();
        this.labelPaint.setColor(Color.BLACK);
        this.labelPaint.setStrokeWidth(1.0f);
        this.labelPaint.setStyle(Paint.Style.STROKE);

        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint.setStyle(Paint.Style.STROKE);
    }
}

/*
 * Adds nothing to BaseChartRenderer; the constructor only passes model and viewport through.
 */
package chart.render;

import chart.model.ChartModel;
import chart.util.Viewport;

/**
 * Chart data renderer.
 */
public abstract class SeriesRenderer extends BaseChartRenderer {

    public SeriesRenderer(ChartModel model, Viewport viewport) {
        super(model, viewport);
    }

}

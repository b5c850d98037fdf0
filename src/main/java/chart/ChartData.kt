package chart

import android.graphics.Path

/**
 * The funding calculator chart's geometry (GalriDexChartView): built from the measured size in
 * updateChartData, drawn in onDraw.
 */
data class ChartData(
    val pathPair: PathPair,
    val layout: ChartLayout,
    val hsaPath: Path,
    val medCostPath: Path
)

/**
 * The fills between the two curves: where the HSA balance lies above the medical costs (need)
 * and where the costs lie above the balance (excess).
 */
data class PathPair(val need: Path, val excess: Path)

/**
 * Axis and grid lines with the labels along both axes.
 */
data class ChartLayout(
    val lines: List<LineSegment>,
    val xLabels: List<TextLabel>,
    val yLabels: List<TextLabel>
)

/**
 * The plot area: its left and top edge and size in pixels, with the layout drawn around it.
 */
data class Bounds(
    val left: Float,
    val top: Float,
    val height: Float,
    val width: Float,
    val layout: ChartLayout
)

/**
 * The y axis: its tick labels, bottom to top, and the value of the top tick.
 */
data class AxisScale(val labels: List<String>, val max: Int)

data class LineSegment(val startX: Float, val startY: Float, val endX: Float, val endY: Float)

data class TextLabel(val text: String, val x: Float, val y: Float)

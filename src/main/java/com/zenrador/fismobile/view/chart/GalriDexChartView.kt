/*
 * Draws two series, hsaValues and medCostValues, as smoothed curves over a horizontal grid, with
 * currency labels on the y axis and the xLegend strings along the x axis. Callers fill the two
 * public lists, and onMeasure then runs updateChartData. That method picks a rounded axis maximum,
 * lays out grid lines and labels, and turns each series into a curve. It also builds two tinted
 * fill regions from the difference of the areas above each curve. The finished ChartData is
 * swapped in under lock, and onDraw reads it under the same lock.
 */
package com.zenrador.fismobile.view.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import chart.AxisScale
import chart.Bounds
import chart.ChartData
import chart.ChartLayout
import chart.LineSegment
import chart.PathPair
import chart.TextLabel
import com.wage_parity.fismobile.R
import java.util.LinkedList
import kotlin.math.ceil
import kotlin.math.roundToInt
import app.core.UiUtils

class GalriDexChartView(
    context: Context, attributeSet: AttributeSet?
) : View(context, attributeSet) {

    /**
     * Guards chartData: updateChartData assigns it and onDraw reads it only while holding this
     * monitor; being public, outside code can synchronize on it as well.
     */
    val lock = Object()

    /**
     * Seven labels and grid lines give six intervals; the tick loop indexes the y labels by
     * position, and both label branches supply exactly seven.
     */
    private val tickCount = 7

    private var chartData: ChartData? = null

    private val axisPaint: Paint = Paint()
    private val yLabelPaint: Paint = Paint()
    private val xLabelPaint: Paint = Paint()
    private val fillPaint: Paint = Paint()
    private val needPaint: Paint = Paint()
    private val excessPaint: Paint = Paint()
    private val hsaPaint: Paint = Paint()
    private val medCostPaint: Paint = Paint()

    private val xLegend: Array<String>

    /**
     * These lists are read only in updateChartData, which runs from onMeasure, so new values
     * appear after the next measure pass, not after invalidate alone.
     */
    val hsaValues: LinkedList<Double> = LinkedList()
    val medCostValues: LinkedList<Double> = LinkedList()

    init {
        fillPaint.color = Color.WHITE
        fillPaint.style = Paint.Style.FILL
        xLegend = context.resources.getStringArray(R.array.funding_calculator_chart_x_legend)
        yLabelPaint.color = ContextCompat.getColor(context, R.color.funding_calculator_chart_axis_text)
        yLabelPaint.textSize = context.resources.getDimension(R.dimen.text_chart_y)
        xLabelPaint.color = ContextCompat.getColor(context, R.color.funding_calculator_chart_axis_text)
        xLabelPaint.textSize = context.resources.getDimension(R.dimen.text_chart_x)
        hsaPaint.color = ContextCompat.getColor(context, R.color.funding_calculator_chart_hsa_balance)
        hsaPaint.strokeWidth = context.resources.getDimension(R.dimen.funding_calculator_chart_stroke_width)
        hsaPaint.style = Paint.Style.STROKE
        medCostPaint.color = ContextCompat.getColor(context, R.color.funding_calculator_chart_med_costs)
        medCostPaint.strokeWidth = context.resources.getDimension(R.dimen.funding_calculator_chart_stroke_width)
        medCostPaint.style = Paint.Style.STROKE
        axisPaint.color = ContextCompat.getColor(context, R.color.funding_calculator_chart_axis)
        axisPaint.strokeWidth = context.resources.getDimension(R.dimen.funding_calculator_axis_height)

        // Drawables are rasterised so a BitmapShader can tile them; a missing drawable leaves the
        // matching paint without a shader.
        val needImage = AppCompatResources.getDrawable(
            context,
            R.drawable.bg_savings_need
        )?.toBitmap()
        val excessImage = AppCompatResources.getDrawable(
            context,
            R.drawable.bg_savings_excess
        )?.toBitmap()
        setupBitmapPaint(needPaint, needImage, R.color.funding_calculator_chart_savings_needed)
        setupBitmapPaint(excessPaint, excessImage, R.color.funding_calculator_chart_savings_excess)
    }

    // Smooth curve through the points; control points lie 5% along the neighbouring deltas.
    private fun buildCurvePath(
        points: List<Pair<Float, Float>>
    ): Path = Path().apply {
        for ((index, point) in points.withIndex()) {
            if (index == 0) {
                moveTo(point.first, point.second)
            } else {
                val from = points[index - 1]
                // The first segment has no point before from, and the last none after point, so
                // the segment's own end stands in. For (0,0),(10,10),(20,0), index 1 gives c1 =
                // (0.5, 0.5) and c2 = (9, 10). An empty list gives an empty path, and one point
                // gives only a moveTo.
                val beforeFrom = if (index < 2) from else points[index - 2]
                val afterTo = if (index < points.size - 1) points[index + 1] else point
                val c1x = from.first + 0.05f * (point.first - beforeFrom.first)
                val c1y = from.second + 0.05f * (point.second - beforeFrom.second)
                val c2x = point.first - 0.05f * (afterTo.first - from.first)
                val c2y = point.second - 0.05f * (afterTo.second - from.second)
                cubicTo(c1x, c1y, c2x, c2y, point.first, point.second)
            }
        }
    }

    private fun buildAreaPath(
        bounds: Bounds,
        curvePath: Path,
        points: List<Pair<Float, Float>>
    ): Path = Path().apply {
        // The curve and the edge lines are separate contours. Under the default winding fill they
        // cover the region between the curve and bounds.top, which is the larger-value side
        // because y grows downward.
        addPath(curvePath)
        val firstPoint = points.firstOrNull()
        val lastPoint = points.lastOrNull()
        if (firstPoint != null && lastPoint != null) {
            moveTo(lastPoint.first, lastPoint.second)
            lineTo(lastPoint.first, bounds.top)
            lineTo(bounds.left, bounds.top)
            lineTo(firstPoint.first, firstPoint.second)
        }
    }

    private fun toPoints(
        bounds: Bounds,
        yAxis: AxisScale,
        values: List<Double>
    ): List<Pair<Float, Float>> {
        // A zero maximum becomes 1 so the division below stays finite.
        val yScaleMax = yAxis.max.let { if (it == 0) 1 else it }
        val xStartPoint = bounds.left
        // Used as pixels per unit of value. With top 0, height 600 and max 1200 the factor is 0.5,
        // so value 600 maps to y = 300 and value 0 to the bottom edge.
        val yStartPoint = bounds.top + bounds.height / yScaleMax
        val axisPaddingRight = context.resources.getDimension(
            R.dimen.funding_calculator_axis_padding_right
        )
        // With 5 values and 400 px available, index 2 lands 200 px right of bounds.left; a single
        // value sits at the left edge.
        val availableWidth = bounds.width - axisPaddingRight

        return values.mapIndexed { index, value ->
            val x = if (values.size == 1) {
                xStartPoint
            } else {
                xStartPoint + availableWidth * index / (values.size - 1)
            }
            val y = bounds.height - value.toFloat() * yStartPoint
            Pair(x, y)
        }

    }

    private fun updateChartData() {
        // Before the first measure pass there is no size to lay out against, so chartData keeps
        // its previous value.
        if (measuredHeight <= 0 || measuredWidth <= 0) {
            return
        }

        // Both series share one y axis; if they are empty or all zero, a fixed 0 to 600 scale is
        // used instead.
        val yAxis = (hsaValues + medCostValues)
            .takeIf {
                it.isNotEmpty() && it.any { value -> value != 0.0 }
            }?.let { values ->
                val adjustedValues: (List<Double>) -> Double =
                    { list -> list.maxByOrNull { ceil(it) } ?: 0.0 }

                val maxValue = adjustedValues(values)
                var precision = 1

                // precision becomes the power of ten that brings the maximum to at most 10; for
                // example, 3456 gives 1000.
                while (maxValue / precision > 10) {
                    precision *= 10
                }

                // This is the maximum in tenths of precision, rounded up, so 3456 gives
                // ceil(34.56) = 35. The loop then climbs to 45, because 450 / 6 = 75 is the first
                // multiple of 25 from 35 upward.
                var max = ceil((maxValue / precision) * 10).roundToInt()
                // Raise the axis maximum until the step between ticks is a multiple of 25
                while ((max * 10) / (tickCount - 1) % 25 != 0) {
                    max += 1
                }

                // Back in original units, 45 * 1000 / 10 = 4500 and adjust = 4500 / 6 = 750,
                // giving labels 0, 750, … 4500.
                val finalMax = (max * precision) / 10
                val adjust = finalMax.toDouble() / (tickCount - 1)

                AxisScale(
                    labels = (0 until tickCount).map {
                        context.getString(R.string.currency_full_format, (it * adjust).toDouble())
                    }.toList(),
                    max = finalMax
                )
            } ?: run {
                AxisScale(
                    labels = listOf("$0", "$100", "$200", "$300", "$400", "$500", "$600"),
                    max = 600
                )
            }

        val yLabels = yAxis.labels

        val lines = arrayListOf<LineSegment>()
        val xLabels = arrayListOf<TextLabel>()
        val yLabels2 = arrayListOf<TextLabel>()

        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()

        // The widest y label in pixels. The left padding reserves that width plus a text gap so
        // the labels fit left of the grid.
        val maxTextWidth = yLabels.map { it to yLabelPaint.measureText(it) }
            .toMap().values.maxOrNull() ?: 0f
        val yLabelPadding = resources.getDimension(R.dimen.funding_calculator_chart_text_padding)
        val paddingLeft = yLabelPadding + maxTextWidth
        val paddingRight = resources.getDimension(R.dimen.funding_calculator_axis_padding_left)

        val chartWidth = width - axisPaint.strokeWidth - paddingLeft
        val xSpace = Rect()
        // The height of a capital X stands for the x label height, reserved below the chart with
        // the legend padding and axis stroke.
        xLabelPaint.getTextBounds("X", 0, 1, xSpace)
        val xLabelHeight = xSpace.height()
        val chartHeight = height - axisPaint.strokeWidth - context.resources.getDimension(
            R.dimen.funding_calculator_chart_x_legend_padding
        ) - xLabelHeight
        // This is the x of the vertical axis and of the first data point.
        val chartYStart = paddingLeft + paddingRight

        lines.add(
            LineSegment(
                startX = chartYStart,
                startY = 0f,
                endX = chartYStart,
                endY = chartHeight
            )
        )

        // Ticks run from chartHeight at the bottom, where the 0 label sits, up to paddingRight at
        // the top.
        val chartYPadding = (chartHeight - paddingRight)
        val yAdjust = chartYPadding / (tickCount - 1)
        for (i in 0 until tickCount) {
            val y = chartHeight - i * yAdjust
            val label = yLabels[i]

            val textSpace = Rect()
            yLabelPaint.getTextBounds(label, 0, label.length, textSpace)
            val textWidth = textSpace.width()
            // Right-aligns each label against the widest one; adding half the text height to the
            // baseline centres it on its grid line.
            val x = maxTextWidth - textWidth
            yLabels2.add(
                TextLabel(
                    text = label,
                    x = x,
                    y = y + (textSpace.height() / 2)
                )
            )
            lines.add(
                LineSegment(
                    startX = paddingLeft,
                    startY = y,
                    endX = width,
                    endY = y,
                )
            )
        }

        val xAdjust = (width - (chartYStart)) / (xLegend.size - 1)
        for (i in xLegend.indices) {
            val label = xLegend[i]
            // The first label starts at the axis and the last ends paddingRight short of the right
            // edge. The rest are centred on evenly spaced points between them.
            val x = when (i) {
                0 -> chartYStart
                xLegend.size - 1 -> {
                    width - xLabelPaint.measureText(label) - paddingRight
                }
                else -> chartYStart + (i * xAdjust) - (xLabelPaint.measureText(label) / 2)
            }
            xLabels.add(
                TextLabel(
                    text = label,
                    x = x,
                    y = chartHeight + xLabelHeight / 2 + context.resources.getDimension(
                        R.dimen.funding_calculator_chart_x_legend_padding
                    )
                )
            )
        }

        val layout = ChartLayout(lines, xLabels = xLabels, yLabels = yLabels2)
        val bounds = Bounds(chartYStart, 0f, chartHeight, chartWidth, layout)
        // Both series use the same bounds and yAxis so their areas line up for the path
        // differences below.
        val hsaPoints = toPoints(bounds, yAxis, hsaValues)
        val medCostPoints = toPoints(bounds, yAxis, medCostValues)
        val hsaCurve = buildCurvePath(hsaPoints)
        val medCurve = buildCurvePath(medCostPoints)
        val hsaArea = buildAreaPath(bounds, hsaCurve, hsaPoints)
        val medCostArea = buildAreaPath(bounds, medCurve, medCostPoints)

        // needPath keeps the part of the hsa area not covered by the medCost area, which is where
        // medCost is the higher value. excessPath is the reverse, so the two regions never
        // overlap.
        val needPath = Path().apply {
            addPath(hsaArea)
            op(medCostArea, Path.Op.DIFFERENCE)
        }
        val excessPath = Path().apply {
            addPath(medCostArea)
            op(hsaArea, Path.Op.DIFFERENCE)
        }

        val pathPair = PathPair(
            need = needPath,
            excess = excessPath
        )
        // All paths are built beforehand, so onDraw waits at most for this assignment.
        synchronized(lock) {
            chartData = ChartData(
                pathPair = pathPair,
                layout = bounds.layout,
                hsaPath = hsaCurve,
                medCostPath = medCurve
            )
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            synchronized(lock) {
                it.drawColor(Color.WHITE)

                chartData?.let { data ->

                    data.layout.lines.forEach { line ->
                        it.drawLine(line.startX, line.startY, line.endX, line.endY, axisPaint)
                    }

                    // Fills go before the curves so the stroked lines stay on top.
                    it.drawPath(data.pathPair.excess, excessPaint)
                    it.drawPath(data.pathPair.need, needPaint)
                    it.drawPath(data.medCostPath, medCostPaint)
                    it.drawPath(data.hsaPath, hsaPaint)

                    // Paints white over the strip from just below the lowest line end (the bottom
                    // grid line plus UiUtils.dpToPx(0.5)) to past the canvas bottom. The strip
                    // spans the rightmost line start to the rightmost line end and hides fill
                    // below the chart. Labels are drawn afterwards, so they remain visible.
                    Path().apply {
                        val xTop = it.height.toFloat() - 2
                        val xStart = data.layout.lines.maxByOrNull { it.startX }?.startX ?: 0f
                        val xEnd = data.layout.lines.maxByOrNull { it.endX }?.endX ?: 0f
                        val xBottom = (data.layout.lines.maxByOrNull { it.endY }?.endY ?: 0f) + UiUtils.dpToPx(0.5)
                        moveTo(xStart, xTop + 100)
                        lineTo(xStart, xBottom.toFloat())
                        lineTo(xEnd, xBottom.toFloat())
                        lineTo(xEnd, xTop + 100)
                        close()
                        it.drawPath(this, fillPaint)
                    }

                    data.layout.xLabels.forEach { label ->
                        it.drawText(label.text, label.x, label.y, xLabelPaint)
                    }

                    data.layout.yLabels.forEach { label ->
                        it.drawText(label.text, label.x, label.y, yLabelPaint)
                    }
                }
            }
        }
    }

    /**
     * Tiles the bitmap in both directions and multiplies its pixels by the colour resource. A null
     * image leaves the paint unchanged.
     */
    private fun setupBitmapPaint(paint: Paint, image: Bitmap?, @ColorRes colour: Int) {
        image?.let {
            paint.shader = BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            paint.colorFilter = PorterDuffColorFilter(
                ResourcesCompat.getColor(context.resources, colour, context.theme),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    /**
     * Rebuilds the whole layout on every measure pass, so size changes and new series values both
     * take effect here.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateChartData()
        invalidate()
    }
}

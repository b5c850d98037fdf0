/*
 * Draws a date timeline: a horizontal bar with a vertical tick for each set date, placed by where
 * that date falls between the earliest and latest set dates. Each tick carries a bold date label
 * and a smaller name label. Callers build entries with buildEntry and assign them to the entry
 * properties. onMeasure sizes the view from the tick heights and fixes chartTop and chartBottom,
 * which onDraw reads. TimelineCanvas draws start, end, submit and claim ticks below the bar and
 * spend and today ticks above it. It then shifts labels sideways or down so they don't overlap.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.account.view2.GraphDate
import app.account.view2.TextCanvasData
import app.account.view2.TextCanvasDataPair
import app.core.DateFormats
import com.wage_parity.fismobile.R
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt

class TimelineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Null entries are left out of measuring, scaling and drawing; assigning one here requests no
     * layout or redraw.
     */
    var startEntry: GraphDate? = null
    var endEntry: GraphDate? = null
    var submitEntry: GraphDate? = null
    var claimEntry: GraphDate? = null
    var todayEntry: GraphDate? = null
    var spendEntry: GraphDate? = null

    /**
     * Extra pixels added to the right edge of neighbouring label rects when checking whether a
     * label may shift sideways.
     */
    private val labelGap = 20
    private val textMargin = resources.getDimensionPixelSize(R.dimen.timeline_text_margin)
    private val lineMargin = resources.getDimensionPixelSize(R.dimen.timeline_line_margin)
    val todayMargin = resources.getDimensionPixelSize(R.dimen.timeline_today_margin)
    private val lineWidth = resources.getDimensionPixelSize(R.dimen.timeline_line_width)
    val todayWidth = resources.getDimensionPixelSize(R.dimen.timeline_today_width)
    private val baseHeight = resources.getDimensionPixelSize(R.dimen.timeline_base_height)
    val startEndHeight = resources.getDimensionPixelSize(R.dimen.timeline_start_end_height)
    val lastDayToSpendHeight = resources.getDimensionPixelSize(R.dimen.timeline_last_day_to_spend_height)
    val lastDayToSubmitHeight = resources.getDimensionPixelSize(R.dimen.timeline_last_day_to_submit_claim_height)
    val todayHeight = resources.getDimensionPixelSize(R.dimen.timeline_today_height)
    private val basePaint = createPaint(R.color.timeline_base)
    val bluePaint = createPaint(R.color.timeline_blue)
    val yellowPaint = createPaint(R.color.timeline_yellow)
    val greenPaint = createPaint(R.color.timeline_green)
    val blackPaint = createPaint(R.color.black)
    val redPaint = createPaint(R.color.timeline_red)
    /**
     * buildEntry measures with these same paints, so the text heights stored in each GraphDate
     * match what is drawn.
     */
    private val largeTextPaint = createTextPaint(R.dimen.text_size_smaller, true)
    private val largeTextOutlinePaint = createOutlinePaint(largeTextPaint)
    private val smallTextPaint = createTextPaint(R.dimen.text_size_small, false)
    private val smallTextOutlinePaint = createOutlinePaint(smallTextPaint)
    /**
     * Set in onMeasure and read during drawing as the bar's vertical extent, so both are 0 until
     * the first measure pass.
     */
    var chartTop = 0
    var chartBottom = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Every set entry, today included, counts toward the earliest and latest dates that set
        // the horizontal scale; with none set, not even the bar is drawn.
        val entries = listOfNotNull(endEntry, startEntry, submitEntry, todayEntry, claimEntry, spendEntry)
        if (entries.any()) {
            val timelineCanvas = TimelineCanvas(canvas, entries)
            timelineCanvas.canvas.drawRect(
                Rect(
                    paddingLeft,
                    chartTop,
                    measuredWidth - paddingRight,
                    chartBottom
                ), basePaint
            )
            // Each group is laid out in its own pass, so labels are only moved clear of labels in
            // the same group.
            timelineCanvas.layoutLabels(listOfNotNull(endEntry, startEntry, submitEntry, claimEntry), Direction.TO_BOT)
            timelineCanvas.layoutLabels(listOfNotNull(spendEntry, todayEntry), Direction.TO_TOP)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Only the first non-null entry of each group sets that group's extra height, lineHeight
        // minus lineMargin minus baseHeight; for example 100, 10 and 20 give 70. Later entries in
        // the group are not consulted.
        val topHeight = listOfNotNull(spendEntry, todayEntry).firstOrNull()?.let { entry ->
            val baseModifier = entry.lineHeight - entry.lineMargin
            baseModifier - baseHeight
        } ?: 0

        val bottomHeight = listOfNotNull(startEntry, submitEntry, endEntry, claimEntry).firstOrNull()?.let { entry ->
            val baseModifier = entry.lineHeight - entry.lineMargin
            baseModifier - baseHeight
        } ?: 0

        // The bar sits directly below the upper group's space, so these must be recomputed by a
        // measure pass after entries or padding change.
        chartTop = paddingTop + topHeight
        chartBottom = chartTop + baseHeight
        setMeasuredDimension(widthMeasureSpec, paddingTop + topHeight + baseHeight + bottomHeight + paddingBottom + resources.getDimension(R.dimen.chart_additional_padding).roundToInt())
    }

    private fun createPaint(color: Int): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            this.color = ContextCompat.getColor(context, color)
        }
    }

    /**
     * Copies size, alignment and typeface from the text paint so the white stroke traces the same
     * glyphs; drawLabel paints it first, leaving a white outline behind the text.
     */
    private fun createOutlinePaint(paint: Paint): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimensionPixelSize(R.dimen.timeline_stroke_width).toFloat()
            textSize = paint.textSize
            color = ContextCompat.getColor(context, R.color.white)
            textAlign = paint.textAlign
            typeface = paint.typeface
        }
    }

    private fun createTextPaint(textSize: Int, bold: Boolean): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = resources.getDimensionPixelOffset(textSize).toFloat()
            color = ContextCompat.getColor(context, R.color.black)
            textAlign = Paint.Align.RIGHT
            typeface = if (bold) {
                Typeface.create(ResourcesCompat.getFont(context, R.font.open_sans_bold), Typeface.BOLD)
            } else {
                Typeface.create(ResourcesCompat.getFont(context, R.font.open_sans_regular), Typeface.NORMAL)
            }
        }
    }

    /**
     * Formats the date and measures both strings with the drawing paints, then bundles them with
     * the tick's paint and geometry; lineWidth and lineMargin default to the view's dimensions.
     */
    fun buildEntry(
        date: Date,
        name: String,
        paint: Paint,
        lineHeight: Int,
        lineWidth: Int = this.lineWidth,
        lineMargin: Int = this.lineMargin
    ): GraphDate {
        val dateString = DateFormats.formatDate(date)

        val dateBounds = Rect().apply {
            largeTextPaint.getTextBounds(dateString, 0, dateString.length, this)
        }
        val nameBounds = Rect().apply {
            smallTextPaint.getTextBounds(name, 0, name.length, this)
        }

        return GraphDate(
            date,
            dateString,
            name,
            dateBounds,
            nameBounds,
            paint,
            lineHeight,
            lineWidth,
            lineMargin
        )
    }

    private inner class TimelineCanvas(val canvas: Canvas, entries: List<GraphDate>) {
        /**
         * The non-null assertions hold because onDraw creates this only for a non-empty list.
         */
        private val earliestEntry = entries.minByOrNull { it.date.time }!!
        /**
         * When every date matches, spanMillis is 0, each lineX computes NaN, and toInt turns that
         * into 0, so all ticks sit at the left edge with labels to their right.
         */
        private val spanMillis = entries.maxByOrNull { it.date.time }!!.date.time - earliestEntry.date.time

        fun layoutLabels(graphDateList: List<GraphDate>, direction: Direction) {
            val textCanvasDataList = mutableListOf<TextCanvasDataPair>()

            graphDateList.forEach { graphDate ->
                val labelPosition = if (graphDate.date.time - earliestEntry.date.time > (spanMillis / 2)) Side.LEFT else Side.RIGHT

                // Subtracting the tick width makes the latest date's tick end exactly at the right
                // padding. For example, with 1000 px between paddings, a 4 px tick and a date
                // halfway through a 10-day span, lineX is 498, and the label goes right because 5
                // days is not more than half the span.
                val itemPadding = measuredWidth - paddingLeft - paddingRight - graphDate.lineWidth
                val lineX = ((graphDate.date.time - earliestEntry.date.time).toDouble() / spanMillis * itemPadding).toInt()
                // TO_BOT ticks start lineMargin above the bar top and run lineHeight down; TO_TOP
                // ticks end lineMargin below the bar bottom and run lineHeight up.
                val lineTop = when (direction) {
                    Direction.TO_BOT -> chartTop - graphDate.lineMargin
                    Direction.TO_TOP -> chartBottom - graphDate.lineHeight + graphDate.lineMargin
                }

                val lineBot = when (direction) {
                    Direction.TO_BOT -> chartTop - graphDate.lineMargin
                    Direction.TO_TOP -> chartBottom
                } + when (direction) {
                    Direction.TO_BOT -> graphDate.lineHeight
                    Direction.TO_TOP -> graphDate.lineMargin
                }

                canvas.drawRect(
                    Rect(
                        paddingLeft + lineX,
                        lineTop,
                        paddingLeft + lineX + graphDate.lineWidth,
                        lineBot
                    ), graphDate.paint
                )

                // Keeps the label textMargin clear of the tick; drawLabel aligns the text so it
                // runs away from the tick from this x.
                val labelStart = when (labelPosition) {
                    Side.RIGHT -> paddingLeft + lineX + graphDate.lineWidth + textMargin
                    Side.LEFT -> paddingLeft + lineX - textMargin
                }.toFloat()

                // These are text baselines. Below the bar, the name baseline sits at the tick's
                // lower end with the date above it. Above the bar, the date sits near the tick's
                // top end and the name one textMargin plus the name height lower.
                val dateStart = when (direction) {
                    Direction.TO_BOT -> (chartTop - graphDate.lineMargin + graphDate.lineHeight - graphDate.dateBounds.height() - textMargin)
                    Direction.TO_TOP -> (chartBottom - graphDate.lineHeight + graphDate.lineMargin + graphDate.dateBounds.height() - textMargin)
                }.toFloat()

                val nameStart = when (direction) {
                    Direction.TO_BOT -> chartTop - graphDate.lineMargin + graphDate.lineHeight
                    Direction.TO_TOP -> chartBottom - graphDate.lineHeight + graphDate.lineMargin + graphDate.dateBounds.height() + textMargin + graphDate.nameBounds.height()
                }.toFloat()

                textCanvasDataList.add(
                    TextCanvasDataPair(
                        TextCanvasData(
                            graphDate.dateString,
                            labelStart,
                            dateStart,
                            labelPosition,
                            largeTextPaint,
                            largeTextOutlinePaint
                        ),
                        TextCanvasData(
                            graphDate.name,
                            labelStart,
                            nameStart,
                            labelPosition,
                            smallTextPaint,
                            smallTextOutlinePaint
                        )
                    )
                )
            }

            // Sorting by x lets each label be checked against its left and right neighbours and
            // against the rects already placed.
            textCanvasDataList.sortWith(PositionComparator())

            val bounds = mutableListOf<Rect>()
            textCanvasDataList.forEachIndexed { index, data ->
                val currentBounds = measureBounds(data)
                // Kept unchanged so the total vertical push applied to currentBounds can be
                // measured afterwards.
                val intersectedCurrentBounds = measureBounds(data)

                val nextData = textCanvasDataList.getOrNull(index + 1)
                // Widening neighbour rects on the right by labelGap keeps that gap after a
                // sideways shift.
                val nextBounds = nextData?.let {
                    val nBounds = measureBounds(it)
                    nBounds.right += labelGap
                    nBounds
                }
                val prevData = textCanvasDataList.getOrNull(index - 1)
                val prevBounds = prevData?.let {
                    val pBounds = measureBounds(it)
                    pBounds.right += labelGap
                    pBounds
                }

                // A label that still fits before the next one is shifted sideways; otherwise it is pushed down below overlapping labels
                val completelyOutOfBounds = when {
                    // The first label qualifies if the next one starts past its right edge, and
                    // the last never does. A middle label qualifies if the next one still starts
                    // past its right edge once it is moved right by its overlap with the previous
                    // rect. In every case the next rect must end before the view width.
                    prevBounds == null -> nextBounds != null && nextBounds.left > currentBounds.right && nextBounds.right < measuredWidth
                    nextBounds == null -> false
                    else -> nextBounds.left > currentBounds.right + (if (prevBounds.right < currentBounds.left) 0 else prevBounds.right - currentBounds.left) && nextBounds.right < measuredWidth
                }

                if (completelyOutOfBounds) {
                    // A middle label moves right by its overlap with the previous rect; for
                    // example, a previous right of 120 and a current left of 100 give 20. The
                    // first label stays put.
                    var moveX = when {
                        prevBounds == null || nextBounds == null -> 0
                        else -> (if (prevBounds.right < currentBounds.left) 0 else prevBounds.right - currentBounds.left)
                    }

                    drawLabel(TextCanvasData.copy(data.date, null, data.date.labelX + moveX, 0f, null, null, null, 0x3D))
                    drawLabel(TextCanvasData.copy(data.label, null, data.label.labelX + moveX, 0f, null, null, null, 0x3D))
                } else {
                    // Each pass moves the rect's top to the bottom of the first placed rect it
                    // overlaps, so the loop ends once the rect clears every earlier rect it hits.
                    while (bounds.any { Rect.intersects(it, currentBounds) }) {
                        val overlappingBound = bounds.firstOrNull { Rect.intersects(it, currentBounds) }

                        overlappingBound?.let {
                            val moveY = abs(it.bottom - currentBounds.top)

                            currentBounds.set(
                                currentBounds.left,
                                currentBounds.top + moveY,
                                currentBounds.right,
                                currentBounds.bottom + moveY
                            )
                        }
                    }
                    // Net downward shift, never negative; it is added to both baselines so the
                    // date and name move together.
                    var moveY = currentBounds.top - intersectedCurrentBounds.top
                    if (moveY < 0) {
                        moveY = 0
                    }

                    drawLabel(TextCanvasData.copy(data.date, null, 0f, data.date.nameLabelY + moveY, null, null, null, 0x3B))
                    drawLabel(TextCanvasData.copy(data.label, null, 0f, data.label.nameLabelY + moveY, null, null, null, 0x3B))
                }

                // Recorded so later labels in this pass are pushed clear of it.
                bounds.add(currentBounds)
            }
        }

        private fun drawLabel(textCanvasData: TextCanvasData) {
            val textPaints = listOf(
                textCanvasData.paintStroke,
                textCanvasData.paintText
            )

            // The stroke goes first so the fill draws over its white outline; alignment is set on
            // each paint because these paint objects are shared by every label.
            textPaints.forEach { paint ->
                paint.textAlign = when (textCanvasData.labelPosition) {
                    Side.RIGHT -> Paint.Align.LEFT
                    Side.LEFT -> Paint.Align.RIGHT
                }
                canvas.drawText(
                    textCanvasData.text, textCanvasData.labelX, textCanvasData.nameLabelY, paint
                )
            }
        }

        fun measureBounds(labels: TextCanvasDataPair): Rect {
            val dateLabel = labels.date
            val nameLabel = labels.label

            val dateLabelPaintText = dateLabel.paintText
            val dateLabelPaintStroke = dateLabel.paintStroke
            val dateLabelText = dateLabel.text

            val nameLabelPaintText = nameLabel.paintText
            val nameLabelPaintStroke = nameLabel.paintStroke
            val nameLabelText = nameLabel.text

            // Both labels share labelX, and the smaller baseline is the date's in both directions,
            // so the rect is anchored at the date baseline.
            val labelX = minOf(dateLabel.labelX, nameLabel.labelX).roundToInt()
            val labelY = minOf(dateLabel.nameLabelY, nameLabel.nameLabelY).roundToInt()

            val textBounds = Rect().apply {
                dateLabelPaintText.getTextBounds(
                    dateLabelText,
                    0,
                    dateLabelText.length,
                    this
                )
                offsetRect(this, labelX, labelY)
            }
            val strokeBounds = Rect().apply {
                dateLabelPaintStroke.getTextBounds(
                    dateLabelText,
                    0,
                    dateLabelText.length,
                    this
                )
                offsetRect(this, labelX, labelY)
            }

            // The union with the stroke bounds takes in the outline's extra reach around the
            // glyphs.
            textBounds.union(strokeBounds)

            val nameTextBounds = Rect().apply {
                nameLabelPaintText.getTextBounds(
                    nameLabelText,
                    0,
                    nameLabelText.length,
                    this
                )
                offsetRect(this, labelX, labelY)
            }
            val nameStrokeBounds = Rect().apply {
                nameLabelPaintStroke.getTextBounds(
                    nameLabelText,
                    0,
                    nameLabelText.length,
                    this
                )
                offsetRect(this, labelX, labelY)
            }

            nameTextBounds.union(nameStrokeBounds)

            // Extend the date bounds down by the height of the name
            textBounds.bottom = nameTextBounds.bottom - nameTextBounds.top + textBounds.bottom

            return textBounds
        }

        /**
         * Text bounds are measured from the baseline with a negative top, so the rect is first
         * moved to start at 0 and then spans from dy downward by the text height; for example, top
         * -12, bottom 3 and dy 100 give 100 to 115.
         */
        private fun offsetRect(rect: Rect, dx: Int, dy: Int) {
            if (rect.top < 0) {
                rect.bottom += abs(rect.top)
                rect.top = 0
            }
            rect.left += dx
            rect.right += dx
            rect.top += dy
            rect.bottom += dy
        }

        /**
         * Orders pairs by the date label's x, leftmost first.
         */
        private inner class PositionComparator : Comparator<TextCanvasDataPair> {
            override fun compare(o1: TextCanvasDataPair, o2: TextCanvasDataPair): Int
                    = compareValues(o1.date.labelX, o2.date.labelX)
        }
    }

    /**
     * Which way a tick runs from the bar: TO_TOP rises above it and TO_BOT hangs below.
     */
    private enum class Direction {
        TO_TOP,
        TO_BOT
    }

    /**
     * Which side of its tick a label sits on; drawLabel maps RIGHT to left-aligned text and LEFT
     * to right-aligned text.
     */
    enum class Side {
        LEFT,
        RIGHT
    }
}

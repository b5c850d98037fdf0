/*
 * Shows a low, median and high cost, each formatted with the shared currency format into its own
 * text view of an inflated, attached binding. After each measure pass the chart area's minimum
 * height is matched to the top section's measured height.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core.CurrencyFormats
import app.databinding.QuanoTixResultsBindingBase

class MedianCostChart(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding =
        QuanoTixResultsBindingBase.inflate(LayoutInflater.from(context), this, true).run {
            executePendingBindings()
            this
        }

    fun setCostLow(value: Double) {
        binding.costMin.text = CurrencyFormats.currencyFormat.format(value)
    }

    fun setCostMedian(value: Double) {
        binding.costMedian.text = CurrencyFormats.currencyFormat.format(value)
    }

    fun setCostHigh(value: Double) {
        binding.costMax.text = CurrencyFormats.currencyFormat.format(value)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // super.onMeasure has already run, so this minimum is used by later measure passes, not
        // the one just finished.
        binding.chartWrapper.minHeight = binding.topWrapper.measuredHeight
    }
}

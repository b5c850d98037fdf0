/*
 * Inflates the balance-and-costs chart layout into this LinearLayout and exposes its chart view
 * for callers to fill.
 */
package com.zenrador.fismobile.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.wage_parity.fismobile.R
import com.wage_parity.fismobile.R.id as ViewIds

class GalriDexManual(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    val chartView: GalriDexChartView

    init {
        LayoutInflater.from(context).inflate(R.layout.chart_funding_calculator_balance_costs, this)
        chartView = findViewById(ViewIds.manual_chart_view)
        // ViewGroups skip their own drawing by default; this turns it back on.
        setWillNotDraw(false)
    }
}

/*
 * Inflates calendar_item_view into itself and lets callers mark the day as selected by giving its
 * value TextView a circle background.
 */
package com.zenrador.fismobile.view.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.wage_parity.fismobile.R
import com.wage_parity.fismobile.R.id as ViewIds

class CalendarItemView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    var value = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.calendar_item_view, this, true)
    }

    fun setHighlighted(highlighted: Boolean) {
        // Resource 0 clears the background, so unhighlighting removes the circle; if the TextView
        // is absent, the safe call skips the update.
        findViewById<TextView>(ViewIds.value)?.setBackgroundResource(
            if (highlighted) R.drawable.date_picker_selected_circle else 0
        )
    }
}

/*
 * Badge that inflates view_user_alerts_count and shows a capped alert count in its text view.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.wage_parity.fismobile.R

class UserAlertsCountView(
    context: Context,
    set: AttributeSet?
) : ConstraintLayout(context, set, 0) {
    private val countTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_alerts_count, this, true)
        countTextView = findViewById(R.id.count_text_view)
    }

    fun setCount(count: Int) {
        // Counts above 999 show as 999, so 1500 displays 999. Zero or negative counts hide the
        // text view, though its text is still updated.
        val cappedValue = if (count > 999) 999 else count
        countTextView.visibility = if (cappedValue > 0) View.VISIBLE else View.GONE
        countTextView.text = cappedValue.toString()
    }
}

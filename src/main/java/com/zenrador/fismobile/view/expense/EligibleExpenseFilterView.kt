/*
 * A checkable filter row: construction reads an indicator color and a title from XML attributes
 * and inflates the row layout into this view, and onFinishInflate then paints an oval indicator in
 * that color and shows the title. The checkbox is public and isFilterChecked mirrors its state,
 * while click listeners are routed to the inner container.
 */
package com.zenrador.fismobile.view.expense

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.wage_parity.fismobile.R
import androidx.core.content.ContextCompat

class EligibleExpenseFilterView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_STYLE, DEFAULT_STYLE) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    private val titleView: TextView
    val checkBox: CheckBox
    private val indicatorView: ImageView
    private val container: ViewGroup

    private val indicatorColor: Int
    private val titleText: String

    val isFilterChecked: Boolean
        get() = checkBox.isChecked

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EligibleExpenseFilterView)

        // Attributes are read by position in the styleable array; a missing color falls back to
        // the white color resource and a missing title to an empty string.
        indicatorColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.white))
        titleText = typedArray.getString(1) ?: ""

        typedArray.recycle()

        // Add layout
        LayoutInflater.from(context).inflate(R.layout.view_eligible_expense_filter, this)

        titleView = findViewById(R.id.eligible_expense_filter_title)
        checkBox = findViewById(R.id.eligible_expense_filter_checkbox)
        indicatorView = findViewById(R.id.eligible_expense_filter_indicator)
        container = findViewById(R.id.eligible_expense_filter_container)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Set the indicator style
        val indicatorDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(indicatorColor)
        }
        indicatorView.setImageDrawable(indicatorDrawable)

        // Set title text
        titleView.text = titleText
    }

    /**
     * The listener is attached to the container but receives this filter view, not the container,
     * as the clicked view; a null listener still installs a handler that does nothing.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        container.setOnClickListener { l?.onClick(this) }
    }
}

/*
 * Shows a label and value pair inflated from view_card_details_row, with both strings read from
 * the CardDetailsRowView styleable attributes. The text reaches the child TextViews in
 * onFinishInflate, and setValue replaces the value afterwards.
 */
package com.zenrador.fismobile.view.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.wage_parity.fismobile.R
import com.wage_parity.fismobile.R.id as ViewIds

class CardDetailsRowView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val label: String
    private var value: String

    private val valueView: TextView
    private val labelView: TextView

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CardDetailsRowView
        )

        // Index 0 of the styleable is the label and index 1 the value; an absent attribute becomes
        // an empty string.
        label = typedArray.getString(0).orEmpty()

        value = typedArray.getString(1).orEmpty()

        typedArray.recycle()

        LayoutInflater.from(context)
            .inflate(R.layout.view_card_details_row, this)

        valueView = findViewById(ViewIds.card_item_details_row_value)
        labelView = findViewById(ViewIds.card_item_details_row_label)
    }

    /**
     * Called after XML inflation only, so a row built in code shows neither string until setValue,
     * and its label never.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        labelView.text = label
        valueView.text = value
    }

    fun setValue(newValue: String) {
        this.value = newValue
        valueView.text = newValue
    }
}

/*
 * Shows one label and value pair of claim details. The constructor reads the starting texts from
 * XML attributes and inflates the row layout. onFinishInflate copies those texts into the two text
 * views, and setLabel and setValue later replace either text, keeping the stored string and the
 * view in step.
 */
package com.zenrador.fismobile.view.claim

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.wage_parity.fismobile.R

/**
 * Row containing a details label and a details value.
 */
class ClaimDetailsRow : LinearLayout {

    private val valueView: TextView
    private val labelView: TextView
    private var labelText: String = ""
    private var valueText: String = ""

    constructor(context: Context, attributeSet: AttributeSet? = null) :
            this(context, attributeSet, 0, 0) {}

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attributeSet, defStyleAttr, defStyleRes) {
        val styledAttributes = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ClaimDetailsRow
        )
        // Index 0 of the styleable array holds the label and index 1 the value. A missing
        // attribute gives an empty string rather than null.
        labelText = styledAttributes.getString(0) ?: ""
        valueText = styledAttributes.getString(1) ?: ""
        styledAttributes.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_claim_details_row, this)
        valueView = findViewById(R.id.details_row_value)
        labelView = findViewById(R.id.details_row_label)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This only runs after the row is inflated from XML, so a row built in code shows text
        // only once setLabel or setValue is called.
        labelView.text = labelText
        valueView.text = valueText
    }

    /**
     * Sets the label.
     *
     * @param text Label text
     */
    fun setLabel(text: String) {
        labelText = text
        labelView.text = labelText
    }

    /**
     * Sets the claims details value.
     *
     * @param text Value text
     */
    fun setValue(text: String) {
        valueText = text
        valueView.text = valueText
    }
}

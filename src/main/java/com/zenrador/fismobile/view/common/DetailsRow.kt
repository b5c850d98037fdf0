/*
 * Shows a label inside a HorizontalLabeledContainerView next to a value text, and can hide itself
 * when the value is blank. XML attributes give the starting label, value, colon flag and hide
 * rule, and onFinishInflate applies them. setLabel and setValue keep the stored text, the views
 * and the visibility in step.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.wage_parity.fismobile.R
import androidx.core.content.ContextCompat

/**
 * Row containing a details label and a details value.
 */
class DetailsRow : LinearLayout {

    val profileDetailsContainer: HorizontalLabeledContainerView
    private val valueView: TextView
    private var labelText: String = ""
    private var valueText: String? = ""
    private val hideWhenEmpty : Boolean
    var addColon = true
        set(value) {
            field = value
            // In the constructor this setter runs before the layout is inflated, so the lookup
            // finds nothing. The flag is then passed on when the container is looked up after
            // inflation.
            findViewById<HorizontalLabeledContainerView>(R.id.profile_details_container)?.apply {
                addColon = value
                updateLabel()
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) :
            this(context, attributeSet, 0, 0) {}

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attributeSet, defStyleAttr, defStyleRes) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.labeled_container_background))
        val styledAttributes = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.DetailsRow
        )
        labelText = styledAttributes.getString(2) ?: ""
        valueText = styledAttributes.getString(3) ?: ""
        addColon = styledAttributes.getBoolean(0, true)
        hideWhenEmpty = styledAttributes.getBoolean(1, false)
        styledAttributes.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_details_row, this)
        profileDetailsContainer = findViewById<HorizontalLabeledContainerView>(R.id.profile_details_container).apply {
            addColon = this@DetailsRow.addColon
        }
        valueView = findViewById(R.id.profile_details_value)
    }

    private fun updateVisibility() {
        if (hideWhenEmpty) {
            // With hideWhenEmpty off, visibility is never touched. With it on, a null, empty or
            // whitespace-only value such as "  " hides the row with GONE, and a later non-blank
            // value shows it again.
            this.visibility = if (valueText.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        profileDetailsContainer.setLabel(labelText)
        valueView.text = valueText
        // This runs after XML inflation so the attribute texts reach the views, while rows built
        // in code rely on setLabel and setValue.
        updateVisibility()
    }

    /**
     * Sets the profile details label.
     *
     * @param text Label text
     */
    fun setLabel(text: String) {
        labelText = text
        profileDetailsContainer.setLabel(labelText)
    }

    /**
     * Sets the profile details value.
     *
     * @param value Value text
     */
    fun setValue(value: String?) {
        valueText = value
        valueView.text = valueText
        updateVisibility()
    }
}

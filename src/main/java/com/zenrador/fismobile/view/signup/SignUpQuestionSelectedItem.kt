/*
 * Shows one label, read from the first styled attribute and replaceable with setLabel, colored
 * black when marked selected and primary otherwise. setItemSelected stores the flag and recolors
 * at once, so the color follows the latest call.
 */
package com.zenrador.fismobile.view.signup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.wage_parity.fismobile.R
import androidx.core.content.ContextCompat

class SignUpQuestionSelectedItem(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attributes, defStyle, defStyleRes) {

    private val labelView: TextView
    private var label: String
    private var itemSelected = false

    constructor(context: Context, attrs: AttributeSet?) : this(context = context, attributes = attrs)

    init {
        val arr = context.obtainStyledAttributes(attributes, R.styleable.SignUpQuestionSelectedItem)
        label = arr.getString(0) ?: ""
        arr.recycle()
        // Must come before the findViewById below, which searches the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_question_selected_item, this)

        labelView = findViewById(R.id.question_selected_item_text)
        labelView.text = label
        // itemSelected is already false here because its initializer runs before this block, so
        // the label starts in the primary color.
        updateTextColor()
    }

    fun setLabel(text: String) {
        label = text
        labelView.text = text
    }

    fun updateTextColor() {
        @ColorInt val color = ContextCompat.getColor(context, if (itemSelected) R.color.black else R.color.primary)
        labelView.setTextColor(color)
    }

    fun setItemSelected(selected: Boolean) {
        itemSelected = selected
        updateTextColor()
    }
}

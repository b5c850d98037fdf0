/*
 * Shows a row of equal-width radio buttons, one for each entry of a string-keyed map, under a
 * title label and an optional subtitle. Construction inflates the binding, hooks up the group's
 * check listener and reads the styled attributes. onFinishInflate then draws the label and
 * subtitle from those values. setValue rebuilds the buttons, picking a left, middle or right
 * background by position, and keeps the map for getValue. setLabel and setRequired change the
 * stored fields and redraw the label at once.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.UiUtils as ViewUtils
import app.databinding.AbstractRadioGroupBinding
import app.receipt2.RadioCheckedListener
import com.wage_parity.fismobile.R

class LabeledRadioButtonView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    val binding: AbstractRadioGroupBinding

    /**
     * Holds the last map passed to setValue, which getValue returns as is; it stays empty until
     * then.
     */
    private var valueMap: Map<String, *> = mapOf<String,Any>()

    private var label: String
    private var required = false
    /**
     * Text appearance resource for the title, or -1 when the attribute is absent; in that case
     * updateLabel leaves the appearance alone.
     */
    private val hintAppearance: Int
    private val labelColor: Int
    private val hideLabel: Boolean

    private var hintText: CharSequence?

    var onCheckedChangeListener: RadioGroup.OnCheckedChangeListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = AbstractRadioGroupBinding.inflate(inflater, this, true)
        // The group's checks reach onCheckedChangeListener (a bound form replaces this with its own, which does too).
        binding.optionGroup.setOnCheckedChangeListener(RadioCheckedListener(null, this))

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.LabeledRadioButtonView
        )

        // Attributes are read by raw index into the R.styleable.LabeledRadioButtonView array, so
        // these indexes must stay in step with that array; a missing label becomes an empty
        // string.
        label = typedArray.getString(0)?: ""
        required = typedArray.getBoolean(4, false)
        hintAppearance = typedArray.getResourceId(
            1,
            -1
        )
        labelColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.black))
        hideLabel = typedArray.getBoolean(3, false)

        hintText = typedArray.getText(5)
        typedArray.recycle()
    }


    /**
     * Replaces every existing button, and an empty map leaves the group empty. The when checks
     * index 0 before the last index, so one entry gets the middle background, two get left and
     * right, and three get left, middle and right.
     */
    fun <T> setValue(valueMap: Map<String, T>) {

        this.valueMap = valueMap
        binding.optionGroup.removeAllViews()

        valueMap.entries.forEachIndexed { index, entry ->

            when (index) {
                0 -> binding.optionGroup.addView(createRadioButton(entry.key, entry.value, ContextCompat.getDrawable(
                    context,
                    if (this.valueMap.size == 1) { R.drawable.radio_button_middle_selector }
                    else { R.drawable.radio_button_left_selector }
                )))

                this.valueMap.size - 1 -> binding.optionGroup.addView(createRadioButton(entry.key, entry.value, ContextCompat.getDrawable(
                    context,
                    R.drawable.radio_button_right_selector)
                ))
                else -> binding.optionGroup.addView(createRadioButton(entry.key, entry.value, ContextCompat.getDrawable(
                    context,
                    R.drawable.radio_button_middle_selector)
                ))
            }

        }
    }

    /**
     * A zero width with weight 1 shares the group's width equally among the buttons. The radio
     * circle is transparent, so only the background selector and the text color show the checked
     * state. The entry's value is kept as the button's tag.
     */
    private fun createRadioButton(label: String, value: Any?, background: Drawable?): RadioButton {
        return RadioButton(context).apply {
            layoutParams = RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1f)
            setBackground(background)
            setButtonDrawable(R.color.transparent)
            gravity = Gravity.CENTER
            tag = value
            setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.double_margin),
                0,
                 resources.getDimensionPixelSize(R.dimen.double_margin)
            )
            setText(label)
            ViewUtils.setTextAppearanceCompat(this, context, R.style.TextDefault_Bold)
            setTextColor(ContextCompat.getColorStateList(context, R.color.radio_text_selector))
        }
    }



    fun getValue(): Map<String, *> {
        return valueMap
    }

    /**
     * When required is set, the label is formatted through labeled_required_template and then
     * passed to requiredFieldLabel as spannable text. A hidden label skips the text, color and
     * appearance entirely.
     */
    private fun updateLabel() {
        val labelValue = if (required) {
            context.getString(R.string.labeled_required_template, label)
        } else {
            label
        }

        if (hideLabel)
            binding.titleView.visibility = View.GONE
        else {
            if (required) {
                binding.titleView.setText(
                    ViewUtils.requiredFieldLabel(context, labelValue),
                    TextView.BufferType.SPANNABLE
                )
            } else {
                binding.titleView.text = labelValue
            }

            binding.titleView.setTextColor(labelColor)

            if (hintAppearance != -1) {
                ViewUtils.setTextAppearanceCompat(binding.titleView, context, hintAppearance)
            }
        }
    }

    /**
     * This only runs after XML inflation, so a view built in code shows its label only once
     * setLabel or setRequired is called. A null hint hides the subtitle view.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        updateLabel()

        hintText.let {
            if (it == null) {
                binding.subtitleView.visibility = View.GONE
            } else {
                binding.subtitleView.text = it
            }
        }
    }

    fun setLabel(text: String) {
        this.label = text
        updateLabel()
    }

    fun setOnSelectedListener(l: RadioGroup.OnCheckedChangeListener){
        this.onCheckedChangeListener = l
    }


    fun setRequired(required: Boolean) {
        this.required = required
        updateLabel()
    }
}

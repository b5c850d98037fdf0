/*
 * Frame that wraps an inflated spinner with a value text. A click anywhere on the frame opens the
 * spinner, and setItems fills it with strings and resets the shown value to the first one.
 * Selection changes reach a listener built with this view through the spinner's
 * addSelectionListener.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.wage_parity.fismobile.R
import app.databinding.SpinnerTextBinding
import widgets.SpinnerItemAdapter
import app.receipt2.SpinnerSelectionListener

class AutoSizeFontSpinnerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_STYLE, 0) {

    @JvmField
    val binding: SpinnerTextBinding

    @JvmField
    val selectionListeners = mutableListOf<(String?) -> Unit>()

    init {
        val inflater = LayoutInflater.from(context)
        binding = SpinnerTextBinding.inflate(inflater, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Forwarding the click lets the whole frame act as the spinner's touch target.
        setOnClickListener {
            binding.spinner.performClick()
        }

        binding.spinner.addSelectionListener(SpinnerSelectionListener(this))
    }

    fun setItems(items: List<String>) {
        // The adapter is created once and then reused, so later calls only swap its items and
        // notify it.
        if (binding.spinner.adapter == null) {
            binding.spinner.adapter = SpinnerItemAdapter(context)
        }

        (binding.spinner.adapter!! as SpinnerItemAdapter).apply {
            this.items = items
            notifyDataSetChanged()
        }
        // For an empty list the value text is cleared, yet position 0 is still requested.
        binding.valueText.text = items.firstOrNull()
        binding.spinner.setSelection(0)
    }

    val selectedItem: String?
        get() = binding.spinner.selectedItem as? String

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}

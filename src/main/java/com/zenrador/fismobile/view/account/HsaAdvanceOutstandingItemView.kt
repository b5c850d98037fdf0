/*
 * A vertical LinearLayout on a white background that inflates the outstanding-advance binding into
 * itself. It has two setters, one for the title and one for the item model, and each writes its
 * value into the binding and applies it straight away.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.HsaAdvanceOutstandingBinding
import com.zenrador.fismobile.model.account.HsaAdvanceOutstandingItem
import com.wage_parity.fismobile.R

class HsaAdvanceOutstandingItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val binding: HsaAdvanceOutstandingBinding =
        HsaAdvanceOutstandingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setTitle(value: String) {
        binding.setTitle(value)
        // Applying the change at once lets callers set values and measure without waiting a frame.
        binding.executePendingBindings()
    }

    fun setOutstandingItem(item: HsaAdvanceOutstandingItem) {
        binding.setItem(item)
        binding.executePendingBindings()
    }
}

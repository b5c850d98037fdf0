/*
 * A vertical LinearLayout on a white background that inflates the advance-item binding into
 * itself. It has one setter for the label and one for the item model, and each setter pushes its
 * value into the binding.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.HsaAdvanceItemBinding
import com.zenrador.fismobile.model.account.HsaAdvanceItem
import com.wage_parity.fismobile.R

class HsaAdvanceItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: HsaAdvanceItemBinding = HsaAdvanceItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setTitle(value: String) {
        binding.setLabel(value)
        // Runs the bindings at once rather than on the next frame, so the new value shows before
        // measuring.
        binding.executePendingBindings()
    }

    fun setHsaAdvanceItem(item: HsaAdvanceItem) {
        binding.setAdvanceItem(item)
        binding.executePendingBindings()
    }
}

/*
 * A FrameLayout that inflates a checkbox-and-label layout into itself and hooks the checkbox to a
 * checked-change listener. It caps the label at two lines and registers a pre-draw listener on the
 * label. The label's first text comes from the XML attributes; assigning text replaces it.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.account.view2.EllipsizeExpandListener
import app.clicks.CheckedChangeListener
import androidx.databinding.DataBindingUtil
import app.databinding.CheckableTextBinding
import com.wage_parity.fismobile.R

class AccountTitleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField val checkedChangeListener: CompoundButton.OnCheckedChangeListener = CheckedChangeListener(this, 1)
    val binding: CheckableTextBinding
    val lineCount = 2

    init {
        // Passing true for attachToParent adds the inflated layout as this frame's child; the
        // binding must exist before the steps below touch its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_account_header, this, true)
        binding.checkBox.setOnCheckedChangeListener(checkedChangeListener)
        binding.label.maxLines = lineCount
        binding.label.viewTreeObserver.addOnPreDrawListener(EllipsizeExpandListener(this))

        val a = context.obtainStyledAttributes(attrs, R.styleable.AccountTitleView)
        // Reads the first attribute of the AccountTitleView styleable, which is null when XML
        // omits it; recycle must follow.
        binding.label.text = a.getString(0)
        a.recycle()
    }

    var text: String? = null
        set(value) {
            field = value
            binding.label.text = value
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Wraps an inflated progress bar in a frame whose optional background also clips its content. It
 * exposes the bar's max, progress and progress drawable as plain delegating properties. Attributes
 * are read once in the constructor; after that, only the properties change the bar.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.OutlineProgressBarBinding
import app.receipt2.ProgressDrawableUpdater
import com.wage_parity.fismobile.R

class OutlineProgressBar(context: Context, set: AttributeSet?) :
    FrameLayout(context, set, 0, 0) {
    private val binding: OutlineProgressBarBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = OutlineProgressBarBinding.inflate(inflater, this, true)

        val typedArray = context.obtainStyledAttributes(set, R.styleable.OutlineProgressBar)

        try {
            val backgroundResource = typedArray.getResourceId(2, 0)
            // Zero means there is no background attribute. When one is set, clipToOutline trims
            // the children to that background's outline.
            if (backgroundResource != 0) {
                setBackgroundResource(backgroundResource)
                clipToOutline = true
            }

            val drawableForeground = ProgressDrawableUpdater(this, context)
            val foregroundResource = typedArray.getResourceId(3, 0)
            if (foregroundResource != 0) {
                drawableForeground(foregroundResource)
            }

            // Max is set before progress because the bar clamps progress to max. With max 200 and
            // progress 150 in XML, setting progress first would cap it at the default of 100.
            binding.progressBar.max = typedArray.getInt(0, 100)
            binding.progressBar.progress = typedArray.getInt(1, 0)
        } finally {
            typedArray.recycle()
        }
    }

    var max: Int
        get() = binding.progressBar.max
        set(value) {
            binding.progressBar.max = value
        }

    var progress: Int
        get() = binding.progressBar.progress
        set(value) { binding.progressBar.progress = value }

    var progressDrawable: Drawable
        get() {
            return binding.progressBar.progressDrawable
        }
        set(value) { binding.progressBar.progressDrawable = value }
}

/*
 * Titled layout that fills a container under its title with one of three subtitles: an inflated
 * custom layout, a plain text subtitle, or a string resource. The subtitle property, setSubtitle
 * and setSubTitle store their input and call updateSubtitle, which picks the source and passes the
 * built view to showChild. The binding comes from setupViews and is read through the TitledLayout
 * getter overrides.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.core.UiUtils
import app.databinding.TitledLinearLayoutBinding
import app.receipt2.TitledLayout
import com.wage_parity.fismobile.R

/**
 * Custom layout holding a [TextView] displaying a title on the top and any layout as a subview
 */
class TitledLinearLayout(context: Context, set: AttributeSet?) :
    TitledLayout(
        context,
        set,
        0,
        0
    ) {
    var subtitle: String? = null
        /**
         * The JVM name keeps this generated setter from clashing with the explicit
         * setSubtitle(String?) below.
         */
        @JvmName("assignSubtitle") set(value) {
            field = value
            updateSubtitle()
        }
    @LayoutRes
    private var customLayoutRes: Int
    /**
     * -1 means no string resource; customLayoutRes uses the same sentinel.
     */
    @StringRes private var subtitleResId: Int = -1
    private var binding: TitledLinearLayoutBinding? = null

    init {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.TitledLinearLayout)
        // These are raw indexes into the TitledLinearLayout styleable array. customLayoutRes is
        // read before subtitle because the subtitle setter runs updateSubtitle, which reads it.
        customLayoutRes = typedArray.getResourceId(4, -1)
        subtitle = typedArray.getString(3)
        typedArray.recycle()
        updateSubtitle()
    }

    override fun setupViews() {
        val inflater = LayoutInflater.from(context)
        binding = TitledLinearLayoutBinding.inflate(
            inflater,
            this,
            true
        )
    }

    /**
     * A custom layout wins over text, and text wins over the string resource; for example, with
     * customLayoutRes set, a subtitle string is ignored. Blank text counts as none, and with no
     * source at all the container is hidden.
     */
    private fun updateSubtitle() {
        val subtitleView: View;
        val subtitleContainer: FrameLayout?;

        if (customLayoutRes != -1) {
            // Without a binding there is no container to inflate into, so nothing changes.
            subtitleContainer = binding?.subtitleContainer ?: return
            subtitleView = LayoutInflater.from(context).inflate(
                 customLayoutRes,
                 subtitleContainer,
                 false
            )
        } else if(subtitle != null && !subtitle.isNullOrBlank()) {
            subtitleView = TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                text = subtitle
                UiUtils.setTextAppearanceCompat(this, context, R.style.TextDefault)
            }

            subtitleContainer = binding?.subtitleContainer
        } else {
            if(subtitleResId == -1){
                binding?.subtitleContainer?.let { UiUtils.setGone(it) }
                return
            }else{
                subtitleView = TextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )

                    setText(subtitleResId)
                    UiUtils.setTextAppearanceCompat(this, context, R.style.TextSmaller)
                }
                subtitleContainer = binding?.subtitleContainer
            }
        }

        showChild(subtitleContainer, subtitleView)
    }

    override fun getTitledLayoutHelpContainer(): ViewGroup? = binding?.helpContainer

    override fun getTitledLayoutIcon(): ImageView? = binding?.icon

    override fun getTitledLayoutTitle(): TextView? = binding?.title
    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
        updateSubtitle()
    }
    fun setSubTitle(@StringRes id: Int) {
        // The text subtitle is cleared because it would otherwise take precedence over the
        // resource.
        this.subtitle = null
        this.subtitleResId = id
        updateSubtitle()
    }
}

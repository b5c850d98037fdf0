/*
 * Titled tile that inflates its own layout in setupViews and hands its parts to TitledLayout
 * through the getter overrides.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.databinding.MinHeightTileBinding
import app.receipt2.TitledLayout

class NotificationTitledLinearLayout(context: Context, set: AttributeSet?) :
    TitledLayout(
        context, set, 0, 0
    ) {

    /**
     * Null until setupViews has run, so each getter returns null before that.
     */
    var binding: MinHeightTileBinding? = null

    override fun setupViews() {
        val inflater = LayoutInflater.from(context)
        binding = MinHeightTileBinding.inflate(
            inflater,
            this,
            true
        )
    }

    override fun getTitledLayoutHelpContainer(): ViewGroup? = binding?.frameContainer
    override fun getTitledLayoutIcon(): ImageView? = binding?.imageView
    override fun getTitledLayoutTitle(): TextView? = binding?.labelView
    /**
     * The count goes into the binding's titleView, while the layout title goes into labelView.
     */
    override fun getNotificationCountView(): TextView? = binding?.titleView
}

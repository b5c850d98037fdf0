/*
 * Inflates its layout binding, attaches it to this view and exposes it so the owner fills in the
 * content directly.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.FourRowBinding

class QuanoTixProviderDetailsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    val binding = FourRowBinding.inflate(LayoutInflater.from(context), this, true)
}

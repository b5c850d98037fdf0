/*
 * Hosts an inflated, attached list layout binding and exposes it with nullable callbacks that
 * carry a phone number string or a chosen Location, for the owner to assign.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.RecyclerListBinding
import com.zenrador.fismobile.model.quanotix.Location

class QuanoTixProviderLocationsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    val binding = RecyclerListBinding.inflate(LayoutInflater.from(context), this, true)

    var onPhoneClicked: ((String) -> Unit)? = null
    var onLocationClicked: ((Location) -> Unit)? = null
}

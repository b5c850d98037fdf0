/*
 * Inflates and attaches its layout binding, exposing it along with two nullable callbacks, for
 * seeing and adding insurances, for the owner to assign.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.AcceptedInsuranceBinding

class QuanoTixInsurancesView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    val binding = AcceptedInsuranceBinding.inflate(LayoutInflater.from(context), this, true)

    var onSeeInsurancesClicked: (() -> Unit)? = null
    var onAddInsuranceClicked: (() -> Unit)? = null
}

/*
 * Provider details tile: it inflates and attaches its binding, installs a category adapter and a
 * phone adapter on the two lists at construction, and exposes nullable callbacks for phone taps,
 * directions to a Location and seeing all locations.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ProviderDetailsBinding
import app.quanotix.ui.CategoryAdapter
import app.quanotix.ui.QuanoTixPhoneForwarder
import app.quanotix.ui.PhoneAdapter
import com.zenrador.fismobile.model.quanotix.Location

class QuanoTixMainTileView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    val binding = ProviderDetailsBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        binding.categoriesList.adapter = CategoryAdapter()
        binding.phonesList.adapter = PhoneAdapter(QuanoTixPhoneForwarder(this))
    }

    var onPhoneClicked: ((String) -> Unit)? = null
    var getDirectionsClicked: ((Location) -> Unit)? = null
    var seeAllLocationsClicked: (() -> Unit)? = null
}

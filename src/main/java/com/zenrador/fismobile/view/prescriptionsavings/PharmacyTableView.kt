/*
 * Shows a pharmacy's title, name, phone and a two-line address through a data-binding layout.
 * Values come from XML attributes and can later be replaced by setPharmacy, which also builds the
 * address text. stateNames turns a state key into display text through a string-array resource.
 * refreshViews then copies the stored strings into the bound TextViews.
 */
package com.zenrador.fismobile.view.prescriptionsavings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.getStringOrThrow
import androidx.databinding.DataBindingUtil
import com.zenrador.fismobile.model.opportunity.PrescriptionPharmacy
import com.wage_parity.fismobile.R
import app.databinding.TextFieldsBinding

class PharmacyTableView(
        context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    private val title : String
    private var name : String
    private var phone : String
    private var address: String

    val binding : TextFieldsBinding

    /**
     * Each array entry must contain at least one "|". The text before it becomes the key and the
     * text after it the value. An entry without "|" throws on pieces[1], and for a duplicate key
     * toMap keeps the last entry.
     */
    private val stateNames = context
            .resources
            .getStringArray(R.array.states)
            .map { str ->
                val pieces = str.split("|")
                return@map Pair(pieces[0], pieces[1])
            }.toMap()


    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this view's child, and the bound
        // TextViews below read from it.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.view_prescription_savings_pharmacy_table, this, true)

        val styled = context.obtainStyledAttributes(attrs, R.styleable.PharmacyTableView)
        // The title attribute is required, and getStringOrThrow throws if it is missing.
        title = styled.getStringOrThrow(R.styleable.PharmacyTableView_title)
        name = styled.getString(R.styleable.PharmacyTableView_name) ?: ""
        phone = styled.getString(R.styleable.PharmacyTableView_phone) ?: ""
        address = styled.getString(R.styleable.PharmacyTableView_address) ?: ""
        styled.recycle()

    }

    /**
     * A null pharmacy clears all three text values.
     */
    fun setPharmacy(pharmacy : PrescriptionPharmacy?) {
        this.name = ""
        this.phone = ""
        this.address = ""
        if (pharmacy != null) {
            this.name = pharmacy.name
            this.phone = pharmacy.phone
            // A null, blank or unknown state key all give an empty state part of the address.
            val state = if (pharmacy.state == null || pharmacy.state.isBlank()) {
                ""
            } else {
                stateNames[pharmacy.state] ?: ""
            }
            val address1 = pharmacy.address1 ?: ""
            val address2 = pharmacy.address2 ?: ""
            // Each line collapses runs of whitespace and is trimmed. For example, address1 "1 Elm
            // St", address2 null, city null and zip "12345" give "1 Elm St" and "12345", with no
            // stray comma.
            this.address = "${address1} ${address2}"
                    .replace("\\s+".toRegex(), " ")
                    .trim() + "\n" +
                    // The comma only follows a non-blank city
                    "${pharmacy.city ?: ""}${if (pharmacy.city.isNullOrBlank()) "" else ","} ${state} ${pharmacy.zipCode ?: ""}"
                            .replace("\\s+".toRegex(), " ")
                            .trim()
            // Trims again so that a first or second line that came out empty leaves no leading or
            // trailing newline.
            this.address = this.address.trim()
        }
        refreshViews()
    }

    /**
     * These getters read the binding each time they are called. Only the phone field is public.
     */
    private val pharmacyTableTitleEt: TextView get() = binding.pharmacyTableTitle
    private val pharmacyNameEt: TextView get() = binding.pharmacyName
    val pharmacyPhoneEt: TextView get() = binding.pharmacyPhone
    private val pharmacyAddressEt: TextView get() = binding.pharmacyAddress

    private fun refreshViews() {
        pharmacyTableTitleEt.text = title
        pharmacyNameEt.text = name
        pharmacyPhoneEt.text = phone
        pharmacyAddressEt.text = address
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        refreshViews()
    }

}

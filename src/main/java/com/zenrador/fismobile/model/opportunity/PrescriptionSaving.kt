package com.zenrador.fismobile.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A cheaper way to buy a prescription: with the card, a generic drug or other pharmacies.
 */
@Parcelize
data class PrescriptionSaving(
    val prescription: PrescriptionDrug,
    val pharmacy: PrescriptionPharmacy,
    val saving: PrescriptionSavingOption,
    val newPrice: Double?
) : Parcelable

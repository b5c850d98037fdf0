/*
 * A pharmacy's name, phone, address and map position, parcelled by Parcelize.
 */
package com.zenrador.fismobile.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only name and phone are always present.
 */
@Parcelize
data class PrescriptionPharmacy(
    val name: String,
    val phone: String,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable

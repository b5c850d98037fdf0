/*
 * Parses a server eligibility message into a product code, a title and an optional description,
 * and makes the result Parcelable. The code comes from ProductCode.fromString on the raw message.
 * When that code is known, the first four characters are cut off, and a leading known phrase
 * becomes the title while the remaining text becomes the description.
 */
package com.zenrador.fismobile.model.eligibility

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class CheckEligibilityResult(
    val code: ProductCode,
    val title: String?,
    val description: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckEligibilityResult> {
            // Reads follow writeToParcel's order; the code is stored by enum name, so a null or
            // unrecognised name throws here.
            override fun createFromParcel(parcel: Parcel) =
                CheckEligibilityResult(
                    ProductCode.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int) = arrayOfNulls<CheckEligibilityResult>(size)
        }

        /**
         * firstOrNull takes the first match, so each phrase's forms ending in ". " or ", " come
         * before its bare form, and longer phrases come before shorter ones they start with.
         */
        private val KNOWN_PREFIXES = arrayOf(
            "Eligible Item. ", "Eligible Item.", "Eligible Item, ", "Eligible Item",
            "Eligible OTC Drug. ", "Eligible OTC Drug.", "Eligible OTC Drug, ", "Eligible OTC Drug",
            "Dual Eligible. ", "Dual Eligible.", "Dual Eligible, ", "Dual Eligible",
            "Private Label Item. ", "Private Label Item.", "Private Label Item, ", "Private Label Item",
            "Item not found, not eligible. ", "Item not found, not eligible.", "Item not found, not eligible, ",
            "Item not found, not eligible", "Item found. ", "Item found.", "Item found, ", "Item found",
            "Item not found. ", "Item not found.", "Item not found, "
        )

        fun parseResultMessage(message: String?): CheckEligibilityResult {
            val code = ProductCode.fromString(message)

            if (message.isNullOrEmpty()) {
                return CheckEligibilityResult(code = code, title = null, description = null)
            }

            // Messages under five characters stay whole as the title, which also leaves at least
            // one character for substring(4) below.
            if (message.length < 5) {
                return CheckEligibilityResult(code = code, title = message, description = null)
            }

            var title: String = message
            var description: String? = null

            // remove prefix number
            if (code != ProductCode.UNKNOWN) {
                // Assumes four leading characters before the text; e.g. "1 - Eligible Item. Use
                // card" becomes "Eligible Item. Use card", matches "Eligible Item. ", and yields
                // title "Eligible Item" and description "Use card".
                title = message.substring(4, message.length).trim()

                val prefix = KNOWN_PREFIXES.firstOrNull { title.startsWith(it) }
                prefix?.let {
                    // the known prefix becomes the title, the rest of the message the description
                    val prefixTitle = "[^A-Za-z0-9 ]".toPattern().matcher(it).replaceAll("").trim()
                    description = "[^A-Za-z0-9 ]".toPattern().matcher(title.substring(it.length, title.length)).replaceAll("")
                    // Only descriptions longer than one character get their first letter
                    // title-cased in the default locale; punctuation was already stripped from
                    // them.
                    if ((description?.length ?: 0) > 1) {
                        description = description?.let { "${it[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() }}${it.substring(1)}" }
                    }
                    title = prefixTitle
                }
            }

            return CheckEligibilityResult(code = code, title = title, description = description)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code.name)
        dest.writeString(title)
        dest.writeString(description)
    }
}

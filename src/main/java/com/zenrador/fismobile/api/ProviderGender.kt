/*
 * Provider gender values, each tied to a display string resource.
 */
package com.zenrador.fismobile.api

import com.wage_parity.fismobile.R
import java.util.Locale

enum class ProviderGender(val nameRes: Int) {
    MALE(R.string.gender_male),
    FEMALE(R.string.gender_female),
    UNSPECIFIED(R.string.gender_unspecified);

    companion object {
        /**
         * Lowercases the input with Locale.ROOT, so "M" or "m" give MALE; null, "male" or any
         * other text give UNSPECIFIED.
         */
        fun getGenderByString(gender: String?) =
            when (gender?.lowercase(Locale.ROOT)) {
                "m" -> MALE
                "f" -> FEMALE
                else -> UNSPECIFIED
            }
    }

}

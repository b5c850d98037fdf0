/*
 * Enumerates card states, each tied to a numeric code and to the string, color and drawable
 * resources used to show it. fromInt maps a numeric code back to a state through a map built
 * lazily by CardStatusValuesInitializer, falling back to ALL for null or unknown codes. Parcelling
 * writes the constant's name and reads it back with valueOf, so renaming a constant breaks reading
 * any parcel that holds the old name.
 */
package com.zenrador.fismobile.model.cards

import android.os.Parcel
import android.os.Parcelable

import com.wage_parity.fismobile.R

enum class CardStatus(val value: Int,
                      val statusText: Int,
                      val accentColor: Int,
                      val statusDrawable: Int,
                      val statusTitleDrawable: Int) : Parcelable {
    ALL(
        0,
        R.string.card_status_all,
        R.color.card_accent_active,
        R.drawable.card_bg_active,
        R.drawable.card_details_title_bg_active
    ),
    NEW(
        1,
        R.string.card_status_new,
        R.color.card_accent_active,
        R.drawable.card_bg_active,
        R.drawable.card_details_title_bg_active
    ),
    ACTIVE(
        2,
        R.string.card_status_active,
        R.color.card_accent_active,
        R.drawable.card_bg_active,
        R.drawable.card_details_title_bg_active
    ),
    TEMP_INACTIVE(
        3,
        R.string.card_status_temp_inactive,
        R.color.card_accent_inactive,
        R.drawable.card_bg_inactive,
        R.drawable.card_details_title_bg_inactive
    ),
    PERM_INACTIVE(
        4,
        R.string.card_status_perm_inactive,
        R.color.card_accent_inactive,
        R.drawable.card_bg_inactive,
        R.drawable.card_details_title_bg_inactive
    ),
    LOST_STOLEN(
        5,
        R.string.card_status_lost_stolen,
        R.color.card_accent_lost_stolen,
        R.drawable.card_bg_lost_stolen,
        R.drawable.card_details_title_bg_lost_stolen
    );

    companion object {
        /**
         * Built on first use, keyed by each constant's value code.
         */
        private val values by lazy(CardStatusValuesInitializer)

        @JvmField
        val CREATOR = object : Parcelable.Creator<CardStatus> {
            override fun createFromParcel(source: Parcel): CardStatus {
                // valueOf throws IllegalArgumentException if the name matches no constant.
                return CardStatus.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<CardStatus?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * For example, fromInt(3) returns TEMP_INACTIVE, while fromInt(9) or fromInt(null) returns
         * ALL.
         */
        fun fromInt(id: Int?) = if (id != null) values[id] ?: ALL else ALL
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}

package com.zenrador.fismobile.model.account

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * One label and value row of an account's details, as the plan administrator lists it
 * (originalFieldName is the API name of the field), or built by a screen. An optional icon,
 * tinted, is shown before the label.
 */
data class DisplayableField @JvmOverloads constructor(
    val label: CharSequence,
    val value: CharSequence,
    val originalFieldName: String? = null,
    @DrawableRes val iconId: Int? = null,
    @ColorInt val iconTintColor: Int? = null
) : Parcelable {

    fun getThumb(context: Context): Drawable? {
        val icon = iconId ?: return null
        val drawable = ContextCompat.getDrawable(context, icon)?.mutate() ?: return null
        iconTintColor?.let { drawable.setTint(it) }
        return drawable
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayableField> {
            override fun createFromParcel(parcel: Parcel): DisplayableField {
                return DisplayableField(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readValue(Int::class.java.classLoader) as Int?
                )
            }

            override fun newArray(size: Int): Array<DisplayableField?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same order as the constructor, which CREATOR reads back.
        TextUtils.writeToParcel(label, dest, flags)
        TextUtils.writeToParcel(value, dest, flags)
        dest.writeString(originalFieldName)
        dest.writeValue(iconId)
        dest.writeValue(iconTintColor)
    }

    override fun describeContents(): Int {
        return 0
    }
}

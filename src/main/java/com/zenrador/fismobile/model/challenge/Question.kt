/*
 * Holds a question's identifier and optional content and flattens them into a Parcel as two
 * nullable strings; content defaults to null when only an identifier is given.
 */
package com.zenrador.fismobile.model.challenge

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val questionId: String?,
    val content: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(questionId)
        out.writeString(content)
    }
    companion object CREATOR : Parcelable.Creator<Question> {
        /**
         * The arguments are positional, so the first string read becomes the identifier.
         */
        override fun createFromParcel(source: Parcel): Question =
            Question(
                source.readString(),
                source.readString()
            )
        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }
}

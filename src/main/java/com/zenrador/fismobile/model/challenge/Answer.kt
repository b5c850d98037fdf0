/*
 * Carries a question identifier and the user's reply, both nullable, and flattens them into a
 * Parcel as two strings.
 */
package com.zenrador.fismobile.model.challenge

import android.os.Parcel
import android.os.Parcelable

data class Answer(
    var questionId: String?,
    var userAnswer: String?
) :  Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(questionId)
        out.writeString(userAnswer)
    }
    companion object CREATOR : Parcelable.Creator<Answer> {
        /**
         * Reads back in the order writeToParcel wrote them, identifier first and then reply;
         * swapping either side would swap the two fields.
         */
        override fun createFromParcel(source: Parcel): Answer =
            Answer(
                questionId = source.readString(),
                userAnswer = source.readString()
            )
        override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
    }
}

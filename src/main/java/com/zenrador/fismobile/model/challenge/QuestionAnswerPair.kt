/*
 * Pairs two optional questions, with the second serving as the answer, and parcels each behind an
 * int flag: 0 for null, or 1 followed by the question's own two strings. Reading mirrors that
 * order exactly.
 */
package com.zenrador.fismobile.model.challenge

import android.os.Parcel
import android.os.Parcelable

data class QuestionAnswerPair(
    val question: Question?,
    val answer: Question?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flag: Int) {
        if ( question == null ) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            // The question is written inline rather than through writeParcelable, so no class name
            // goes into the Parcel and the reader must call Question.CREATOR directly.
            question.writeToParcel(out, flag)
        }
        if ( answer == null ) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            answer.writeToParcel(out, flag)
        }
    }
    companion object CREATOR : Parcelable.Creator<QuestionAnswerPair> {
        override fun createFromParcel(source: Parcel): QuestionAnswerPair {
            val question =
                if (source.readInt() == 0) null
                else Question.CREATOR.createFromParcel(source)
            val answer =
                if (source.readInt() == 0) null
                else Question.CREATOR.createFromParcel(source)
            return QuestionAnswerPair(question, answer)
        }
        override fun newArray(size: Int) = arrayOfNulls<QuestionAnswerPair>(size)
    }
}

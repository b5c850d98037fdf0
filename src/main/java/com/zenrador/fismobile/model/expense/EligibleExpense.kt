/*
 * Models one expense with its eligibility status and derives display resources from that status: a
 * color for every status, and a description string only for the two conditional statuses. Its
 * Identifiable id is the expense id. writeToParcel and the CREATOR companion must keep the same
 * field order, and the status is carried as its enum name.
 */
package com.zenrador.fismobile.model.expense

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.wage_parity.fismobile.R
import app.core.Identifiable

data class EligibleExpense(
    val expenseId: Long,
    val expenseName: String?,
    val expenseDescription: String?,
    val status: EligibleExpenseStatus
): Identifiable<Long>, Parcelable {

    @get:ColorRes
    val color: Int
        get() = when(status) {
            // Both conditional statuses share one color, and any other unlisted status, such as
            // POTENTIALLY_ELIGIBLE, gets the unknown color.
            EligibleExpenseStatus.ELIGIBLE_WITH_LMN,
            EligibleExpenseStatus.ELIGIBLE_WITH_RX -> R.color.eligible_expense_eligible_with
            EligibleExpenseStatus.ELIGIBLE -> R.color.eligible_expense_eligible
            EligibleExpenseStatus.INELIGIBLE -> R.color.eligible_expense_ineligible
            else -> R.color.eligible_expense_unknown
        }

    @get:StringRes
    val descriptionRes: Int?
        get() = when (status) {
            EligibleExpenseStatus.ELIGIBLE_WITH_LMN -> R.string.eligible_expenses_eligible_with_lmn_description
            EligibleExpenseStatus.ELIGIBLE_WITH_RX -> R.string.eligible_expenses_eligible_with_rx_description
            else -> null
        }

    override fun getId(): Long = expenseId

    // Name followed by the description in parentheses when one is present
    val title : String
        get() {
            val sb = StringBuilder()
            sb.append(expenseName ?: "")
            // A null or blank description adds nothing, so name "Glasses" with description " "
            // gives "Glasses", and a null name with no description gives an empty string.
            if (!expenseDescription.isNullOrBlank()) {
                sb.append(" (")
                sb.append(expenseDescription)
                sb.append(")")
            }
            return sb.toString()
        }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(expenseId)
        dest.writeString(expenseName)
        dest.writeString(expenseDescription)
        dest.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<EligibleExpense> {
        override fun createFromParcel(parcel: Parcel): EligibleExpense {
            // valueOf throws if the stored name matches no constant, and the !! assertion throws
            // if the status string reads back null.
            return EligibleExpense(parcel.readLong(), parcel.readString(), parcel.readString(), EligibleExpenseStatus.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<EligibleExpense?> {
            return arrayOfNulls(size)
        }
    }
}

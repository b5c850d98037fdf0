/*
 * Holds the signed-in user's profile, contact, shipping and bank details as a parcelable value
 * whose fields default to blank, null or an unspecified enum. Its members derive flags from those
 * fields, such as whether contact or direct-deposit data exists, whether bank validation is
 * pending, and whether the shipping address matches billing. It also formats display strings for
 * the name, initials and a masked employee ID.
 */
package com.zenrador.fismobile.model.profile

import android.os.Parcelable
import com.zenrador.fismobile.model.ReimbursementMethod
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Profile information about the authenticated user.
 */
@Parcelize
data class ProfileUser(
    val firstName: String = "",
    val middleInitial: String = "",
    val lastName: String = "",
    val birthDate: Date? = null,
    val gender: GenderEnum = GenderEnum.UNSPECIFIED,
    val email: String = "",

    val reimbursementMethod: ReimbursementMethod = ReimbursementMethod.UNSPECIFIED,

    val employerName: String = "",
    val employerId: String = "",
    val employeeId: String = "",
    val employeeStatus: CardholderStatusEnum = CardholderStatusEnum.UNSPECIFIED,

    // contact info
    val phone: String = "",
    val country: String = "",
    val state: String = "",
    val city: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val zip: String = "",

    // shipping address
    val shippingAddressCountry: String = "",
    val shippingAddressState: String = "",
    val shippingAddressCity: String = "",
    val shippingAddressLine1: String = "",
    val shippingAddressLine2: String = "",
    val shippingAddressZip: String = "",

    val bankAcctValStatus: BankAccountValidationStatus = BankAccountValidationStatus.UNKNOWN,
    val bankAcctValStatusDesc: String? = null,

    // direct deposit
    val bankName: String = "",
    val bankAccountNumber: String = "",
    val bankRoutingNumber: String = "",
    val bankAccountType: AccountType = AccountType.NONE,

    val reimbursementMethodList: List<ReimbursementMethod> = emptyList(),

    val mobileNumber: String? = ""

) : Parcelable {

    fun hasContactInfo(): Boolean {
        // check if any is filled
        return phone.isNotBlank() || email.isNotBlank() || !mobileNumber.isNullOrBlank()
    }

    fun isAccountSet(): Boolean {
        // Any type other than NONE counts as set, whatever the bank fields hold.
        return bankAccountType != AccountType.NONE
    }

    /**
     * Looser than isAccountSet: a CHECKING or SAVINGS type, or any non-blank bank name, account
     * number or routing number, is enough.
     */
    val hasDirectDepositInfo: Boolean
        get() = bankAccountType.value == AccountType.CHECKING.value ||
                bankAccountType.value == AccountType.SAVINGS.value ||
                bankName.isNotBlank() ||
                bankAccountNumber.isNotBlank() ||
                bankRoutingNumber.isNotBlank()

    /**
     * Only a validated (active) bank account qualifies the user to pay from it.
     */
    val isUserQualifiedForEnrollment: Boolean
        get() = bankAcctValStatus == BankAccountValidationStatus.ACTIVE

    fun isDirectDeposit(): Boolean {
        return reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT
    }

    fun isValidationRequired(): Boolean {
        // Both conditions must hold, so a VALIDATION_REQUIRED status has no effect unless the
        // reimbursement method is direct deposit.
        return isDirectDeposit() && bankAcctValStatus == BankAccountValidationStatus.VALIDATION_REQUIRED
    }

    fun isShippingAddressSameAsBilling(): Boolean {
        // shipping address counts as the same as billing if its values are all blank, or if every trimmed value matches the billing address
        return ((shippingAddressState.isBlank() && shippingAddressCity.isBlank() && shippingAddressLine1.isBlank() &&
                shippingAddressLine2.isBlank() && shippingAddressZip.isBlank()) ||

                (shippingAddressCountry.trim() == country.trim() && shippingAddressState.trim() == state.trim() && shippingAddressCity.trim() == city.trim() &&
                        shippingAddressLine1.trim() == addressLine1.trim() && shippingAddressLine2.trim() == addressLine2.trim() &&
                        shippingAddressZip.trim() == zip.trim()))
    }

    fun isShippingAddressDifferent(): Boolean {
        return !isShippingAddressSameAsBilling()
    }

    fun getMaskedEmployeeId(): String {
        // Each character that has at least four characters after it becomes "*", so "12345678"
        // becomes "****5678"; IDs of four or fewer characters stay unchanged.
        return employeeId.replace(".(?=.{4})".toRegex(), "*")
    }

    fun getFullName(): String {
        val fullName = "$firstName $middleInitial $lastName"
        // A blank middle initial leaves two spaces, as in "Ann  Lee", which this collapses to "Ann
        // Lee"; the ends are not trimmed.
        return fullName.replace("\\s+".toRegex(), " ")
    }

    fun getInitials(): String {
        // getOrNull(0) returns null for an empty name, so that name adds nothing: "Ann" and ""
        // give "A".
        return ("${firstName.getOrNull(0) ?: ""}${lastName.getOrNull(0) ?: ""}")
    }
}

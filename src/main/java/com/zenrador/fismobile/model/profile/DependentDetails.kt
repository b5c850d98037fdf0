/*
 * Holds one dependent's profile record as an immutable value and carries it between Android
 * components through a Parcel. writeToParcel writes the fields in a fixed sequence, and
 * Creator.createFromParcel reads them back in exactly that sequence, so the two lists must always
 * change together. A mismatch shifts every later read onto the wrong field. Numeric codes for
 * gender, relationship, status and Medicare beneficiary are stored raw and turned into enums only
 * when read. Display helpers build a full name and last-four-digit forms from the stored strings.
 */
package com.zenrador.fismobile.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.model.account.Account
import java.util.Date
import formatting.lastFourDigits

data class DependentDetails(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val birthDate: Date? = null,
    val cardDesignID: String? = null,
    val cardNumber: String? = null,
    val city: String? = null,
    val country: String? = null,
    val dependentID: String? = null,
    val dependentSSN: String? = null,
    val dependentStatus: Int = -1,
    val eligibilityDate: Date? = null,
    val employeeID: String? = null,
    val employeeSSN: String? = null,
    val emprId: String? = null,
    val endStageRenalDisease: Boolean = false,
    val firstName: String? = null,
    val flexAcctIds: List<String?>? = null,
    val fullTimeStudent: Boolean = false,
    val gender: Int = 0,
    val healthPlanID: String? = null,
    val issueDependentCard: Boolean = false,
    val lastName: String? = null,
    val lastUpdated: String? = null,
    val medicareBeneficiary: Int = 0,
    val medicareID: String? = null,
    val middleInitial: String? = null,
    val PBMID: String? = null,
    val personCode: String? = null,
    val phone: String? = null,
    val prefix: String? = null,
    val relationship: Int = 0,
    val shippingAddressCity: String? = null,
    val shippingAddressCountry: String? = null,
    val shippingAddressLine1: String? = null,
    val shippingAddressLine2: String? = null,
    val shippingAddressState: String? = null,
    val shippingAddressZip: String? = null,
    val state: String? = null,
    val terminationDate: Date? = null,
    val tpaId: String? = null,
    val zip: String? = null,
    val employerName: String? = null,
    val employerId: String? = null,
    val linkedAccounts: List<Account>? = null,
    val cardIssued: Boolean = false,
    val allowIssueNewCard: Boolean = false
) : Parcelable {

    // Computed on every access from the raw gender code, so only the integer is stored or
    // parcelled and the enum is never cached.
    val dependentGenderEnum get() = GenderEnum.fromInt(gender)

    val dependentRelationshipEnum get() = EmployeeRelationEnum.fromInt(relationship)

    val dependentStatusEnum get() = CardholderStatusEnum.fromInt(dependentStatus)

    val medicareBeneficiaryEnum get() = MedicareBeneficiaryEnum.fromInt(medicareBeneficiary)

    val fullName: String
        get() {
            // Null parts become empty strings before joining, and the regex collapses each run of
            // whitespace to one space. For example "Ana", null, "Ruiz" gives "Ana  Ruiz", which
            // becomes "Ana Ruiz". The ends are not trimmed, so all-null parts give " ".
            return (firstName.orEmpty() + " " + middleInitial.orEmpty() + " " + lastName.orEmpty())
                .replace("\\s+".toRegex(), " ")
        }

    // Null when dependentSSN is null; otherwise whatever lastFourDigits returns for the stored
    // string.
    val last4DigitsSsn: String?
        get() = dependentSSN?.lastFourDigits()

    val last4DigitsDependentId: String?
        get() = dependentID?.lastFourDigits()


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        // Dates go in as Serializable so a null date survives the round trip; the reader casts
        // readSerializable back to Date?.
        dest.writeSerializable(birthDate)
        dest.writeString(cardDesignID)
        dest.writeString(cardNumber)
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(dependentID)
        dest.writeString(dependentSSN)
        dest.writeInt(dependentStatus)
        dest.writeSerializable(eligibilityDate)
        dest.writeString(employeeID)
        dest.writeString(employeeSSN)
        dest.writeString(emprId)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (endStageRenalDisease) 1 else 0)
        dest.writeString(firstName)
        // writeStringList accepts a null list, and createStringArrayList on the reading side
        // returns null for it, so null and empty stay distinct.
        dest.writeStringList(flexAcctIds)
        dest.writeInt(if (fullTimeStudent) 1 else 0)
        dest.writeInt(gender)
        dest.writeString(healthPlanID)
        dest.writeInt(if (issueDependentCard) 1 else 0)
        dest.writeString(lastName)
        dest.writeString(lastUpdated)
        dest.writeInt(medicareBeneficiary)
        dest.writeString(medicareID)
        dest.writeString(middleInitial)
        dest.writeString(PBMID)
        dest.writeString(personCode)
        dest.writeString(phone)
        dest.writeString(prefix)
        dest.writeInt(relationship)
        dest.writeString(shippingAddressCity)
        dest.writeString(shippingAddressCountry)
        dest.writeString(shippingAddressLine1)
        dest.writeString(shippingAddressLine2)
        dest.writeString(shippingAddressState)
        dest.writeString(shippingAddressZip)
        dest.writeString(state)
        dest.writeSerializable(terminationDate)
        dest.writeString(tpaId)
        dest.writeString(zip)
        dest.writeString(employerName)
        dest.writeString(employerId)
        // A presence flag comes first: 0 means null, and 1 is followed by the count and then each
        // account. An empty list writes 1 and 0 and reads back as an empty list, not null.
        if (linkedAccounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(linkedAccounts.size)
            for (account in linkedAccounts) {
                // Each account writes its own body inline, and the reader rebuilds it with
                // Account.CREATOR, so Account's write and read must also stay in step.
                account.writeToParcel(dest, flags)
            }
        }
        // These two booleans are the last values written; any new field must be added at the
        // matching position in createFromParcel.
        dest.writeInt(if (cardIssued) 1 else 0)
        dest.writeInt(if (allowIssueNewCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds the object through the primary constructor with named arguments. Kotlin evaluates
    // arguments in the order they are written at the call site, so that textual order is what must
    // match the write order, not the order of the constructor's parameters.
    class Creator : Parcelable.Creator<DependentDetails> {
        override fun createFromParcel(src: Parcel): DependentDetails {
            return DependentDetails(
                addressLine1 = src.readString(),
                addressLine2 = src.readString(),
                birthDate = src.readSerializable() as Date?,
                cardDesignID = src.readString(),
                cardNumber = src.readString(),
                city = src.readString(),
                country = src.readString(),
                dependentID = src.readString(),
                dependentSSN = src.readString(),
                dependentStatus = src.readInt(),
                eligibilityDate = src.readSerializable() as Date?,
                employeeID = src.readString(),
                employeeSSN = src.readString(),
                emprId = src.readString(),
                endStageRenalDisease = src.readInt() != 0,
                firstName = src.readString(),
                flexAcctIds = src.createStringArrayList(),
                fullTimeStudent = src.readInt() != 0,
                gender = src.readInt(),
                healthPlanID = src.readString(),
                issueDependentCard = src.readInt() != 0,
                lastName = src.readString(),
                lastUpdated = src.readString(),
                medicareBeneficiary = src.readInt(),
                medicareID = src.readString(),
                middleInitial = src.readString(),
                PBMID = src.readString(),
                personCode = src.readString(),
                phone = src.readString(),
                prefix = src.readString(),
                relationship = src.readInt(),
                shippingAddressCity = src.readString(),
                shippingAddressCountry = src.readString(),
                shippingAddressLine1 = src.readString(),
                shippingAddressLine2 = src.readString(),
                shippingAddressState = src.readString(),
                shippingAddressZip = src.readString(),
                state = src.readString(),
                terminationDate = src.readSerializable() as Date?,
                tpaId = src.readString(),
                zip = src.readString(),
                employerName = src.readString(),
                employerId = src.readString(),
                linkedAccounts = if (src.readInt() == 0) {
                    // A flag of 0 restores null, keeping an absent list distinct from an empty
                    // one.
                    null
                } else {
                    // Size followed by each account written directly, without per-item null flags
                    val size = src.readInt()
                    // The count read from the parcel presizes the list, and exactly that many
                    // accounts are then read from the stream.
                    val accounts = ArrayList<Account>(size)
                    repeat(size) {
                        accounts.add(Account.CREATOR.createFromParcel(src))
                    }
                    accounts
                },
                cardIssued = src.readInt() != 0,
                allowIssueNewCard = src.readInt() != 0
            )
        }

        /**
         * Required by Parcelable.Creator so the framework can allocate arrays of this type; the
         * slots start as null.
         */
        override fun newArray(size: Int): Array<DependentDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DependentDetails> = Creator()
    }
}

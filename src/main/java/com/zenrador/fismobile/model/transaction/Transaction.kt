/*
 * Holds one account transaction and derives display values from its raw fields: a cleaned
 * description, parsed tax amounts, the amount to show in claim or transaction lists, and a status
 * caption. The derived properties build on one another: fxClaimStatusEnum feeds isFX, which drives
 * receipt eligibility and isActionable, while hasBalanceDue overrides both the status and the
 * amount choices. The record crosses Android component boundaries through Parcel, so writeToParcel
 * and Creator must keep the same field order.
 */
package com.zenrador.fismobile.model.transaction

import android.os.Parcel
import android.os.Parcelable

import com.zenrador.fismobile.SmartHsaApplication

import app.core.Identifiable
import app.core.UiUtils

import app.transactions.ClaimStatusDisplay

import java.util.Date

/**
 * getStatusAsText compares the sender against this same literal.
 */
const val SENDER_BILLPAY = "BILLPAY"

const val SENDER_CLAIMS = "CLAIMS"

data class Transaction(
        val transactionId: String,
        val date: Date?,
        val accountFlexKey: Long,
        val status: TransactionStatus,
        val statusText: String,
        val amount: Double,
        val balanceDue: Double,
        val type: String,
        val transactionAdjCde: TransactionAdjCde,
        val claimId: String?,
        val claimant: String,
        val description: String,
        val serviceStartDate: Date?,
        val settlementDate: String,
        /** Not an FX transaction when null or when it maps to [FXClaimStatusEnum.NONE]. */
        val fxClaimStatus: Int?,
        val fXClaimReimbursedTotalAmt: Double,
        val eligibleAmount: Double,
        val seqNumber: Long,
        val hsaTransactionType: String?,
        val hasReceipt: Boolean,
        val canUploadReceipt: Boolean,
        val hasBalanceDue: Boolean = false,
        val postTaxAmtRaw: String?,
        val preTaxAmtRaw: String?,
        val taxYear: String?
) : Identifiable<String>, Parcelable {

    /** The description with the first "medical<br>" marker removed. */
    val fixedDescription: String
        get() {
            // Only the first occurrence is removed, so "medical<br>Visit" becomes "Visit", while a
            // second marker later in the text would stay.
            val startIndex = description.indexOf("medical<br>")
            return when {
                startIndex >= 0 -> {
                    description.replaceRange(startIndex, startIndex + "medical<br>".length, "").toString()
                }
                else -> description
            }
        }

    /**
     * Blank or unparsable text yields 0.0, so " 12.50 " gives 12.5 and "n/a" gives 0.0.
     */
    val postTaxAmtDouble =
            postTaxAmtRaw?.trim()?.toDoubleOrNull() ?: 0.0

    val preTaxAmtDouble =
            preTaxAmtRaw?.trim()?.toDoubleOrNull() ?: 0.0

    /**
     * Unlike the amounts, taxYear is not trimmed, so text with surrounding spaces fails to parse
     * and gives 0.
     */
    private val taxYearInt =
            taxYear?.toIntOrNull() ?: 0

    val hasTaxAmt: Boolean
        get() {
            val nullsOrEmpties =
                    ((preTaxAmtRaw.isNullOrBlank())
                            && (postTaxAmtRaw.isNullOrBlank()))
            // True only when at least one raw amount is non-blank and at least one parsed amount
            // is nonzero. Pre "0" with post "" gives false, and pre "" with post "3" gives true.
            return !((nullsOrEmpties) || ((preTaxAmtDouble == 0.0) && (postTaxAmtDouble == 0.0)))
        }

    /**
     * Unlike the getters above, this value is computed once at construction, from the fields and
     * properties initialized before it.
     */
    val hasTaxYear =
            taxYearInt > 0 && hasTaxAmt

    val fxClaimStatusEnum: FXClaimStatusEnum get() = FXClaimStatusEnum.fromInt(this.fxClaimStatus)

    val transactionType: TransactionType get() = TransactionType.convert(this.type)

    val transactionAmtForClaims: Double
        get() {
            return when (fxClaimStatusEnum) {
                // When the enum is NONE, the reimbursed total is used instead of amount.
                FXClaimStatusEnum.NONE -> fXClaimReimbursedTotalAmt
                else -> amount
            }
        }

    val transactionAmtForTransactions: Double
        get() {
            // A balance due takes priority over the FX-based choice below.
            if (hasBalanceDue) {
                return balanceDue
            }
            return when (fxClaimStatusEnum) {
                FXClaimStatusEnum.NONE -> eligibleAmount
                else -> amount
            }
        }

    override fun getId(): String = transactionId

    /**
     * A null status is never FX, whatever fromInt maps null to.
     */
    val isFX: Boolean
        get() = fxClaimStatus != null && FXClaimStatusEnum.NONE != fxClaimStatusEnum

    /**
     * FX transactions never qualify. Other transactions qualify when pended or when the
     * canUploadReceipt flag is set.
     */
    val isEligibleForReceiptsUpload
        get() = !isFX
                && (status == TransactionStatus.PENDED || canUploadReceipt)

    /**
     * FX transactions are actionable only while eligible for reimbursement. Others must be card
     * transactions without a receipt that can still take an upload.
     */
    val isActionable: Boolean
        get() = if (isFX) {
            (fxClaimStatusEnum == FXClaimStatusEnum.ELIGIBLE_FOR_REIMBURSEMENT)
        } else {
            (transactionType == TransactionType.CARD
                    && !hasReceipt
                    && isEligibleForReceiptsUpload)
        }

    val isTypeCard: Boolean
        get() {
            return transactionType == TransactionType.CARD
        }

    fun getStatusAsText(
            sender: String?
    ): String {
        // Branch order decides the result. For example, an FX transaction with sender "BILLPAY"
        // shows its HTML statusText and not the FX title, and a balance due overrides every
        // sender.
        return when {
            hasBalanceDue -> {
                SmartHsaApplication.get().getString(ClaimStatusDisplay.ACTION_REQUIRED.statusCaption)
            }
            (sender == "BILLPAY") -> UiUtils.fromHtmlCompat(statusText)
            isFX -> {
                SmartHsaApplication.get()
                        .getString(fxClaimStatusEnum.titleRes)
            }
            "CLAIMS" == sender -> {
                SmartHsaApplication.get()
                        .getString(
                                toViewStatus().statusCaption
                        )
            }
            else -> UiUtils.fromHtmlCompat(statusText)
        }
    }

    /**
     * Mirrors the first branch of getStatusAsText, so a balance due maps to ACTION_REQUIRED in
     * both places.
     */
    fun toViewStatus(): ClaimStatusDisplay {
        return when {
            hasBalanceDue -> ClaimStatusDisplay.ACTION_REQUIRED
            else -> ClaimStatusDisplay.Companion.resolve(status, fxClaimStatusEnum)
        }
    }

    override fun describeContents() = 0

    /**
     * Enums are written by name and Booleans as 0/1 ints. Every write here must match the read
     * order in Creator.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(transactionId)
        out.writeSerializable(date)
        out.writeLong(accountFlexKey)
        out.writeString(status.name)
        out.writeString(statusText)
        out.writeDouble(amount)
        out.writeDouble(balanceDue)
        out.writeString(type)
        out.writeString(transactionAdjCde.name)
        out.writeString(claimId)
        out.writeString(claimant)
        out.writeString(description)
        out.writeSerializable(serviceStartDate)
        out.writeString(settlementDate)
        // A presence flag, followed by the value only when present
        if (fxClaimStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fxClaimStatus)
        }
        out.writeDouble(fXClaimReimbursedTotalAmt)
        out.writeDouble(eligibleAmount)
        out.writeLong(seqNumber)
        out.writeString(hsaTransactionType)
        out.writeInt(if (hasReceipt) 1 else 0)
        out.writeInt(if (canUploadReceipt) 1 else 0)
        out.writeInt(if (hasBalanceDue) 1 else 0)
        out.writeString(postTaxAmtRaw)
        out.writeString(preTaxAmtRaw)
        out.writeString(taxYear)

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<Transaction> {
        /**
         * The "!!" reads rely on writeToParcel having written those fields from non-null
         * properties. valueOf throws if a written enum name is no longer a constant.
         */
        override fun createFromParcel(input: Parcel) = Transaction(
                transactionId = input.readString()!!,
                date = input.readSerializable() as Date?,
                accountFlexKey = input.readLong(),
                status = TransactionStatus.valueOf(input.readString()!!),
                statusText = input.readString()!!,
                amount = input.readDouble(),
                balanceDue = input.readDouble(),
                type = input.readString()!!,
                transactionAdjCde = TransactionAdjCde.valueOf(input.readString()!!),
                claimId = input.readString(),
                claimant = input.readString()!!,
                description = input.readString()!!,
                serviceStartDate = input.readSerializable() as Date?,
                settlementDate = input.readString()!!,
                fxClaimStatus = if (input.readInt() == 0) null else input.readInt(),
                fXClaimReimbursedTotalAmt = input.readDouble(),
                eligibleAmount = input.readDouble(),
                seqNumber = input.readLong(),
                hsaTransactionType = input.readString(),
                hasReceipt = input.readInt() != 0,
                canUploadReceipt = input.readInt() != 0,
                hasBalanceDue = input.readInt() != 0,
                postTaxAmtRaw = input.readString(),
                preTaxAmtRaw = input.readString(),
                taxYear = input.readString()
        )

        /**
         * Slots start null for the framework to fill.
         */
        override fun newArray(size: Int) = Array<Transaction?>(size) { null }
    }
}

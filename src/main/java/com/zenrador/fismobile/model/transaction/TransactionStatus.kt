/*
 * Turns a status label, possibly containing HTML, into a TransactionStatus. The text is stripped
 * of markup and whitespace, checked against a few prefix and keyword rules, then compared with
 * enum names minus underscores, with UNKNOWN as the fallback.
 */
package com.zenrador.fismobile.model.transaction

import app.core.UiUtils

import java.util.Locale

enum class TransactionStatus {
    APPROVED,
    ACTION_NEEDED,
    DENIED,
    AUTHORIZED,
    APPLIED_TO_DEDUCTIBLE,
    POSTED,
    PROCESSING,
    INELIGIBLE,
    NEW,
    DEDUCTIBLE,
    INSUFFICIENT,
    INSUFFICIENT_DOCUMENTATION,
    OFFSET,
    ONHOLD,
    PAID,
    OVERPAYMENT,
    OVERPAID,
    PARTIALLY_APPROVED,
    PARTIALLY_PAID,
    PENDED,
    PENDING,
    RESOLVED,
    RESOLVED_EMPLOYEE_PAY,
    REVERSED,
    INELIGIBLE_PARTIALLY_OFFSET,
    ELIGIBLE_FOR_REIMBURSEMENT,
    UNKNOWN;
    companion object {
        fun fromString(transactionString: String): TransactionStatus {
            // Strip markup and all whitespace before matching against the enum names
            val formattedTransaction = UiUtils.fromHtmlCompat(transactionString)
                .replace("\n", "")
                .replace(" ", "")
                .trim()

            // Case-sensitive prefix checks run first, so "Approved - Paid" becomes "Approved-Paid"
            // and still maps to APPROVED.
            if (formattedTransaction.startsWith("Approved")) return APPROVED
            if (formattedTransaction.startsWith("Authorized")) return AUTHORIZED

            if (formattedTransaction.contains("Ineligible") &&
                formattedTransaction.contains("Partially") &&
                formattedTransaction.contains("Offset")
            ) return INELIGIBLE_PARTIALLY_OFFSET

            // "Partially Approved" becomes "PARTIALLYAPPROVED", which equals PARTIALLY_APPROVED
            // with its underscore dropped.
            return values().firstOrNull {
                it.name.replace("_", "") == formattedTransaction.uppercase(Locale.US)
            } ?: UNKNOWN
        }
    }
}

/*
 * Maps numeric adjustment codes to named states; each constant stores its code, and fromInt finds
 * one by linear search.
 */
package com.zenrador.fismobile.model.transaction

enum class TransactionAdjCde(var intValue: Int) {
    APPROVED(1),
    INELIGIBLE(2),
    PENDING(3),
    RESOLVEDEMPLOYEEPAY(4),
    RESOLVEDPAYROLLDEDUCTION(5),
    NEW(6),
    DENIED(7),
    UNKNOWN(8),
    RESOLVEDNOREFUND(9),
    INELIGIBLEPARTIALLYOFFSET(10),
    RESOLVEDOFFSETBYMANUALCLAIM(11),
    INSUFFICIENTDOCUMENTATION(13),
    ENTEREDNOTREVIEWED(14),
    REVERSED(15),
    CLAIMREVERSAL(16),
    OVERPAYMENT(17),
    OVERPAYMENTPARTIALLYRESOLVED(18),
    OVERPAYMENTRESOLVED(19),
    NONPOST(20),
    RETURNED(21),
    RESUBMITTED(22);

    companion object {
        fun fromInt(cde: Int): TransactionAdjCde {
            // Codes skip 12, so fromInt(12) or any other unmatched code makes !! throw
            // NullPointerException instead of returning null.
            return values().firstOrNull { it.intValue == cde }!!
        }
    }
}

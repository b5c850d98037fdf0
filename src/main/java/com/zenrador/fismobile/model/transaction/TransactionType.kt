/*
 * Classifies free-text transaction types into filter categories, each holding a string resource id
 * for its label.
 */
package com.zenrador.fismobile.model.transaction

import com.wage_parity.fismobile.R

enum class TransactionType(val nameRes: Int) {
    ALL(R.string.transaction_type_all),
    DEPOSIT(R.string.transaction_type_deposit),
    CARD(R.string.transaction_type_card),
    CLAIM(R.string.transaction_type_claim),
    UNKNOWN(R.string.transaction_type_other);

    companion object {
        fun convert(type: String): TransactionType {
            // Empty text counts as ALL rather than UNKNOWN.
            return if (type.isEmpty() || type.equals("All", ignoreCase = true)) {
                ALL
            } else {
                // Checks run in order, so "Card Claim" yields CLAIM; text naming none of the three
                // yields UNKNOWN.
                when {
                    type.contains("claim", ignoreCase = true) -> CLAIM
                    type.contains("deposit", ignoreCase = true) -> DEPOSIT
                    type.contains("card", ignoreCase = true) -> CARD
                    else -> UNKNOWN
                }
            }
        }
    }
}

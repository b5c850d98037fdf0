/*
 * Maps a server message to a product code by its first digit, with 1 through 6 giving the codes
 * after UNKNOWN in declaration order.
 */
package com.zenrador.fismobile.model.eligibility

enum class ProductCode {

    UNKNOWN,
    ELIGIBLE,
    ELIGIBLE_OCT_DRUG,
    DUAL_ELIGIBLE,
    PRIVATE_LABEL_ITEM,
    FOUND_NOT_ELIGIBLE,
    NOT_FOUND_NOT_ELIGIBLE;

    companion object {
        fun fromString(serverMessage: String?): ProductCode {

            if (serverMessage == null || serverMessage.trim().isEmpty()) {
                return UNKNOWN
            }

            var code: Int = 0

            // the first digit of the message carries the product code
            try {
                // Non-digits are removed and the first remaining digit is used, e.g. "5 - Item
                // found" gives 5, FOUND_NOT_ELIGIBLE. With no digits, substring throws, code stays
                // 0, and the result is UNKNOWN.
                code = serverMessage.replace("[^0-9]+".toRegex(), "").substring(0, 1).toInt()
            } catch (exc: Exception) {
            }

            return when (code) {
                1 -> ELIGIBLE
                2 -> ELIGIBLE_OCT_DRUG
                3 -> DUAL_ELIGIBLE
                4 -> PRIVATE_LABEL_ITEM
                5 -> FOUND_NOT_ELIGIBLE
                6 -> NOT_FOUND_NOT_ELIGIBLE
                else -> UNKNOWN
            }
        }
    }
}

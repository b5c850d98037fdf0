/*
 * Maps an integer origin code to a constant by a linear search over all values.
 */
package com.zenrador.fismobile.model.transaction

enum class ExpenseOriginCde(var intValue: Int) {
    NONE(-1),
    MANUALLY_ADDED(56),
    RECEIVED_VIA_FILE(57);

    companion object {
        /**
         * Any code other than 56 or 57, including -1, yields NONE.
         */
        fun fromInt(status: Int): ExpenseOriginCde {
            ExpenseOriginCde.values().forEach { item ->
                if (item.intValue == status) {
                    return item
                }
            }

            return NONE
        }
    }

}

package com.zenrador.fismobile.model.account

/**
 * The status of an HSA at its product partner (the accounts service's ProductPartnerAcctStatus);
 * -1 when the account has none.
 */
enum class ProductPartnerAcctStatus(val code: Int) {
    None(-1),
    Pending(0),
    Active(1),
    Closed(2);

    companion object {
        fun fromCode(code: Int): ProductPartnerAcctStatus =
            values().firstOrNull { it.code == code } ?: None
    }
}

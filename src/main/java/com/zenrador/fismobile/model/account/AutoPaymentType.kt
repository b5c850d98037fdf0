package com.zenrador.fismobile.model.account

/**
 * The auto-payment preference of an account (AccountsRepository.updateAutoPayment): OPT_IN sets
 * the claims-crossover flag, OPT_OUT clears it.
 */
enum class AutoPaymentType {
    OPT_IN,
    OPT_OUT
}

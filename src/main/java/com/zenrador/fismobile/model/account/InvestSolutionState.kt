package com.zenrador.fismobile.model.account

/**
 * How an HSA invests (the user info's InvestmentSolutionStates code for the account): not at all,
 * through the investment provider reached by SSO (DEVENIR), or through the web investment portal
 * (DRIVE).
 */
enum class InvestSolutionState(val code: Int) {
    NONE(0),
    DEVENIR(1),
    DRIVE(2);

    companion object {
        /**
         * An unknown code counts as NONE.
         */
        fun fromInt(code: Int): InvestSolutionState =
            values().firstOrNull { it.code == code } ?: NONE
    }
}

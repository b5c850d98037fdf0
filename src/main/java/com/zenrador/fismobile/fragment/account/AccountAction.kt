/*
 * Lists the account menu actions, each with the string resource used as its label; INVESTMENTS and
 * INVESTMENTS_WEB_PORTAL share one label.
 */
package com.zenrador.fismobile.fragment.account

import androidx.annotation.StringRes
import com.wage_parity.fismobile.R

enum class AccountAction(@StringRes val resId: Int) {
    DETAILS(R.string.accounts_details_item),
    CONTRIBUTIONS(R.string.accounts_contributions_item),
    INVESTMENTS(R.string.accounts_investments_item),
    HSA_ADVANCE(R.string.accounts_hsa_advance_item),
    TRANSACTIONS(R.string.accounts_transactions_item),
    CONNECTED_CASH(R.string.accounts_connected_cash),
    BACK(R.string.back_to_accounts),
    INVESTMENTS_WEB_PORTAL(R.string.accounts_investments_item),
    PREFERENCES(R.string.preferences);

    companion object
}

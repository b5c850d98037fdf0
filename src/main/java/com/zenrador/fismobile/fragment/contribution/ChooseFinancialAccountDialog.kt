package com.zenrador.fismobile.fragment.contribution

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.model.MakeContribution
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo

/**
 * Lets the participant pick the bank account an HSA contribution is withdrawn from; the chosen
 * account goes to the callback and the dialog closes.
 */
class ChooseFinancialAccountDialog : DialogFragment() {

    private var accounts: List<ExternalBankAccountInfo> = emptyList()
    private var selectedAccount: ExternalBankAccountInfo? = null
    private var callback: ((ExternalBankAccountInfo) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Rebuilt by the framework (rotation, process death): the list and selection come back from
        // the arguments, and the choice goes to the parent form's contribution again.
        if (callback == null) {
            accounts = requireArguments().getParcelableArrayList<ExternalBankAccountInfo>("accounts").orEmpty()
            selectedAccount = requireArguments().getParcelable("selectedAccount")
            callback = WithdrawalAccountSelectionCallback((requireParentFragment() as MakeContributionFragment).contributionViewModel.makeContribution)
        }
        // Each row shows the account's name and its (masked) number.
        val names = accounts.map { listOfNotNull(it.bankAccountName, it.bankAccountNumber).joinToString(" ") }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.contributions_choose_withdrawal_account)
            .setSingleChoiceItems(names, accounts.indexOf(selectedAccount)) { dialog, which ->
                callback?.invoke(accounts[which])
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * Makes the chosen account the contribution's withdrawal account.
     */
    class WithdrawalAccountSelectionCallback(private val makeContribution: MakeContribution) : (ExternalBankAccountInfo) -> Unit {
        override fun invoke(account: ExternalBankAccountInfo) {
            makeContribution.withdrawalAccount.set(account)
        }
    }

    companion object {
        fun newInstance(
            accounts: List<ExternalBankAccountInfo>,
            selectedAccount: ExternalBankAccountInfo?,
            callback: (ExternalBankAccountInfo) -> Unit
        ): ChooseFinancialAccountDialog = ChooseFinancialAccountDialog().also {
            it.accounts = accounts
            it.selectedAccount = selectedAccount
            it.callback = callback
            it.arguments = bundleOf("accounts" to ArrayList(accounts), "selectedAccount" to selectedAccount)
        }
    }
}

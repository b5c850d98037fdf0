/*
 * Shows and submits a form for the bank account that funds HSA contributions, either creating a
 * new external account or updating an existing one. Koin builds the view model from the navigation
 * arguments, and the data-bound layout calls back into onCancel and onConfirm. onConfirm checks
 * each field and either scrolls to the first invalid one or starts a create or update through the
 * view model. onViewCreated watches the view model's three loaders to drive the spinner, report
 * errors and navigate when a call succeeds. The binding exists only between onCreateView and
 * onDestroyView, so every use of it is null-tolerant.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.api.ApiExternalBankAccount
import com.zenrador.fismobile.model.profile.AccountType
import com.wage_parity.fismobile.R
import app.databinding.FormBinding
import app.viewutil.showChoiceDialog
import logging.Logger2.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.ui.AccountFormCallbacks
import app.profile.ui.HsaAccountDetailsArgs
import app.profile.ui.HsaContributionsAccountFormArgs
import app.core.PasswordMask
import app.core.navigateWithSpecs
import app.core.popUpTo
import util.observe
import app.core.requireBaseActivity
import profile.HsaAccountFormViewModel
import profile.ProfileViewModel
import kotlin.math.max
import kotlin.math.roundToInt

class HsaContributionsAccountFormFragment : Fragment(), AccountFormCallbacks {
    companion object {
        /**
         * Lowest scroll offset allowed when centering an invalid field, so the target never goes
         * above the top of the scroll view.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Koin passes the navigation arguments to the view model's constructor; args is itself lazy,
     * so it is read the first time the view model is accessed.
     */
    val viewModel: HsaAccountFormViewModel by viewModel {
        parametersOf(args.hsaAccount, args.hsaCustodian)
    }

    private var binding: FormBinding? = null

    private val args by navArgs<HsaContributionsAccountFormArgs>()

    /**
     * Scoped to the activity rather than this fragment, so reloading its external accounts after
     * an update also refreshes other screens that share it.
     */
    private val bankAccountService by sharedViewModel<ProfileViewModel>()

    override fun onCancel() {
        // The dialog opens only when the form state allows switching accounts.
        if (!viewModel.formState.canSwitchAccount.get()) return
        val accounts = viewModel.formState.accounts.get() ?: emptyList()
        // Each choice pairs an account's flexAccountId with its displayHeader, and the current
        // selection is preselected the same way.
        showChoiceDialog(
            R.string.hsa_contribution_account_choose_hsa_custodian,
            accounts.map { Pair(it.flexAccountId, it.displayHeader) },
            viewModel.formState.selectedAccount.get()?.run {
                Pair(flexAccountId, displayHeader)
            },
        ).getSelectedValue().observe(viewLifecycleOwner) { id ->
            viewModel.formState.selectedAccount.set(accounts.find { it.flexAccountId == id?.first })
        }
    }

    override fun onConfirm() {
        // The account picker has no form field, so its error is flagged here by hand, and the
        // container is queued for scrolling only when that check fails.
        var requestFocus = false
        val views = mutableListOf<View>()
        val formState = viewModel.formState

        binding?.horizontalContainer?.apply {
            // Only a visible, required picker with no selection is treated as an error.
            if (visibility == View.VISIBLE && required && formState.selectedAccount.get() == null) {
                errorVisible = true
                requestFocus = true
            }
        }
        if (requestFocus) binding?.horizontalContainer?.let { views += it }

        // The checks run in this order, so views.first() is the topmost failing field in this
        // sequence, not necessarily the highest one on screen; markSubmitted lets each field show
        // its error.
        if (!formState.searchText.isValid()) {
            formState.searchText.markSubmitted()
            binding?.sixthContainer?.let { views += it }
        }
        if (!formState.bankName.isValid()) {
            formState.bankName.markSubmitted()
            binding?.thirdContainer?.let { views += it }
        }
        if (!formState.accountNumber.isValid()) {
            formState.accountNumber.markSubmitted()
            binding?.secondContainer?.let { views += it }
        }
        if (!formState.accountNumberConfirmField.isValid()) {
            formState.accountNumberConfirmField.markSubmitted()
            binding?.firstContainer?.let { views += it }
        }
        if (!formState.routingNumberConfirmField.isValid()) {
            formState.routingNumberConfirmField.markSubmitted()
            binding?.fifthContainer?.let { views += it }
        }
        if (!formState.routingNumber.isValid()) {
            formState.routingNumber.markSubmitted()
            binding?.fourthContainer?.let { views += it }
        }

        // An empty list means no field reported an error; the save also needs a selected account,
        // since selectedAccount is dereferenced with !! below.
        if (views.isEmpty()) {
            val fields = listOf(
                formState.searchText,
                formState.bankName,
                formState.accountNumber,
                formState.routingNumberConfirmField,
                formState.accountNumberConfirmField,
                formState.routingNumber
            )
            if (fields.all { it.isValid() } && formState.selectedAccount.get() != null) {
                // For an update, status, confirmDate and key come from the existing account, and
                // for a new one they stay null.
                val existingAccount = viewModel.existingAccount
                val account = ApiExternalBankAccount(
                    formState.bankName.requireValue,
                    formState.accountNumber.requireValue,
                    existingAccount?.status,
                    formState.searchText.requireValue,
                    (formState.accountType.get() ?: AccountType.NONE).value,
                    formState.routingNumberConfirmField.requireValue,
                    existingAccount?.confirmDate,
                    formState.selectedAccount.get()!!.productPartnerId,
                    existingAccount?.key,
                    viewModel.sessionManager.userInfo.tpaId
                )
                // A new account is created, an existing one is updated
                if (existingAccount == null) {
                    // New accounts go through saveAction, whose success pops the whole profile
                    // graph.
                    viewModel.saveAction.loadInScopeWithUser(viewModel.viewModelScope) { _, _ ->
                        viewModel.createExternalBankAccount(account)
                    }
                } else {
                    // Updates go through accountSelection, whose success opens the details screen
                    // with the returned account.
                    viewModel.accountSelection.loadInScopeWithUser(viewModel.viewModelScope) { _, _ ->
                        viewModel.updateExternalBankAccount(account)
                    }
                }
            }
        } else {
            // Scroll so that the first invalid field is centered
            binding?.scrollView?.let { scrollView ->
                val scrollMinY = views.first().y.roundToInt() + (views.first().height / 2) - (scrollView.height / 2)
                // The x delta returns horizontal scrolling to 0.
                scrollView.smoothScrollBy(0 - scrollView.scrollX, max(DEFAULT_VALUE, scrollMinY) - scrollView.scrollY)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormBinding.inflate(inflater, container, false).apply {
            presenter = this@HsaContributionsAccountFormFragment
            viewModel = this@HsaContributionsAccountFormFragment.viewModel
        }
        // The binding is non-null here because it was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps each localized label to its AccountType, so the selection resolves straight to an
        // enum value.
        binding?.radioButtonView?.setValue(mapOf(
            Pair(getString(AccountType.CHECKING.nameId), AccountType.CHECKING),
            Pair(getString(AccountType.SAVINGS.nameId), AccountType.SAVINGS)
        ))
        viewModel.loadAction.observe(viewLifecycleOwner,
            showSpinner = requireBaseActivity()::showLoadingDialog,
            hideSpinner = requireBaseActivity()::hideLoadingDialog,
            onFailure = { e ->
                requireBaseActivity().handleApiError(e)
                logError(this, "Error loading accounts: $e")
        })
        viewModel.saveAction.observe(viewLifecycleOwner,
            showSpinner = requireBaseActivity()::showLoadingDialog,
            hideSpinner = requireBaseActivity()::hideLoadingDialog,
            onSuccess = {
                navigateWithSpecs(R.id.profile_graph) {
                    // Inclusive removes the profile graph itself before navigating to it again, so
                    // the stack holds one fresh copy of it.
                    it.popUpTo(R.id.profile_graph) { inclusive = true }
                }
            },
            onFailure = { e ->
                requireBaseActivity().handleApiError(e)
                logError(this, "Error creating external bank account: $e")
        })
        viewModel.accountSelection.observe(viewLifecycleOwner,
            showSpinner = requireBaseActivity()::showLoadingDialog,
            hideSpinner = requireBaseActivity()::hideLoadingDialog,
            onSuccess = { hsaContributionAccount ->
                bankAccountService.loadExternalAccounts()
                hsaContributionAccount?.let {
                    navigateWithSpecs(
                        R.id.hsa_contributions_account_details_fragment,
                        HsaAccountDetailsArgs(it).toBundle()
                    ) {
                        // Pops back to the profile graph so that the form is not left on the back
                        // stack beneath the details screen.
                        it.popUpTo(R.id.profile_graph)
                    }
                }
            },
            onFailure = { e ->
                requireBaseActivity().handleApiError(e)
                logError(this, "Error updating external bank account: $e")
        })

        // These four inputs stay masked with PasswordMask unless they have focus, when the raw
        // digits are shown.
        listOf(
            binding?.firstEditText,
            binding?.fourthEditText,
            binding?.secondEditText,
            binding?.fifthEditText
        ).filterNotNull().forEach { editText ->
            editText.run {
                transformationMethod = PasswordMask.INSTANCE
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    transformationMethod = if (hasFocus) null else PasswordMask.INSTANCE
                }
            }
        }

        // Links each form field to its input so that the field can move focus to it.
        viewModel.formState.run {
            searchText.postFocus(binding?.sixthEditText)
            bankName.postFocus(binding?.thirdEditText)
            accountNumber.postFocus(binding?.firstEditText)
            routingNumberConfirmField.postFocus(binding?.fourthEditText)
            accountNumberConfirmField.postFocus(binding?.secondEditText)
            routingNumber.postFocus(binding?.fifthEditText)
        }

        // Bank details are only editable when adding a new account
        (args.hsaAccount == null).let { allEnabled ->
            binding?.textView?.isEnabled = allEnabled
            // The radio options are disabled one by one through the inner option group, because
            // the custom view exposes no single switch; nothing here enables them again.
            if (!allEnabled) binding?.radioButtonView?.let { radioButtonView ->
                radioButtonView.binding.optionGroup.children.forEach { it.isEnabled = false }
            }
            binding?.firstEditText?.isEnabled = allEnabled
            binding?.fourthEditText?.isEnabled = allEnabled
            binding?.secondEditText?.isEnabled = allEnabled
            binding?.fifthEditText?.isEnabled = allEnabled
        }

    }

    override fun onDestroyView() {
        // Drops the view references once the view is destroyed, since the fragment can outlive its
        // view.
        binding = null
        super.onDestroyView()
    }
}

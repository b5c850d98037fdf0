/*
 * Lets the user view and edit the bank account used for direct deposit, bound to a
 * ProfileViewModel shared with the host activity. onViewCreated sets the form's labels,
 * account-type choices and masked number inputs. It then observes profileUserState to build a
 * prefilled WithdrawalAccountForm and attach its fields to the inputs. It also observes
 * profileUserFlow: if the user lacks the UpdateDirectDepositInfo right or isValidationRequired()
 * is false, the screen pops itself; otherwise a validation dialog is shown. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.profile.AccountType
import com.wage_parity.fismobile.R
import util.createValidationDialog
import app.core.log
import app.core.PasswordMask
import app.core.popBackStack
import app.core.requireBaseActivity
import app.core.setVisible
import app.databinding.WithdrawalAccountBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ProfileViewModel
import app.withdrawal.form.WithdrawalAccountForm

class OpportunityWithdrawalAccountFragment : Fragment() {

    private var binding: WithdrawalAccountBinding? = null

    private val viewModel: ProfileViewModel by sharedViewModel()

    companion object {
        const val defaultIndex: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WithdrawalAccountBinding.inflate(inflater, container, false)
        // Sets the layout's viewModel variable right after inflation, before onViewCreated runs.
        binding!!.setViewModel(viewModel)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.formContainer?.apply {
            title = getString(R.string.direct_deposit_title)
            subtitle = getString(R.string.direct_deposit_subtitle)
        }

        binding?.messageText?.setVisible()

        // Each key is the localized label from the type's nameId and each value is the AccountType
        // it selects; only CHECKING and SAVINGS are offered.
        binding?.titleInput?.radioView?.setValue(mapOf(
                getString(AccountType.CHECKING.nameId) to AccountType.CHECKING,
                getString(AccountType.SAVINGS.nameId) to AccountType.SAVINGS
            ))

        val form = binding?.formInput
        form?.thirdInput?.setHint(null)

        form?.apply {
            // Going by the postFocus pairing below, these four inputs hold the account and routing
            // numbers and their confirmations, while thirdInput (the bank name) is left unmasked.
            // filterNotNull skips any input that is null.
            arrayOf(firstInput, fourthInput, secondInput, fifthInput).filterNotNull().forEach {
                it.setHint(null)

                // Mask input
                it.transformationMethod = PasswordMask.INSTANCE

                // Reveal the input while it is being edited
                it.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    it.transformationMethod = if (hasFocus) null else PasswordMask.INSTANCE
                }
            }
        }

        viewModel.profileUserState.observe(
            viewLifecycleOwner,
            onData = {
                it?.run {
                    val accountFormInput = WithdrawalAccountForm().apply {
                        // this@run is needed because inside apply a bare bankName names the form's
                        // own field; the qualifier reads the user's value instead.
                        bankName.valueObservable.set(this@run.bankName)
                        accountNumber.valueObservable.set(bankAccountNumber)

                        routingNumber.valueObservable.set(bankRoutingNumber)
                        // A stored type of NONE is shown as CHECKING, so NONE never reaches the
                        // radio group; SAVINGS or CHECKING pass through unchanged.
                        accountType.set(if (bankAccountType == AccountType.NONE) AccountType.CHECKING else bankAccountType)

                        // The confirmation fields start equal to the stored values, so an unedited
                        // form already has matching pairs.
                        accountNumberConfirmField.valueObservable.set(bankAccountNumber)
                        routingNumberConfirmField.valueObservable.set(bankRoutingNumber)
                    }
                    binding?.setAccountModel(accountFormInput)

                    // Pushes the new account model into the views now rather than on the next
                    // frame, before the fields are attached below.
                    binding?.executePendingBindings()

                    // Attach each field to its input view
                    accountFormInput.bankName.postFocus(binding?.formInput?.thirdInput)
                    accountFormInput.accountNumber.postFocus(binding?.formInput?.firstInput)
                    accountFormInput.routingNumber.postFocus(binding?.formInput?.fourthInput)
                    accountFormInput.accountNumberConfirmField.postFocus(binding?.formInput?.secondInput)
                    accountFormInput.routingNumberConfirmField.postFocus(binding?.formInput?.fifthInput)
                }
            },
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = {
                requireBaseActivity().handleApiError(it)
                log("Error loading user: $it")
            }
        )

        viewModel.profileUserFlow.observe(
            viewLifecycleOwner,
            onData = {
                it?.run {
                    if (!viewModel.participant.hasAccessRight(AccessRight.UpdateDirectDepositInfo) ||
                        !isValidationRequired()) {
                        // Inside run, this is the emitted value, hence the explicit fragment
                        // qualifier here and for the dialog's handler.
                        this@OpportunityWithdrawalAccountFragment.popBackStack()
                    }
                    else {
                        requireBaseActivity().showDialog(
                            createValidationDialog(requireContext(),
                                OpportunityWithdrawalAccountHandler(this@OpportunityWithdrawalAccountFragment)
                            ))
                    }
                }
            },
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = {
                requireBaseActivity().handleApiError(it)
                log("Error during updating an employee profile: $it")
            }
        )
    }

    override fun onDestroyView() {
        // Clears the binding, releasing the view hierarchy that the fragment instance can outlive.
        binding = null
        super.onDestroyView()
    }
}

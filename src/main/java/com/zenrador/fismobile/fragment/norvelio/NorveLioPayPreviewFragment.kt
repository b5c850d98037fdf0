/*
 * Shows the repayment amount held by the activity-shared BankAccountViewModel, submits it on a
 * button press, and follows the submit request's loading, data and error states. The binding is
 * created in onCreateView, wired in onViewCreated and cleared in onDestroyView. A successful
 * submit leads to the success screen, which reads the same shared model.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.wage_parity.fismobile.R
import app.core.CurrencyFormats
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.databinding.TextButtonBinding
import logging.Logger2 as Logger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.norvelio.coroutines.BankAccountViewModel

/**
 * Summary of the payment; goes to [NorveLioPaySuccessFragment] once the repayment is submitted.
 */
class NorveLioPayPreviewFragment : Fragment() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * sharedViewModel gives the activity-scoped instance, so the amount and request state persist
     * across these screens.
     */
    val viewModel: BankAccountViewModel by sharedViewModel()
    private var binding: TextButtonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout gets the whole view model as its state variable so its bindings can read it
        // directly.
        binding = TextButtonBinding.inflate(inflater, container, false).also {
            it.state = viewModel
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount is formatted once when the view is created, so later changes to paymentAmount
        // are not shown here.
        binding?.titleText?.text = CurrencyFormats.currencyFormat.format(viewModel.bankAccountObservable.paymentAmount)

        binding?.actionButton?.setOnClickListener {
            viewModel.submit()
        }

        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed, so
        // navigation and dialogs never act on a dead view.
        viewModel.submitRequest.observe(viewLifecycleOwner,
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onData = {
                navigateIfNotCurrent(R.id.online_repayment_pay_success_fragment)
            },
            onError = { e ->
                requireBaseActivity().handleApiError(e)
                Logger.error(this@NorveLioPayPreviewFragment, "Error submit repayment: $e")
            })
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy, which the fragment instance can
        // outlive.
        binding = null
        super.onDestroyView()
    }
}

/*
 * Shows the confirmation after a repayment: the paid amount, a confirmation text loaded through
 * the shared BankAccountViewModel, and a button to the home screen. A back callback built in
 * onCreateView is registered in onViewCreated against the view lifecycle and removed in
 * onDestroyView, so back presses lead to home instead of returning to the preview. The
 * confirmation text is observed before its load starts, so the loading, data and error states
 * reach this view.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.wage_parity.fismobile.R
import app.core.CurrencyFormats
import app.core.navigateWithSpecsDefaults
import app.core.requireBaseActivity
import app.core.setHtmlText
import app.databinding.DialogActionBinding
import logging.Logger2 as Logger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.norvelio.coroutines.BankAccountViewModel

/**
 * Success screen after an online repayment. Back navigation returns to the home screen.
 */
class NorveLioPaySuccessFragment : Fragment() {

    companion object {
        const val NO_FLAGS = 0
    }

    private val viewModel: BankAccountViewModel by sharedViewModel()
    private var binding: DialogActionBinding? = null
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Enabled from the start; it removes itself before navigating so a second back press is
        // not caught again.
        backCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                // Popping up to and including home leaves a single new home entry, dropping this
                // screen and the preview from the back stack.
                this@NorveLioPaySuccessFragment.navigateWithSpecsDefaults(R.id.home_fragment) { builder ->
                    builder.setPopUpTo(R.id.home_fragment, true)
                }
            }
        }

        binding = DialogActionBinding.inflate(inflater, container, false).also {
            // Unlike the preview, the layout is bound to the observable itself, not the whole view
            // model.
            it.viewModel = viewModel.bankAccountObservable
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner also unregisters it automatically when the view
        // is destroyed.
        backCallback?.let {
            requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        binding?.subtitleText?.text = CurrencyFormats.currencyFormat.format(viewModel.bankAccountObservable.paymentAmount)

        binding?.primaryButton?.setOnClickListener {
            // This passes no pop options here, unlike the back-press path.
            findNavController().navigate(R.id.home_fragment, null)
        }

        viewModel.confirmationText.observe(
            viewLifecycleOwner,
            onData = { text ->
                binding?.titleText?.setHtmlText(text)
            },
            onLoading = {
                requireBaseActivity().showLoadingDialog()
            },
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = { e ->
                requireBaseActivity().handleApiError(e)
                Logger.error(this@NorveLioPaySuccessFragment, "Error loading confirmation text: $e")
            })

        // Loading runs in viewModelScope, so it can outlive this view; it restarts each time the
        // view is created.
        val model = viewModel
        model.confirmationText.load(model.viewModelScope) {
            model.loadConfirmationText()
        }
    }

    override fun onDestroyView() {
        // Removing the callback ensures no stale handler navigates after the view is gone.
        backCallback?.remove()
        binding = null
        super.onDestroyView()
    }
}

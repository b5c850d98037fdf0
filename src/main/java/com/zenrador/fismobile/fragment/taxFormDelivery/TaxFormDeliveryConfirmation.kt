/*
 * Shows the confirmation screen once a tax form delivery method is chosen. The message wording
 * depends on the delivery type stored in the view model shared across the tax form graph. Two
 * things leave the flow by popping the back stack up to and including `fragment_tax_form`: a back
 * press, or any emission of `deliveryResult`. The back callback is created in `onCreateView`, tied
 * to the view lifecycle in `onViewCreated`, and removed again in `onDestroyView`.
 */
package com.zenrador.fismobile.fragment.taxFormDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.model.taxForm.TaxFormType
import com.wage_parity.fismobile.R
import app.core.requireBaseActivity
import app.databinding.ModelBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import androidx.navigation.fragment.findNavController
import viewmodel.opportunity.coroutines.TaxFormViewModel

class TaxFormDeliveryConfirmation : Fragment() {
  
  private var binding: ModelBinding? = null
  private var backPressedCallback: OnBackPressedCallback? = null
  // Shared with the other screens of the tax form navigation graph
  private val viewModel: TaxFormViewModel by sharedViewModel(
    from = {
      findNavController().getBackStackEntry(R.id.tax_form_graph)
    },
  )
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The callback is enabled from the start. It is built here so that `onViewCreated` can
    // register it with `viewLifecycleOwner`.
    backPressedCallback = object : OnBackPressedCallback(
      true
    ) {
      override fun handleOnBackPressed() {
        // The callback removes itself before navigating, so it no longer catches later back
        // presses.
        this.remove()
        // Passing `true` pops `fragment_tax_form` itself as well, not only the screens above it.
        findNavController().popBackStack(R.id.fragment_tax_form, true)
      }
    }
    val result = ModelBinding.inflate(inflater, container, false)
    binding = result.also { it.setModel(viewModel) }
    return binding!!.root
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The message template gets a second string. `PAPER` selects the mail wording; any other
    // value, including null, selects the electronic wording.
    binding?.label?.text = getString(
      R.string.tax_form_delivery_confirmation_message,
      getString(
        if (viewModel.taxFormType == TaxFormType.PAPER)
          R.string.tax_form_delivery_confirmation_message_mail
        else
          R.string.tax_form_delivery_confirmation_message_electronic,
      ),
    )
    backPressedCallback?.let {
      requireBaseActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        it,
      )
    }
    // Any emission leaves the flow, whatever its value.
    viewModel.deliveryResult.observe(viewLifecycleOwner) {
      findNavController().popBackStack(R.id.fragment_tax_form, true)
    }
  }
  
  override fun onDestroyView() {
    // Dropping the binding means no reference to the destroyed view is kept while the fragment
    // instance lives on.
    binding = null
    backPressedCallback?.remove()
    super.onDestroyView()
  }
  companion object {
    const val DEFAULT_VALUE = 0
  }
}

/*
 * Asks the user to confirm a card request for the account chosen earlier in the shared
 * RequestCardViewModel, using a two-item yes/no grid whose items carry true and false. The choice
 * goes to selectConfirmOption. Choosing no pops back at once, while a successful requestResult
 * moves to the cards graph unless that graph is already current.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.view.GridSelectableView
import com.wage_parity.fismobile.R
import app.databinding.GridBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.RequestCardViewModel
import app.core.navigateIfNotCurrent
import app.core.popBackStack
import app.core.requireBaseActivity

class RequestCardConfirmFragment : Fragment() {

	/**
	 * Cleared in onDestroyView so the fragment holds no view past its view lifecycle.
	 */
	private var binding: GridBinding? = null
	private val viewModel: RequestCardViewModel by sharedViewModel()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return GridBinding.inflate(inflater, container, false).also {
			binding = it
		}.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding?.titledLayout?.setSubtitle(getString(R.string.request_card_confirm_message, viewModel.selectedAccount?.displayHeader))
		binding?.gridSelectable?.setElements(listOf(
				GridSelectableView.SelectableValue(getString(R.string.request_card_confirm_yes), true),
				GridSelectableView.SelectableValue(getString(R.string.request_card_confirm_no), false)
		))

		// Passes the selected element's value (true for yes) rather than the view to the selection handler.
		binding?.gridSelectable?.setOnItemSelectedListener {
			// The cast holds because both grid items above carry a Boolean; any other value would
			// throw.
			viewModel.selectConfirmOption(it.additionalInfo as Boolean)
			// "no" goes back to the accounts; "yes" requests the card, and the cards then show it
			if (it.additionalInfo == false) popBackStack()
		}
		// The second and third callbacks show and hide the activity's loading dialog, and the last
		// one hands errors to handleApiError.
		viewModel.requestResult.observe(viewLifecycleOwner, { navigateIfNotCurrent(R.id.cards_graph) },
				requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog,
				{ requireBaseActivity().handleApiError(it) })
	}

	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}
}

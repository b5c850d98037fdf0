/*
 * Confirms reporting a card as lost or stolen and offers an optional yes/no choice of a
 * replacement card. The card comes from the fragment arguments. The replacement grid and reissue
 * text show only when the user has the RequestNewCard right and the card's details allow reissue.
 * The report goes through the per-fragment CardServiceHolder, while the card list and reissue text
 * live in the activity-shared CardsViewModel, so both success and cancel pop back and reload the
 * cards there.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.cards.CardReissueText
import com.zenrador.fismobile.view.GridSelectableView
import com.wage_parity.fismobile.R
import app.databinding.CardReissueBaseBinding
import logging.Logger2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.service.AccessRightChecker
import app.core.UiUtils
import app.core.DataUtils.lazyValue
import cards.viewmodel.CardItemViewModel
import cards.viewmodel.CardServiceHolder
import cards.viewmodel.CardsViewModel
import cards.viewmodel.loadCardReissueText

class ReportLostStolenCardFragment : Fragment() {

	/**
	 * Set only between onCreateView and onDestroyView; every view access uses safe calls, so
	 * callbacks that arrive after it is cleared do nothing.
	 */
	private var binding: CardReissueBaseBinding? = null
	val cardViewModel: CardServiceHolder by viewModel()
	private val reportViewModel: CardsViewModel by sharedViewModel()
	/**
	 * Requires arguments that carry a CardItemViewModel under its class name; a missing bundle or
	 * entry throws on first access.
	 */
	val args by lazyValue { requireArguments().getParcelable<CardItemViewModel>(CardItemViewModel::class.java.name)!! }

	private val accessRights: AccessRightChecker by inject()

	/**
	 * Yes carries the value 1 and no carries 0; only the no item passes the extra true flag.
	 */
	val elements by lazyValue {
		listOf(
				GridSelectableView.SelectableValue(getString(R.string.request_card_confirm_yes), 1, GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW),
				GridSelectableView.SelectableValue(getString(R.string.request_card_confirm_no), 0, GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW, true)
		)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return CardReissueBaseBinding.inflate(inflater).also { binding = it }.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding?.titledLayout?.setSubtitle(getString(R.string.card_report_lost_stolen_message, args.card.last4Digits))
		binding?.reportButton?.setOnClickListener { reportStolenCard() }
		binding?.cancelButton?.setOnClickListener {
			UiUtils.requireBaseActivity(this).onBackPressed()
			reportViewModel.loadCards()
		}

		// A card with no details counts as not reissuable, which hides the replacement section
		// below and skips loading the reissue text.
		val canReissue = args.cardDetails?.canReissue ?: false
		if (accessRights.hasAccessRight(AccessRight.RequestNewCard) && canReissue)
			binding?.replacementOptions?.setElements(elements)
		else {
			binding?.replacementTitle?.apply { UiUtils.setGone(this) }
			binding?.replacementOptions?.apply { UiUtils.setGone(this) }
			binding?.reissueTextView?.apply { UiUtils.setGone(this) }
		}

		reportViewModel.reissueText.observe(viewLifecycleOwner, { result: CardReissueText? ->
			val reissueText = result?.reissueText
			// shown when there is text or the reissue text is enabled
			if (!reissueText.isNullOrBlank() || result?.reissueTextEnabled == true) {
				binding?.reissueTextView?.apply { UiUtils.setVisible(this) }
				binding?.reissueTextView?.text = result?.reissueText
			} else binding?.reissueTextView?.apply { UiUtils.setGone(this) }
		}, UiUtils.requireBaseActivity(this)::showLoadingDialog, UiUtils.requireBaseActivity(this)::hideLoadingDialog, {
			binding?.reissueTextView?.apply { UiUtils.setGone(this) }
			UiUtils.requireBaseActivity(this).handleApiError(it)
			Logger2.logError(this, "Unable to load card reissue text")
		})

		if (canReissue)
			// Runs in the shared view model's scope and passes the user info to
			// loadCardReissueText; the result arrives through the observer above.
			reportViewModel.reissueText.loadInScopeWithUser(reportViewModel.viewModelScope) { userInfo, _ -> reportViewModel.loadCardReissueText(userInfo) }

		// Success leaves the screen the same way cancel does, so the reloaded card list reflects
		// the report.
		cardViewModel.reportStolenCardResult.observe(viewLifecycleOwner, {
			UiUtils.requireBaseActivity(this).onBackPressed()
			reportViewModel.loadCards()
		}, UiUtils.requireBaseActivity(this)::showLoadingDialog, UiUtils.requireBaseActivity(this)::hideLoadingDialog, {
			UiUtils.requireBaseActivity(this).handleApiError(it)
			Logger2.logError(this, "Report stolen card error: $it")
		})
	}

	private fun reportStolenCard() {
		binding?.run {
			// Sends the card together with the index selected in the replacement grid; the grid is
			// read even when it was hidden.
			cardViewModel.reportStolenCard(args, replacementOptions.getSelectableValueIndex())
		}
	}

	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}
}

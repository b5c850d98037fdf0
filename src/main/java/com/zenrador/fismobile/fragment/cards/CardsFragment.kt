/*
 * Shows the user's cards in a grid and drives the actions on them. onCreate asks the shared
 * CardsViewModel for cards, and CardsListObserver sorts the result into cardsLiveData. The
 * observer on cardsLiveData feeds CardListAdapter and switches between the list and the hint text.
 * Events raised on the view model start further requests or dialogs, and their results come back
 * through observeLiveData with the activity's spinner and error handling. Reissue and activation
 * results call loadCards again, while fetched details are merged into the matching item in place.
 * The binding exists only between onViewCreated and onDestroyView, so observers read it through
 * the nullable field.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.cards.CardListAdapter
import app.cards.CardStatusComparator
import app.core.LoadableRequest
import app.core.UiUtils
import app.core.UniformInsets
import app.databinding.RecyclerListBinding4
import androidx.databinding.DataBindingUtil
import app.service.AccessRightChecker
import app.ui.clicks.BaseBindingActivity
import app.viewutil.showMultiChoiceDialog
import androidx.lifecycle.viewModelScope
import logging.Logger2
import cards.viewmodel.CardItemViewModel
import cards.viewmodel.CardsViewModel
import cards.viewmodel.issueNewCard
import cards.viewmodel.loadPin
import cards.viewmodel.activateCard
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.cards.Card
import com.zenrador.fismobile.model.cards.CardDetails
import com.wage_parity.fismobile.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Lambdas below deliberately reuse the names binding and it, which would otherwise raise shadowing
 * warnings.
 */
@Suppress("NAME_SHADOWING")
class CardsFragment : Fragment(R.layout.fragment_cards) {

    /**
     * Holds the binding from onViewCreated until onDestroyView. Observers that can fire later go
     * through this field and do nothing once it is null.
     */
    private var binding: RecyclerListBinding4? = null
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so its LiveData and
     * loaded cards outlive the fragment's view.
     */
    private val viewModel: CardsViewModel by sharedViewModel()

    private val deps: AccessRightChecker by inject()

    /**
     * Callable passed as the loading callback, so a request's start shows the activity's loading
     * dialog.
     */
    private class ShowSpinnerRef(private val activity: BaseBindingActivity<*>) : () -> Unit {
        override operator fun invoke() {
            activity.showLoadingDialog()
        }
    }

    /**
     * Counterpart of ShowSpinnerRef that hides the loading dialog when a request finishes.
     */
    private class HideSpinnerRef(private val activity: BaseBindingActivity<*>) : () -> Unit {
        override operator fun invoke() {
            activity.hideLoadingDialog()
        }
    }

    /**
     * Binds a request to the view lifecycle with the shared spinner pair and error path, so each
     * caller supplies only its success handler.
     */
    fun <T> observeLiveData(
            loadable: LoadableRequest<T>,
            onSuccess: (T) -> Unit
    ) {
        loadable.observe(
            viewLifecycleOwner,
            onSuccess,
            ShowSpinnerRef(UiUtils.requireBaseActivity(this)),
            HideSpinnerRef(UiUtils.requireBaseActivity(this))
        ) { it: ApiException ->
            UiUtils.requireBaseActivity(this).handleApiError(it)
            // The API error is first shown to the user by the activity and then logged against
            // this fragment.
            Logger2.logError(this, "Request error: $it")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the inflated view is not a data-binding layout for
        // RecyclerListBinding4.
        val binding = DataBindingUtil.bind<RecyclerListBinding4>(view)!!
        this.binding = binding

        with(binding.recyclerView) {
            val adapter = CardListAdapter(viewModel, deps)
            this.adapter = adapter
            val colCount = resources.getInteger(R.integer.cards_col_count)
            layoutManager = GridLayoutManager(requireContext(), colCount)
            val margin = resources.getDimension(R.dimen.margin).toInt()
            // A single column gets twice the margin as its second inset. For example, a margin of
            // 16 px yields 32 with one column but 16 with two or more.
            val marginLeft = if (colCount == 1) margin * 2 else margin
            addItemDecoration(UniformInsets(margin, marginLeft))
        }

        // Whole-list refresh: the adapter list is replaced and fully redrawn, and a null list
        // counts as empty.
        viewModel.cardsLiveData
                .observe(viewLifecycleOwner) { items: List<CardItemViewModel>? ->
                    val binding = this.binding ?: return@observe
                    (binding.recyclerView.adapter as? CardListAdapter)?.cards = items.orEmpty()
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    // Show the hint when there are no cards, the list otherwise
                    val empty = items.isNullOrEmpty()
                    binding.hintText.visibility = if (empty) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
                }

        // Cards
        viewModel.cardList.observe(
                viewLifecycleOwner, CardsListObserver(viewModel),
                {
                    // While cards load, both the hint and the list are hidden, so neither a stale
                    // list nor a wrong empty hint shows.
                    UiUtils.requireBaseActivity(this).showLoadingDialog()
                    this.binding?.hintText?.let(UiUtils::setGone)
                    this.binding?.recyclerView?.let(UiUtils::setGone)
                },
                {
                    UiUtils.requireBaseActivity(this).hideLoadingDialog()
                },
                {
                    // After a failed load, visibility is restored from the cards already held, so
                    // an earlier list stays visible instead of staying hidden.
                    UiUtils.requireBaseActivity(this).handleApiError(it)
                    Logger2.logError(viewModel, "Error loading cards: $it")
                    val empty = viewModel.cardsLiveData.value.isNullOrEmpty()
                    this.binding?.hintText?.visibility = if (empty) View.VISIBLE else View.GONE
                    this.binding?.recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
                })

        // A successful reissue and a successful activation both reload the card list.
        observeLiveData(viewModel.reissueDoneEvent, ReloadCardsOnSuccess(viewModel))
        observeLiveData(viewModel.reissueEvent, ReloadCardsOnResult(viewModel))
        observeLiveData(viewModel.pinText) {
            // A null PIN text is shown as an empty message rather than skipped.
            UiUtils.requireBaseActivity(this).showMessageDialog(
                message = it ?: "",
                title = getString(R.string.card_view_pin_title)
            )
        }
        // Fetched details are merged into the current list through updateCard; a null result is
        // ignored.
        observeLiveData(viewModel.cardDetails) {
            it?.let { details: CardDetails? ->
                this.updateCard(details!!)
            }
        }

        // A report event starts a PIN request for the chosen card; its text arrives through the
        // pinText observer above.
        viewModel.reportEvent.observe(viewLifecycleOwner, CardSelectionObserver(viewModel))
        // A details event starts issuing a new card for the dependent; completion reloads the list
        // through reissueDoneEvent.
        viewModel.loadDetailsEvent.observe(viewLifecycleOwner, DependentCardObserver(viewModel))
        // Asks whether to activate the card now. CardActivateHandler gets the pressed button's
        // value, and activation runs only for values other than 0.
        viewModel.loadPinEvent.observe(
                viewLifecycleOwner
        ) { cardItem: CardItemViewModel ->
            showMultiChoiceDialog(
                    titleRes = R.string.card_activate_card,
                    messageRes = null,
                    buttonRes = intArrayOf(
                            R.string.later,
                            R.string.activate
                    ),
                    callback = CardActivateHandler(this, cardItem)
            )
        }

        // The card item is put in the bundle under its class name as the key.
        viewModel.issueEvent.observe(viewLifecycleOwner) { cardItem: CardItemViewModel ->
            UiUtils.navigateIfNotCurrent(
                    this,
                    R.id.report_lost_stolen_fragment,
                    bundleOf(CardItemViewModel::class.java.name to cardItem), true, 0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts here rather than in onViewCreated, so recreating only the view does not
        // fetch again. The result is picked up once the cardList observer is attached.
        viewModel.loadCards()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Matches on proxyNumber and changes the existing item in place. Only that row is redrawn;
     * with no list or no match nothing happens.
     */
    private fun updateCard(details: CardDetails) {
        // Find the card by proxy number and update
        val list = viewModel.cardsLiveData.value ?: return
        val index = list.indexOfFirst { it.card.proxyNumber == details.proxyNumber }
        if (index >= 0) {
            val item = list[index]
            // update already fetched card items with received data
            item.cardDetails = details
            item.detailsLoaded = true
            binding?.recyclerView?.adapter?.notifyItemChanged(index)
        }
    }

    /**
     * Dialog callback: button 0 leaves the card as it is, and any other value runs activateCard
     * through reissueEvent. That request's success reloads the list.
     */
    private class CardActivateHandler(
            private val fragment: CardsFragment,
            private val cardItem: CardItemViewModel
    ) : (Int) -> Unit {
        override operator fun invoke(button: Int) {
            when (button) {
                0 -> return
                else -> {
                    val fragment = fragment
                    val viewModel: CardsViewModel = fragment.viewModel
                    viewModel.reissueEvent.loadInScopeWithUser(
                        viewModel.viewModelScope
                    ) { userInfo, _ -> viewModel.activateCard(userInfo, cardItem) }
                }
            }
        }
    }

    private class CardsListObserver(
            private val viewModel: CardsViewModel
    ) : (List<Card>?) -> Unit {
        /**
         * A null result becomes an empty list. Cards are ordered by CardStatusComparator and
         * wrapped with no details and detailsLoaded false, so earlier fetched details are dropped
         * on every reload.
         */
        override operator fun invoke(it: List<Card>?) {
            viewModel.cardsLiveData.value =
                    (it ?: emptyList()).sortedWith(CardStatusComparator()).map { it: Card ->
                        CardItemViewModel(
                                it,
                                null,
                                false
                        )
                    }
        }
    }

    private class ReloadCardsOnSuccess(
            private val viewModel: CardsViewModel
    ) : (Unit) -> Unit {
        override operator fun invoke(unused: Unit) {
            viewModel.loadCards()
        }
    }

    private class ReloadCardsOnResult(
            private val viewModel: CardsViewModel
    ) : (Unit) -> Unit {
        override operator fun invoke(unused: Unit) {
            viewModel.loadCards()
        }
    }

    private class CardSelectionObserver(
            private val viewModel: CardsViewModel
    ) : Observer<CardItemViewModel> {
        override fun onChanged(cardItem: CardItemViewModel) {
            viewModel.pinText.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ ->
                viewModel.loadPin(
                    userInfo, cardItem
                )
            }
        }

    }

    private class DependentCardObserver(
            private val viewModel: CardsViewModel
    ) : Observer<CardItemViewModel> {
        override fun onChanged(cardItem: CardItemViewModel) {
            // Cards whose details lack a dependentId are ignored, so no issue request is made for
            // them.
            val dependentId: String = cardItem.cardDetails?.dependentId ?: return
            viewModel.reissueDoneEvent.loadInScopeWithUser(
                viewModel.viewModelScope
            ) { userInfo, _ -> viewModel.issueNewCard(userInfo, dependentId) }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

    }
}

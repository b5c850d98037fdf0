/*
 * Shows the user's accounts in a selectable grid on the card request screen, with a spinning
 * indicator while they load. onCreateView inflates and keeps the binding; onViewCreated sets the
 * grid's selection listener and observes the accounts with separate callbacks for data, loading,
 * loaded and error. The binding is cleared in onDestroyView, so every access goes through a
 * null-safe call. The card and request view models come from Koin's activity-shared scope, while
 * the accounts view model belongs to this fragment alone.
 */
package com.zenrador.fismobile.fragment.cards

import account.AccountsListViewModel
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cards.viewmodel.CardsViewModel
import viewmodel.RequestCardViewModel
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.view.GridSelectableView
import app.core.requireBaseActivity
import app.databinding.RequestCardBaseBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.logError
import app.ui.clicks.ViewClickListener

class RequestCardFragment : Fragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; after that, callbacks that still fire
     * reach no views and do nothing.
     */
    private var binding: RequestCardBaseBinding? = null

    private val cardsViewModel: CardsViewModel by sharedViewModel()

    /**
     * Scoped to this fragment with viewModel(), unlike the two activity-shared view models beside
     * it.
     */
    private val accountViewModel: AccountsListViewModel by viewModel()

    val viewModel: RequestCardViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        return RequestCardBaseBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.gridView?.setOnSelectItemListener(ViewClickListener(this, 5))

        accountViewModel.accounts.observe(
            viewLifecycleOwner,
            { accounts: List<Account>? ->
                // Successful data retrieval
                binding?.gridView?.visibility = View.VISIBLE
                // A null list is treated as empty, so the grid is cleared rather than left showing
                // old entries; each account becomes one selectable value labelled by its
                // displayHeader and carrying the account itself, so three accounts give three
                // cells in the same order.
                binding?.gridView?.setElements(
                    (accounts ?: emptyList()).map {
                        GridSelectableView.SelectableValue(
                            it.displayHeader,
                            it
                        )
                    }
                )
            }, {
                // Loading
                binding?.loadingIndicator?.apply {
                    visibility = View.VISIBLE
                    isAttached = true
                    (drawable as? Animatable)?.start()
                }
                // The grid stays hidden until the success callback shows it again, because the
                // loaded callback only touches the indicator.
                binding?.gridView?.visibility = View.GONE
            }, {
                // Loaded
                binding?.loadingIndicator?.apply {
                    visibility = View.GONE
                    isAttached = false
                    (drawable as? Animatable)?.stop()
                }
            }, { apiException ->
                // Error
                requireBaseActivity().handleApiError(apiException)
                logError("Error loading accounts")
            }
        )
    }

    override fun onDestroyView() {
        // Released before super so the fragment holds no views once the view lifecycle ends.
        binding = null
        super.onDestroyView()
    }
}

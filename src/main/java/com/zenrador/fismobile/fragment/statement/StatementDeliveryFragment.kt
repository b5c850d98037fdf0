/*
 * Lets the user choose how statements are delivered from a grid of two options and stores the
 * choice in a view model shared with the confirmation screen. The view model's load request
 * reports the current delivery types, and when exactly one comes back, the grid and the stored
 * selection are set to it. Tapping an element records an analytics event and overwrites the
 * selection. A successful upload refreshes the notification center and moves to the confirmation
 * screen. Observers are attached in onViewCreated before the load is launched, and both requests
 * show and hide the activity's loading dialog and pass errors to it.
 */
package com.zenrador.fismobile.fragment.statement

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.clicks.FragmentObserver
import com.zenrador.fismobile.model.statement.StatementDeliveryType
import com.zenrador.fismobile.view.GridSelectableView
import com.wage_parity.fismobile.R
import logging.Logger2
import app.databinding.GridSelectableBinding
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.UiUtils
import app.core.navigate
import viewmodel.opportunity.coroutines.StatementDeliveryReloadCoroutine
import viewmodel.opportunity.coroutines.StatementDeliveryViewModel
import java.util.Locale
import kotlin.math.roundToInt

class StatementDeliveryFragment : Fragment() {

    private val viewModel: StatementDeliveryViewModel by sharedViewModel(from = { findNavController().getBackStackEntry(R.id.statement_delivery_graph) })

    /**
     * Obtained without a back stack entry, so it is shared at activity scope rather than with the
     * statement delivery graph.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by sharedViewModel()

    private var binding: GridSelectableBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GridSelectableBinding.inflate(inflater, container, false).apply {
            setItem(this@StatementDeliveryFragment.viewModel)
        }
        return checkNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // On tablets the grid width is capped at a fixed dimension instead of keeping its
            // layout width.
            if (resources.getBoolean(R.bool.is_tablet)) {
                deliveryTypeGrid.layoutParams.width = resources.getDimension(R.dimen.grid_buttons_layout_max_width).roundToInt()
                deliveryTypeGrid.invalidate()
            }
            // Types whose resName is null are skipped by returning null from mapNotNull.
            // additionalInfo keeps the enum so later code can match grid elements to delivery
            // types.
            deliveryTypeGrid.setElements(listOf(StatementDeliveryType.ELECTRONIC, StatementDeliveryType.ELECTRONIC_AND_MAIL).mapNotNull {
                GridSelectableView.SelectableValue(
                    textViewValue = it.resName?.let {
                        getString(it).uppercase(Locale.getDefault())
                    } ?: return@mapNotNull null,
                    additionalInfo = it,
                    type = GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                )
            })
            deliveryTypeGrid.setOnItemSelectedListener {
                UiUtils.requireBaseActivity(this@StatementDeliveryFragment)
                        .navigationState
                        .trackEvent(
                                AnalyticsEvents.statementDeliveryMethodSelected,
                                AnalyticsEvent(it.additionalInfo.toString(), null)
                        )
                // The cast relies on each element's additionalInfo being a StatementDeliveryType,
                // as set when the elements were built.
                this@StatementDeliveryFragment.viewModel.selectedDeliveryType = it.additionalInfo as StatementDeliveryType
            }
        }

        viewModel.uploadDeliveryRequest.observe(viewLifecycleOwner,
            onData = {
                notificationCenterViewModel.refresh()
                this@StatementDeliveryFragment.navigate(R.id.statement_delivery_confirmation)
            },
            onLoading = UiUtils.requireBaseActivity(this)::showLoadingDialog,
            onLoaded = UiUtils.requireBaseActivity(this)::hideLoadingDialog,
            onError = {
                Logger2.logError(this@StatementDeliveryFragment, "Error while uploading statement delivery: $it")
                UiUtils.requireBaseActivity(this@StatementDeliveryFragment).handleApiError(it)
            }
        )
        viewModel.deliveryEvents.observe(viewLifecycleOwner, FragmentObserver(this, 7))
        // Preselection happens only for a list of exactly one type. For example, [ELECTRONIC]
        // checks the ELECTRONIC element and stores it, while a null, empty or two-item list leaves
        // the grid and the selection unchanged.
        viewModel.loadDeliveryRequest.observe(viewLifecycleOwner,
            onData = { deliveryTypes ->
                if (deliveryTypes != null && deliveryTypes.size == 1) {
                    // Binding is null if the view was destroyed before data arrived; in that case
                    // only the view model is updated.
                    binding?.let { binding ->
                        binding.deliveryTypeGrid.elements.find { element ->
                            element.additionalInfo == deliveryTypes.first()
                        }?.let { element ->
                            binding.deliveryTypeGrid.setChecked(element)
                        }
                    }
                    viewModel.selectedDeliveryType = deliveryTypes.first() as StatementDeliveryType
                }
            },
            onLoading = UiUtils.requireBaseActivity(this)::showLoadingDialog,
            onLoaded = UiUtils.requireBaseActivity(this)::hideLoadingDialog,
            onError = {
                Logger2.logError(this@StatementDeliveryFragment, "Error while loading statement delivery: $it")
                UiUtils.requireBaseActivity(this@StatementDeliveryFragment).handleApiError(it)
            }
        )
        // Runs in the view model's scope, so the load is not cancelled with the view, and it
        // starts again each time the view is created.
        viewModel.loadDeliveryRequest.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ -> StatementDeliveryReloadCoroutine(viewModel)(userInfo) }
    }

    /**
     * Dropping the binding lets go of the view hierarchy, which the fragment can outlive.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}

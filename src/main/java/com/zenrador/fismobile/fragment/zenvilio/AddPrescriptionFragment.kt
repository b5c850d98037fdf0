/*
 * Screen for adding a prescription, with its layout data-bound to a CabinetViewModel scoped to the
 * medicine cabinet graph. Confirm and cancel buttons are wired once the view exists. The save's
 * outcome arrives through the view model's addedParticipant. While the save runs, a loading dialog
 * is shown. On success the screen records a price analytics event, refreshes the notification
 * center and opens the cabinet screen. On failure it reports the API error and logs it.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvents
import app.analytics.TransactionEvent
import com.wage_parity.fismobile.R
import databinding.FragmentAddPrescriptionBinding
import app.core.logError
import app.core.navController
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import viewmodel.zenvilio.CabinetViewModel
import ui.click.ClickDispatcher

class AddPrescriptionFragment : Fragment() {

    // Scoped to the medicine cabinet navigation graph so it is shared between its screens.
    val viewModel: CabinetViewModel by sharedViewModel(
        from = { navController().getBackStackEntry(R.id.medicine_cabinet_graph) }
    )

    /**
     * Declared without a scope provider, so Koin scopes it to the host activity rather than the
     * cabinet graph.
     */
    private val sharedViewModel: NotificationCenterViewModel by sharedViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment can outlive its view;
     * the safe calls below do nothing while no view exists.
     */
    private var binding: FragmentAddPrescriptionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentAddPrescriptionBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Confirm clicks go through ClickDispatcher, given this fragment and a fixed code, instead
        // of a local lambda.
        binding?.confirmButton?.setOnClickListener(ClickDispatcher(this, 13))
        // Cancel acts like the system back button, leaving the form without saving.
        binding?.cancelButton?.setOnClickListener { requireActivity().onBackPressed() }

        // Results of the save (an added or a modified prescription) arrive here. The participant is stored on the graph-scoped
        // view model before navigating, so the cabinet screen reads the updated value.
        viewModel.addedParticipant.observe(
            viewLifecycleOwner,
            onLoading = requireBaseActivity()::showLoadingDialog,
            onData = {
                viewModel.participant.set(it)
                requireBaseActivity().navigationState.trackPrice(
                    AnalyticsEvents.prescriptionAdded,
                    with(viewModel.prescription) { TransactionEvent(this?.price, this?.drug?.ndc, this?.days?.toString()) }
                )
                sharedViewModel.refresh()
                navigateIfNotCurrent(R.id.medicine_cabinet_fragment)
            },
            onError = {
                requireBaseActivity()
                requireBaseActivity().handleApiError(it)
                logError("Error during adding a prescription: $it")
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before calling super so the fragment keeps no reference to the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }
}

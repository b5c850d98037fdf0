/*
 * A bar of three buttons for a prescription in the medicine cabinet graph, with the shared
 * CabinetViewModel also bound into the layout. The first and third buttons pass their clicks to
 * ClickDispatcher and ClickHandler, and the second calls deletePrescription, whose result arrives
 * through deleteRequest. That observer shows and hides the loading dialog. On success it tracks
 * the deletion and goes to the medicine cabinet screen, and failures go to the activity's error
 * handler. During onboarding the delete button is hidden.
 */
package com.zenrador.fismobile.fragment.zenvilio

import app.analytics.AnalyticsEvents
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.wage_parity.fismobile.R
import app.databinding.ButtonBarBinding
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.setGone
import viewmodel.zenvilio.CabinetViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.core.logError
import ui.click.ClickDispatcher
import app.ui.clicks.ClickHandler

class PrescriptionDetailsFragment : BaseFragment() {

    private var binding: ButtonBarBinding? = null

    // Scoped to the medicine cabinet navigation graph so its screens share one instance
    val viewModel: CabinetViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root. The
        // viewModel is set so the layout's bindings can read it.
        return ButtonBarBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.firstButton?.setOnClickListener {
            // A new ClickDispatcher is built on every click, unlike the third button, whose
            // ClickHandler is created once here and reused.
            ClickDispatcher(this, 15).onClick(it)
        }
        binding?.thirdButton?.setOnClickListener(ClickHandler(this, 17))
        binding?.secondButton?.setOnClickListener {
            viewModel.deletePrescription()
        }
        viewModel.deleteRequest.observe(viewLifecycleOwner, {
            requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.deletePrescriptionSubmitted)
            navigateIfNotCurrent(R.id.medicine_cabinet_fragment)
        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog, onError = {
            requireBaseActivity().handleApiError(it)
            logError("Error during removing prescription: $it")
        })
    }

    override fun setupOnboarding() {
        // With the button gone, deletePrescription cannot be started from this screen.
        binding?.secondButton?.setGone()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

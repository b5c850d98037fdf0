/*
 * Shows a participant's member id on an action panel and wires its buttons. onCreateView builds an
 * ActionHandler from the main activity and a configured ActionConfig before inflating the binding.
 * onViewCreated shows the secondary button according to a user-info flag and points it at the
 * landing destination. It then starts the participant fetch and observes the result. Loading and
 * errors go to the base activity.
 */
package com.zenrador.fismobile.fragment.renvavik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import action.ActionConfig
import action.ActionHandler
import com.wage_parity.fismobile.R
import app.databinding.ActionPanelBinding
import app.renvavik.RenvaVikViewModel
import logging.Logger2.logError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.service.ParametersProvider
import app.core.requireBaseActivity
import app.core.requireMainActivity
import app.core.setVisibleOrGone

class RenvaVikSavingCardFragment : Fragment() {

    private val viewModel by viewModel<RenvaVikViewModel>()
    private val config by inject<ParametersProvider>()

    private var binding: ActionPanelBinding? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * This is assigned in onCreateView, and the primary button's click handler reads it.
     */
    private lateinit var actionHandler: ActionHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Properties are set on the builder through apply, and the builder is then passed to
        // Config.
        val actionConfig = ActionConfig.Config(ActionConfig.Config.Builder().apply {
            orientation = 1
            accessability = 1
        })
        actionHandler = ActionHandler(requireMainActivity(), actionConfig)

        binding = ActionPanelBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The secondary button is shown only when the flag is true and is set to gone otherwise.
        binding?.secondaryButton?.setVisibleOrGone(config.userInfo.isZenviLioVisible)
        binding?.secondaryButton?.setOnClickListener {
            goBackToZenviLioPage()
        }
        // The fetch starts before the observer is attached, and its result arrives through
        // participantRequest.
        viewModel.getParticipant()
        viewModel.participantRequest.observe(viewLifecycleOwner, { participant ->
            if (participant != null) {
                binding?.titleText?.text = getString(R.string.goodbuyrxcard_member_id, participant.rxCardId.toString())
                binding?.primaryButton?.setOnClickListener {
                    actionHandler.goToEMoneyHpaPage(participant)
                }
            }
        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog, { exception ->
            requireBaseActivity().handleApiError(exception)
            logError(this, "Error during loading participant data: $exception")
        })
    }

    override fun onDestroyView() {
        // The binding is cleared so that observer and click callbacks reach nothing after the view
        // is destroyed.
        binding = null
        super.onDestroyView()
    }

    private fun goBackToZenviLioPage(){
        findNavController().navigate(RenvaVikFragmentDirections.toRenvaVikZenviLioLanding())
    }

}

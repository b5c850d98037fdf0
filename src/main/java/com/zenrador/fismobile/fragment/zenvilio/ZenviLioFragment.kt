/*
 * Shows a list of the participant's prescriptions in a data-bound layout and lets the user
 * continue the onboarding flow. When the view is created, the fragment starts a participant load
 * through the shared CabinetViewModel and fills a RecyclerView adapter when the data arrives. Each
 * request it observes (participantRequest, refreshRequest and resetRequest) shows the activity's
 * loading dialog while running, then passes errors to the activity and logs them. resetCabinet
 * either starts a reset, after which resetRequest's observer moves to the next step, or moves to
 * the next step at once.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import logging.Logger2.log
import app.core.navController

import com.zenrador.fismobile.api.ApiPrescription

import app.core.getCurrentDestinationId
import app.core.requireBaseActivity
import app.core.setVisibleOrGone

import app.onboarding.OnBoardingStep

import app.databinding.FundingLayoutBinding
import databinding.PrescriptionItemBinding

import viewmodel.zenvilio.CabinetViewModel

import drugs.DrugViewModel

import app.ui.clicks.ClickHandler
import app.zenvilio.ZenviLioAddListener
import app.zenvilio.ZenviLioRadiusListener
import app.zenvilio.ZenviLioSearchListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import com.wage_parity.fismobile.R

import base.BaseFragment

/**
 * The medicine cabinet (also an onboarding step): the participant's prescriptions, pharmacy and
 * search radius; the skip control goes through resetCabinet.
 */
class ZenviLioFragment : BaseFragment() {
    /**
     * Start offset for the bold span in each row label, which covers the first drugName.length
     * characters of the formatted string.
     */
    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so nearly every access uses safe calls and
     * does nothing once the view is gone.
     */
    private var binding: FundingLayoutBinding? = null

    // Both view models are scoped to the medicine cabinet navigation graph
    val viewModel: CabinetViewModel by sharedViewModel(from = {
        navController(this).getBackStackEntry(R.id.medicine_cabinet_graph)
    })

    val appViewModel: DrugViewModel by sharedViewModel(from = {
        navController(this).getBackStackEntry(R.id.medicine_cabinet_graph)
    })

    /**
     * Keeps the generated binding so onBindViewHolder can assign layout variables directly.
     */
    class PrescriptionViewHolder(val binding: PrescriptionItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * The list is replaced as a whole by the participantRequest observer, which then calls
     * notifyDataSetChanged.
     */
    class PrescriptionsAdapter(val viewModel: CabinetViewModel)
        : RecyclerView.Adapter<PrescriptionViewHolder>() {
        var prescriptions: List<ApiPrescription> = listOf()
        override fun getItemCount(): Int {
            return prescriptions.size
        }

        // attachToParent is false because the RecyclerView attaches the row itself.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionViewHolder {
            val commonBinding = DataBindingUtil.inflate<PrescriptionItemBinding>(LayoutInflater.from(parent.context),
                R.layout.prescription_item,
                parent,
                false)
                as PrescriptionItemBinding
            return PrescriptionViewHolder(commonBinding)
        }

        override fun onBindViewHolder(holder: PrescriptionViewHolder, position: Int) {
            val prescription = prescriptions[position]
            holder.binding.prescription = prescription

            // The label comes from the format resource filled with name, strength and package
            // size, for example "Abc", "10 mg" and 30.0. If drug is null, empty strings and 0.0
            // are passed and no span is set.
            holder.binding.container.setSpannableLabel(
                SpannableString(holder.itemView.context.getString(R.string.drug_search_drug_type_drug_name_format,
                    prescription.drug?.drugName ?: "",
                    prescription.drug?.strength ?: "",
                    prescription.drug?.packageSize ?: 0.0,
                ),
            ).apply {
                // Only the drug name part of the label is bold
                prescription.drug?.drugName?.let { drugName ->
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        ZERO_INDEX,
                        drugName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            })

            // Marks every binding expression dirty so the row is rebound for the newly assigned
            // prescription.
            holder.binding.invalidateAll()

            // A new listener is created on each bind, so the listener captures this row's current
            // prescription.
            holder.itemView.setOnClickListener {
                ui.click.DispatchingClickListener(this, prescription, 9).onClick(it)
            }
        }

        private fun handlePrescriptionClick(prescription: ApiPrescription) {
        }

    }

    /**
     * A successful reset is the only path here that moves onboarding forward, so navigation waits
     * until the reset request finishes.
     */
    override fun setupObservers() {
        viewModel.resetRequest.observe(
            viewLifecycleOwner,
            onData = {
                onboardingNavigator().moveToNextStep(requireBaseActivity())
            },
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = { error ->
                requireBaseActivity().handleApiError(error)
                log(this, "Error during resetting participant data: $error")
            }
        )
    }

    /**
     * canReset is read when the method is called. The reset runs in viewModelScope, so it is not
     * tied to the view's lifecycle.
     */
    fun resetCabinet() {
        if(viewModel.canReset.get()){
            viewModel.resetRequest.loadInScope(
                viewModel.viewModelScope,
                viewModel::reset
            )
        } else {
            onboardingNavigator().moveToNextStep(requireBaseActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes the shared view model to the layout so its binding expressions can read cabinet
        // state.
        binding = FundingLayoutBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ZenviLioFragment.viewModel)
        }

        // Non-null here because binding was assigned on the line above.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every onViewCreated, so recreating the view reloads the participant.
        viewModel.participantRequest.loadInScope(
            viewModel.viewModelScope,
            viewModel::loadParticipant)

        binding?.itemList?.layoutManager = LinearLayoutManager(context)
        // The participantRequest observer below casts back to this adapter type.
        binding?.itemList?.adapter = PrescriptionsAdapter(viewModel)

        binding?.accountField?.setOnClickListener(ZenviLioRadiusListener(this, 0))
        binding?.nextButton?.setOnClickListener(ZenviLioSearchListener(this, 0))
        binding?.backButton?.setOnClickListener(ClickHandler(this, 16))
        binding?.submitButton?.setOnClickListener(ZenviLioAddListener(this, 0))

        // The participant field is set even when the result is null. Only a non-null result
        // refills the list, and null prescriptions become an empty list.
        viewModel.participantRequest.observe(
            viewLifecycleOwner,
            onData = {
                viewModel.participant.set(it)
                if (it != null) {
                    // This cast relies on the adapter installed in onViewCreated above.
                    val adapter = binding?.itemList?.adapter as PrescriptionsAdapter
                    adapter.prescriptions = it.prescriptions ?: listOf()
                    adapter.notifyDataSetChanged()
                }
            },
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = { error ->
                requireBaseActivity().handleApiError(error)
                log(this, "Error during loading participant data: $error")
            }
        )

        // A refresh only replaces the participant field and does not refill the adapter's list.
        viewModel.refreshRequest.observe(
            viewLifecycleOwner,
            onData = {
                viewModel.participant.set(it)
            },
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = { error ->
                requireBaseActivity().handleApiError(error)
                log(this, "Error during loading participant data: $error")
            }
        )
    }

    override fun setupViews() {
        // Marks the medicine cabinet as the current onboarding step before the views are
        // configured.
        onboardingNavigator().updateCurrentStep(
            OnBoardingStep.SetUpMedicalCabinet,
            requireBaseActivity()
        )

        binding?.titleView?.setSubtitle(
            getString(
                R.string.onboarding_medicine_cabinet_subtitle
            )
        )

        binding?.errorContainer?.setVisibleOrGone(false)
        binding?.submitButton?.setVisibleOrGone(false)
        binding?.footerLabel?.visibility = View.GONE
        binding?.amountLabel?.setVisibleOrGone(true)

        // Inside run, this refers to the view, so the fragment is passed as this@ZenviLioFragment.
        binding?.skipOnboardingView?.run {
            setVisible(true)
            setOnClickListener(ZenviLioSearchListener(this@ZenviLioFragment, 1))
        }

        binding?.conditionsContainer?.setVisibleOrGone(true)
        binding?.skipOnboardingView?.setVisibleOrGone(true)
        binding?.skipOnboardingView?.setOnClickListener(ZenviLioSearchListener(this, 1))
    }

    override fun onDestroyView() {
        // Cleared before super so later safe-call accesses skip the released views.
        binding = null
        super.onDestroyView()
    }
}

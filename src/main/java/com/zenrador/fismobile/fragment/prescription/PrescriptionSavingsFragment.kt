/*
 * Shows the savings options for a prescription opportunity. The opportunity from the navigation
 * arguments is handed to SavingsViewModel on every resume, and savingsRequest is observed to fill
 * a data-bound layout with two pharmacy tables. Each emission picks the advice text for the saving
 * option, binds the savings data and rewires both phone fields to dial their table's pharmacy.
 * Dialing records an analytics event from the current savings data before opening the dialer.
 * Loading and errors go through the base activity.
 */
package com.zenrador.fismobile.fragment.prescription

import app.analytics.AnalyticsEvents
import app.analytics.PharmacyParams
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.model.opportunity.PrescriptionSavingOption
import com.wage_parity.fismobile.R
import app.databinding.PrescriptionSavingsBaseBinding as PharmacyTableBinding
import app.core.requireBaseActivity
import app.core.resolveColor
import logging.Logger2.logError
import navigation.OpportunityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import savings.SavingsViewModel

/**
 * Shows the savings options for a prescription opportunity.
 */
class PrescriptionSavingsFragment : Fragment() {

    private val opportunityViewModel: OpportunityViewModel by navArgs()
    val savingsViewModel : SavingsViewModel by viewModel()

    /**
     * Valid only between onCreateView and onDestroyView; the ?. calls below do nothing outside
     * that window.
     */
    private var binding: PharmacyTableBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            PharmacyTableBinding.inflate(inflater, container, false).apply {
                binding = this
            }.root

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not just the first, so the savings are fetched again whenever the
        // screen returns to the foreground. Results arrive through the savingsRequest observer set
        // up in onViewCreated.
        savingsViewModel.reloadPharmacySavings(opportunity = opportunityViewModel.opportunity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val helpfulHint = getString(R.string.helpful_hint)
        val savingsHint = getString(R.string.prescription_savings_hint)
        val primaryColor = resolveColor(R.color.secondary)
        // Only the hint prefix is colored. With a 5-character helpful hint, the span covers
        // indices 0 to 4, while the joining space at 5 and the savings hint keep the default
        // color.
        binding?.leftLabel?.text = SpannableString("$helpfulHint $savingsHint").apply {
            setSpan(ForegroundColorSpan(primaryColor), 0, helpfulHint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding?.actionButton?.setOnClickListener {
            findNavController().navigate(R.id.prescription_savings_graph)
        }

        savingsViewModel.savingsRequest.observe(viewLifecycleOwner, { savings ->
            val useCardId = when (savings?.savingOption ?: PrescriptionSavingOption.UNKNOWN) {
                PrescriptionSavingOption.UNKNOWN -> null
                PrescriptionSavingOption.CARD -> R.string.prescription_savings_use_card
                PrescriptionSavingOption.CARD_AND_PHARMACIES -> R.string.prescription_savings_use_card_pharmacy
                PrescriptionSavingOption.CARD_AND_GENERIC -> R.string.prescription_savings_use_card_generic
                PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES -> R.string.prescription_savings_use_card_generic_pharmacy
                else -> throw IllegalArgumentException("Unknown savings option")
            }

            binding?.rightLabel?.visibility = if (useCardId == null) View.GONE else View.VISIBLE
            // The text is set only when an option matched, so a hidden label keeps whatever text
            // it had before.
            useCardId?.let { binding?.rightLabel?.setText(it) }

            savings?.let {
                binding?.viewModel = it
                // Applies the new values immediately rather than on the next frame, so the tables
                // show this emission before the listeners below are attached.
                binding?.executePendingBindings()
            }

            // Each phone field dials the pharmacy its table shows: the participant's (left) or the
            // saving's (right). Without that pharmacy, dialPharmacy gets null and dials nothing.
            binding?.leftTable?.binding?.pharmacyPhone?.setOnClickListener {
                dialPharmacy(savings?.leftPharmacy)
            }

            binding?.rightTable?.binding?.pharmacyPhone?.setOnClickListener {
                dialPharmacy(savings?.rightPharmacy)
            }
        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog, {
            requireBaseActivity().handleApiError(it)
            logError(this, "Error loading participant for prescription savings: $it")
        })
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view.
        binding = null
        super.onDestroyView()
    }

    fun dialPharmacy(pharmacy: PrescriptionPharmacy?) {
        // Without a pharmacy or a phone number, nothing happens: no event is tracked and no dialer
        // opens.
        val phone = pharmacy?.phone ?: return

        // Drug id and annual savings are read from the latest savings data at click time, so they
        // are null if no data is held.
        requireBaseActivity().navigationState.trackPharmacy(
            AnalyticsEvents.careProviderCallStarted,
            PharmacyParams(
                savingsViewModel.savingsRequest.getData()?.drug?.id,
                savingsViewModel.savingsRequest.getData()?.annualSavings,
                pharmacy?.latitude,
                pharmacy?.longitude
            )
        )
        Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only opens the dialer with the number filled in; a phone of 555-0100
            // becomes tel:555-0100, and the user still places the call.
            data = Uri.parse("tel:" + phone)
            startActivity(this)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

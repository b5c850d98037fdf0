/*
 * Shows one dependent's details. It reads a Dependent from the fragment arguments, seeds the
 * binding with its names, and asks the view model to load the full details. Observers on the
 * details and card-issue results update the binding, then rebuild the card click handler and the
 * linked-accounts rows through the companion's bindDetails. The binding exists only between
 * onCreateView and onDestroyView, so later code reaches it through safe calls. The dependent field
 * is set in onCreateView before onViewCreated reads its id.
 */
package com.zenrador.fismobile.fragment.dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment

import app.analytics.AnalyticsEvents

import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.DependentDetails
import com.zenrador.fismobile.view.common.DetailsRow
import com.wage_parity.fismobile.R

import databinding.FragmentDependentDetailsBinding

import app.core.logError
import app.core.navigateIfNotCurrent
import androidx.core.os.bundleOf

import ui.showSuccessMessage

import app.core.UiUtils as ViewUtils
import util.formatDate

import app.dependent.DependentViewModel
import util.observe
import app.dependent.details.FragmentObserver

class DependentDetailsFragment : Fragment() {
    private lateinit var dependent: Dependent
    /**
     * Resolved through Koin on first access, with no qualifier or parameters.
     */
    val viewModel: DependentViewModel by lazy { this.getViewModel(DependentViewModel::class, null, null) }
    /**
     * Set in onCreateView and cleared in onDestroyView; every other use goes through a safe call,
     * so code running after the view is gone does nothing.
     */
    var binding: FragmentDependentDetailsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment has no arguments, and the cast throws if
        // "dependent" is missing or of another type.
        dependent = requireArguments().get("dependent") as Dependent
        return FragmentDependentDetailsBinding.inflate(inflater, container, false).apply {
            binding = this
            viewModel = this@DependentDetailsFragment.viewModel
            // Only the names are copied, so the header can show before the lookup finishes.
            dependentDetails = DependentDetails(firstName = dependent.firstName,lastName = dependent.lastName)
            resources = this@DependentDetailsFragment.resources
            executePendingBindings()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The details card is shown only when the user holds AccessDependentInfo; otherwise it
        // takes no space.
        binding?.viewCard?.visibility =
            if (viewModel.accessRightChecker.hasAccessRight(AccessRight.AccessDependentInfo)) View.VISIBLE else View.GONE
        // Runs each time the view is created, so coming back to this screen loads the details
        // again.
        viewModel.lookupDependentDetails(dependent.dependentId)

        viewModel.details.observe(viewLifecycleOwner,
            onSuccess = { details ->
                binding?.run {
                    setDependentDetails(details)
                    // Flushes the new values into the layout before bindDetails rebuilds the
                    // linked-account rows.
                    executePendingBindings()
                    bindDetails(this@DependentDetailsFragment, details)
                }
            },
            onStart = ViewUtils.requireBaseActivity(this@DependentDetailsFragment)::showLoadingDialog,
            onComplete = ViewUtils.requireBaseActivity(this@DependentDetailsFragment)::hideLoadingDialog,
            onError = {
                ViewUtils.requireMainActivity(this@DependentDetailsFragment).handleApiError(it)
                logError("Error while loading details: $it")
            }
        )

        viewModel.issueCardResult.observe(viewLifecycleOwner,
            onSuccess = {
                showSuccessMessage(messageRes = R.string.dependent_card_issued)
                binding?.run {
                    // Mark the dependent as holding a card now
                    setDependentDetails(dependentDetails!!.copy(cardIssued = true, allowIssueNewCard = false))
                    // Receives the patched copy, so the card's click listener opens the edit
                    // screen with cardIssued set to true.
                    bindDetails(this@DependentDetailsFragment, dependentDetails)
                }
                ViewUtils.requireBaseActivity(this@DependentDetailsFragment).navigationState.trackEvent(AnalyticsEvents.issueDependentCardRequested)
            },
            onStart = ViewUtils.requireBaseActivity(this@DependentDetailsFragment)::showLoadingDialog,
            onComplete = ViewUtils.requireBaseActivity(this@DependentDetailsFragment)::hideLoadingDialog,
            onError = {
                ViewUtils.requireBaseActivity(this@DependentDetailsFragment).handleApiError(it)
                logError("Error looking up product: $it")
            }
        )

        viewModel.issueEnabled.observe(viewLifecycleOwner, FragmentObserver(this, 1))
    }

    /** Opens the edit screen for the dependent whose details are shown. */
    fun showDependentDetails(details: DependentDetails) {
        // Sends the details under the same "dependent" key that this fragment reads in
        // onCreateView.
        navigateIfNotCurrent(R.id.edit_dependent_fragment, bundleOf("dependent" to details))
    }

    override fun onDestroyView() {
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0

        // Wires the details card and lists the dependent's linked accounts
        fun bindDetails(fragment: DependentDetailsFragment, details: DependentDetails?) {
            // Null details change nothing, which leaves any earlier listener and rows in place.
            if (details != null) {
                fragment.binding?.run {
                    viewCard?.setOnClickListener {
                        fragment.showDependentDetails(details)
                    }
                }
                fragment.binding?.run {
                    // A null list counts as empty, so the section is hidden.
                    if (details.linkedAccounts?.isNotEmpty() == true) {
                        linkedAccountsSection?.visibility = View.VISIBLE;
                    } else {
                        linkedAccountsSection?.visibility = View.GONE;
                    }
                }
                // Clearing the container first stops repeated calls, such as the first load and
                // then a card issue, from adding duplicate rows.
                fragment.binding?.linkedAccountsContainer?.removeAllViews()
                details.linkedAccounts?.forEach { account ->
                    val container = DetailsRow(fragment.requireContext()).apply {
                        addColon = false
                        profileDetailsContainer.stacked = false
                        // With weights 3 and 2 out of 5, the label gets 60% of the row width and
                        // the value gets 40%.
                        profileDetailsContainer.totalWeight = 5
                        profileDetailsContainer.labelWeight = 3
                        profileDetailsContainer.contentWeight = 2
                        profileDetailsContainer.applyWeights()
                        setLabel(account.displayHeader)
                        // Puts the plan start date on the first line and the end date on the
                        // second.
                        setValue(account.planStartDate.formatDate() + "\n" + account.planEndDate.formatDate())
                        val dimen = fragment.resources.getDimensionPixelSize(R.dimen.margin);
                        // The same margin dimension pads all four sides of each row.
                        setPadding(dimen, dimen, dimen, dimen)
                    }
                    fragment.binding?.linkedAccountsContainer?.addView(container)
                }
            }
        }
    }

}

/*
 * Shows a summary of a pending contribution and submits it. The layout is bound to a
 * ContributionsViewModel shared across the contribution navigation graph, so values entered on
 * earlier screens appear here. A checkbox gates the submit button, and pressing the button calls
 * submitContribution. The fragment observes the result. On success it logs an analytics event,
 * refreshes the notification center model and opens the confirmation screen. On error it passes
 * the error to the activity's API error handler and logs it.
 */
package com.zenrador.fismobile.fragment.contribution

import app.analytics.AnalyticsEventAction
import app.analytics.AnalyticsEvents
import app.analytics.ContributionEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.wage_parity.fismobile.R
import app.databinding.DetailsBinding
import app.core.requireBaseActivity
import app.core.requireMainActivity
import extensions.toEventProperties
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.core.logError
import app.core.navController
import app.core.navigateIfNotCurrent
import app.contribution.coroutines.ContributionsViewModel
import app.contribution.coroutines.submitContribution

class ContributionPreviewFragment : Fragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView. Every use goes through safe calls, so code
   * running without a view does nothing.
   */
  var binding: DetailsBinding? = null

  // Scoped to the contribution graph so the whole flow shares one instance
  val viewModel: ContributionsViewModel by sharedViewModel(from = {
    navController().getBackStackEntry(R.id.make_contribution_graph)
  })

  /**
   * Activity-scoped notification center model, refreshed after a successful submit.
   */
  private val sharedViewModel: NotificationCenterViewModel by sharedViewModel()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      DetailsBinding.inflate(inflater, container, false).apply {
        binding = this
        setDetailsModel(this@ContributionPreviewFragment.viewModel)
      }.root

  // The submit button is only enabled while the responsibility box is checked
  private fun configureActionButton() {
    // If the binding is null, nothing is assigned. If only the checkbox is missing, the elvis
    // default leaves the button disabled.
    binding?.actionButton?.isEnabled = binding?.checkBox?.isChecked ?: false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The listener does not fire when it is registered, so configureActionButton is also called
    // once below to set the starting state.
    binding?.checkBox?.setOnCheckedChangeListener { _, _ -> configureActionButton() }
    binding?.checkBox?.apply {
      // When dateBounds is null, the responsibility text is formatted with 0.
      val title = viewModel.dateBounds?.externalAccountTransferDaysToDelay ?: 0
      text = getString(R.string.contributions_make_understand_responsibility, title)
    }

    configureActionButton()

    binding?.actionButton?.setOnClickListener {
      viewModel.submitContribution()
    }

    // Tied to viewLifecycleOwner so it stops with the view. The next two callbacks show and hide
    // the activity's loading dialog, and the last one handles failures.
    viewModel.contributionResult.observe(viewLifecycleOwner, {
      val tracker = requireBaseActivity().navigationState
      val event = AnalyticsEvents.hsaContributionSubmitted
      // Built from the view model's state when the result arrives, with the last three arguments
      // fixed as null, null and 0.
      val data = ContributionEvent(viewModel.accountsLoaded,
          viewModel.makeContribution.contributionYear.toString(),
          viewModel.makeContribution.account.get()?.flexAccountId,
          viewModel.makeContribution.account.get()?.balance,
          viewModel.makeContribution.account.get()?.hsaSummary?.totalPriorContributions,
          viewModel.makeContribution.account.get()?.hsaSummary?.totalAvailableToSpend,
          viewModel.makeContribution.contributionAmount.getValue(), null, null, 0
      )
      tracker.analyticsClient.logEvent(event, data, AnalyticsEventAction(tracker, data, event),
          mapOf(
              "Opportunity initiated" to data.useCatchUp.toString(),
              "Contribution year" to data.contributionYear,
              "Account ID" to data.contributionNote,
              "Account Balance" to data.employeeAmount.toString(),
              "Prior contribution total" to data.employerAmount.toString(),
              "Contribution max" to data.catchUpAmount.toString(),
              "Current contribution amount" to data.totalAmount.toString()
          ).toEventProperties()
      )
      sharedViewModel.refresh()
      navigateIfNotCurrent(R.id.contribution_confirmation_fragment)
    }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog,
        {
          requireMainActivity().handleApiError(it)
          logError("Error during submit contribution: $it")
        })
  }

  override fun onDestroyView() {
    // Cleared before super so the views it references are not held after the view is destroyed.
    binding = null
    super.onDestroyView()
  }

}

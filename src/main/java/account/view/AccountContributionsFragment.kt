/*
 * Shows a contributions summary for the account passed in the fragment's arguments. onAttach reads
 * that account and hands it to a view model shared with the host activity. onViewCreated then
 * observes the contribution list, starts loading it and fills the header views from the account
 * and the year summaries. It also picks which button to show by whether the account has active
 * external bank accounts. The binding is held only between onCreateView and onDestroyView, so
 * later code reaches views through safe calls.
 */
package account.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.contribution.coroutines.ContributionsViewModel
import app.contribution.coroutines.loadContributionList
import app.core.UiUtils
import app.databinding.ContributionSummaryBinding
import app.dispatch.ScrollChangeHandler
import app.ui.clicks.BaseBindingActivity
import app.core.navigateIfNotCurrent
import app.profile.ui.HsaContributionsAccountFormArgs
import logging.Logger2
import com.zenrador.fismobile.model.account.Account
import com.wage_parity.fismobile.R
import account.LoadingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import ui.click.ClickDispatcher

class AccountContributionsFragment : Fragment() {

    private var binding: ContributionSummaryBinding? = null
    private val loadingViewModel: LoadingViewModel by sharedViewModel()
    /**
     * Created lazily on first access, and its factory receives account, so that first access must
     * come after account is assigned in onAttach.
     */
    private val accountViewModel: ContributionsViewModel by sharedViewModel { parametersOf(account) }
    lateinit var account: Account
    var initialized = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing or null argument throws here, before the view model is ever created.
        account = requireArguments().getParcelable("ACCOUNT_KEY")!!
        accountViewModel.accountLiveData.set(account)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_contributions, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callbacks passed here handle, in order, the list, the start and end of loading
        // through the shared loading view model, and errors.
        accountViewModel.contributionsList.observe(viewLifecycleOwner, { contributions ->
            val numRemaining = contributions?.size ?: 0
            // A null list counts as zero, so the pending view is hidden; a list of 3 items shows
            // it.
            binding?.contributionHeader?.pendingContributionsView?.visibility = if (numRemaining > 0) {
                VISIBLE
            } else {
                GONE
            }
            // Null is replaced with an empty list, so the view always receives a list.
            binding?.contributionHeader?.pendingContributionsView?.contributions = contributions ?: emptyList()
        }, loadingViewModel::beginLoading, loadingViewModel::endLoading,
            { exception ->
                UiUtils.requireBaseActivity(this).handleApiError(exception)
                // Errors are both handed to the base activity for display and logged.
                Logger2.logError(this, "Error during loading contribution: $exception")
            })

        // Loading starts only after the observer above is registered, so its results and errors go
        // through those callbacks.
        accountViewModel.loadContributionList()
        binding?.summaryView?.account = account
        // Both year summaries are read once here, so later changes to them do not reach these
        // views through this code.
        binding?.contributionHeader?.byYearView?.contributionByYear = accountViewModel.currentYearSummary.get()
        binding?.contributionHeader?.byYearPreviousView?.contributionByYear = accountViewModel.previousYearSummary.get()
        binding?.contributionHeader?.let {
            it.summaryContainer.visibility = if (account.hasContributionPerPayCheck) VISIBLE else GONE
            it.perPayCheckView.account = account
        }

        val hasBankAccount = account.activeExternalBankAccounts.isNotEmpty()
        // With one or more active bank accounts, the footer button shows and the label and action
        // button hide; with none, the reverse.
        binding?.footerButton?.visibility = if (hasBankAccount) VISIBLE else GONE
        binding?.summaryLabel?.visibility = if (hasBankAccount) GONE else VISIBLE
        binding?.actionButton?.visibility = if (hasBankAccount) GONE else VISIBLE

        if (hasBankAccount) {
            binding?.footerButton?.setOnClickListener(
                ClickDispatcher(this, 2)
            )
        } else {
            // no bank account yet: the form that adds one for this HSA's contributions
            binding?.actionButton?.setOnClickListener {
                // Opens the account form with a null first argument and this account.
                navigateIfNotCurrent(R.id.hsa_contributions_account_form_fragment, HsaContributionsAccountFormArgs(null, account).toBundle())
            }
        }

        binding?.scrollView?.setOnScrollChangeListener(ScrollChangeHandler(this, 8))
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy; a later onCreateView
        // inflates a new one.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(ScrollChangedListener.INSTANCE)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

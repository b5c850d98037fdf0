/*
 * Builds a paged account menu from the account passed in the navigation arguments and the profile
 * user's reimbursement settings, with one ViewPager2 page per visible action. The action list is
 * built once, then filtered to the visible actions, and both the pager adapter and the page
 * callback index into that same filtered list. When a page is selected, the callback updates the
 * title and tracks an analytics event, or leaves for the accounts list on the BACK page. The
 * binding exists only between onCreateView and onDestroyView, and the callback is unregistered
 * before the binding is cleared.
 */
package com.zenrador.fismobile.fragment.account

import account.LoadingViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvents
import app.analytics.Screen.*
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.zenrador.fismobile.fragment.account.AccountAction.*
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.account.InvestSolutionState.DEVENIR
import com.zenrador.fismobile.model.account.InvestSolutionState.DRIVE
import com.wage_parity.fismobile.R
import app.graphics.createBackgroundBitmap
import app.databinding.AccountTitleBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ProfileViewModel
import app.ui.clicks.FragmentObserver
import app.core.navigateWithSpecsDefaults
import app.core.popBackStackTo
import app.core.requireBaseActivity
import app.core.hasBackStackEntry
import app.core.DataUtils.lazyValue
import account.view.AccountMenuFragmentArgs
import account.view.AccountTabsAdapter
import account.view.ActionClickListener

class AccountMenuFragment : Fragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    val args by navArgs<AccountMenuFragmentArgs>()
    var binding: AccountTitleBinding? = null
    private val menuViewModel: LoadingViewModel by sharedViewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Insertion order is page order, and BACK is always last. Example: an HSA account with
     * investments available in DEVENIR state, whose user offers CARD but has another method
     * selected, with no autopay or advance, gives DETAILS, CONTRIBUTIONS, INVESTMENTS,
     * TRANSACTIONS, CONNECTED_CASH, BACK.
     */
    val actionList by lazyValue {
        val account = args.account
        val profileUser = profileViewModel.profileUser
        ArrayList<AccountAction>().apply {
            add(DETAILS)
            if (account.isHSA) {
                add(CONTRIBUTIONS)
                if (account.isInvestmentAvailable) {
                    when (account.investmentSolutionState) {
                        DEVENIR -> add(INVESTMENTS)
                        DRIVE -> add(INVESTMENTS_WEB_PORTAL)
                        else -> {}
                    }
                }
            }
            add(TRANSACTIONS)
            val reimbursementMethods = profileUser.reimbursementMethodList
            val reimbursementMethod = profileUser.reimbursementMethod
            // CONNECTED_CASH is added only when CARD is an offered method but is not the one
            // currently chosen.
            if (reimbursementMethods.contains(ReimbursementMethod.CARD) &&
                reimbursementMethod != ReimbursementMethod.CARD
            ) {
                add(CONNECTED_CASH)
            }
            if (account.isAutoPayEnabled || account.isAutoReimbursementEnabled) {
                add(PREFERENCES)
            }
            if (account.isHSAAdvanceEligible) {
                add(HSA_ADVANCE)
            }
            add(BACK)
        }
    }

    /**
     * Each of these actions is added at most once, so a single remove drops it. The example above
     * becomes five pages, with BACK at index 4.
     */
    private val visibleActions by lazyValue {
        val actions = actionList.toMutableList()
        actions.remove(CONNECTED_CASH)
        actions.remove(INVESTMENTS_WEB_PORTAL)
        actions.toList()
    }

    /**
     * Kept in a field so that the same instance can be unregistered in onDestroyView.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // the back page leaves the menu for the accounts list
            if (position == actions.indexOf(BACK)) {
                // The accounts fragment is reused if it is already on the back stack. Otherwise
                // the accounts graph is opened with everything above home popped.
                if (hasBackStackEntry(R.id.accounts_fragment)) {
                    popBackStackTo(R.id.accounts_fragment, false)
                } else {
                    navigateWithSpecsDefaults(R.id.accounts_graph) {
                        it.setPopUpTo(R.id.home_fragment, false)
                    }
                }
            } else {
                val action = actions[position]
                // TRANSACTIONS and any other unmapped action give null, so no scroll event is
                // tracked for them.
                val screen = when (action) {
                    DETAILS -> ACCOUNT_DETAILS
                    CONTRIBUTIONS -> ACCOUNT_CONTRIBUTIONS
                    INVESTMENTS, INVESTMENTS_WEB_PORTAL -> ACCOUNT_INVESTMENTS
                    HSA_ADVANCE, PREFERENCES -> ACCOUNT_HSA_ADVANCE
                    else -> null
                }
                if (screen != null) {
                    val event = AnalyticsEvents.accountViewScrolled
                    requireBaseActivity.navigationState.trackEvent(event, AnalyticsEvent(null, screen))
                }
                binding?.titleView?.text = getString(action.resId)
            }
        }
    }

    val actions get() = visibleActions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AccountTitleBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeListener)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // indexOf returns -1 when args.action is not among the visible pages, for example
        // CONNECTED_CASH.
        val index = actions.indexOf(args.action)
        binding?.pager?.apply {
            adapter = AccountTabsAdapter(
                childFragmentManager,
                lifecycle,
                args.account,
                actions
            )
            // Pages change only programmatically, never by swiping.
            isUserInputEnabled = false
            // The visible list holds at most seven actions, so a limit of 10 keeps every page
            // alive.
            offscreenPageLimit = 10
            // The page is positioned before the callback is registered, so this initial jump
            // triggers no navigation or analytics. That is why the title is set by hand just
            // below.
            setCurrentItem(index, false)
            registerOnPageChangeCallback(pageChangeListener)
            actions.getOrNull(currentItem)?.resId?.let {
                binding?.titleView?.text = getString(it)
            }
        }
        binding?.accountTitleView?.text = args.account.displayHeader
        profileViewModel.loadEmployee()
        binding?.apply {
            container.setOnClickListener(ActionClickListener(this@AccountMenuFragment, this, 0))
        }
        menuViewModel.isLoading.observe(viewLifecycleOwner, FragmentObserver(this, 1))
    }

    // shows the expanded menu over a snapshot of the current page
    fun setExpandedMenuVisible(isExpanded: Boolean) {
        binding?.apply {
            if (isExpanded) {
                // A snapshot is taken only when expanding. Collapsing just hides the container and
                // leaves its last background in place.
                val rect = Rect(0, 0, pager.width, pager.height)
                val bitmap = createBackgroundBitmap(requireContext(), pager, rect)
                fragmentContainerView.background = BitmapDrawable(resources, bitmap)
            }
            fragmentContainerView.isVisible = isExpanded
        }
    }
}

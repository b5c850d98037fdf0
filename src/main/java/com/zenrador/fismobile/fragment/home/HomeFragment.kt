/*
 * Home screen that greets the user by local time, shows their accounts in a swipeable pager with
 * arrow buttons, lists notifications and shows a balance-alert footer. onViewCreated sets up click
 * listeners and observers on several view models, then starts the notification refresh and
 * balance-alert load. Each accounts result can start the onboarding-steps load while stepsLoaded
 * is false, and that result either opens the onboarding activity or may show the rate-us dialog.
 * The binding exists only between onCreateView and onDestroyView, so all view access uses safe
 * calls.
 */
package com.zenrador.fismobile.fragment.home

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import app.account.view.AccountFlexKeyComparator
import app.account.view.DescendingNumberComparator
import app.account.view.HomeAccountClickListener
import app.account.view.HomeAlertsObserver
import app.account.view.HomeNavigationClickListener
import app.account.view.HomeNotificationClickListener
import app.accounts.AccountTab
import app.adapters.AccountPagerAdapter
import app.adapters.NotificationAdapter
import app.analytics.AnalyticsEvents
import app.analytics.DurationEvent
import app.communications.CommunicationDetailsArgs
import app.communications.MessageClickListener
import app.core.UserStore
import app.core.handleNavCommand
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.requireMainActivity
import app.core.setHtmlText
import app.core.setVisible
import app.core.setVisibleOrGone
import app.databinding.ListHeaderBinding
import app.quanotix.EmployeeViewModel
import app.onboarding.OnboardingViewModel
import app.norvelio.coroutines.BankAccountViewModel
import app.ui.clicks.ViewClickListener
import logging.Logger2
import account.AccountsListViewModel
import profile.ProfileViewModel
import notificationcenter.NotificationCenterViewModel
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.api.BalanceAlert
import com.zenrador.fismobile.model.communications.CommunicationItem
import com.wage_parity.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class HomeFragment : Fragment(), MessageClickListener {

    @JvmField
    var binding: ListHeaderBinding? = null

    /**
     * Scoped to this fragment and created with AccountTab.CURRENT as its parameter; the view
     * models below are Koin shared view models and come from the host activity.
     */
    private val accountsViewModel: AccountsListViewModel by viewModel { parametersOf(AccountTab.CURRENT) }
    private val communicationsViewModel: NotificationCenterViewModel by sharedViewModel()
    private val userViewModel: EmployeeViewModel by sharedViewModel()
    private val sessionViewModel: ProfileViewModel by sharedViewModel()
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel()
    private val balanceAlertViewModel: BankAccountViewModel by sharedViewModel()
    /**
     * Holds the last alert shown in the footer, or null when no alert is shown or loading failed;
     * created on first access.
     */
    val balanceAlertLiveData by lazy { MutableLiveData<BalanceAlert?>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent container; the root is returned through a non-null assertion
        // that holds right after inflation.
        binding = ListHeaderBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration near the end of onViewCreated; between onDestroyView and
        // here the callback still runs but finds a null binding and does nothing.
        userViewModel.observableState.removeOnPropertyChangedCallback(userPropertyCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // action bar with greeting text
        binding?.nestedLayout?.titleText?.text = buildGreeting()
        binding?.nestedLayout?.leftIcon?.setOnClickListener(HomeNavigationClickListener(this, 0))
        binding?.nestedLayout?.rightIcon?.setOnClickListener(ViewClickListener(this, 12))
        binding?.nestedLayout?.alertsCount?.setOnClickListener(HomeNotificationClickListener(this, 0))

        // accounts list (scrollable)
        viewPager?.adapter = AccountPagerAdapter(childFragmentManager)
        // The true argument makes the tabs rebuild whenever the pager adapter's data changes.
        binding?.headerView?.tabs?.setupWithViewPager(viewPager, true)
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Runs on every page change, tracking a swipe analytics event and recomputing which
            // arrows are visible.
            override fun onPageSelected(position: Int) {
                requireBaseActivity().navigationState
                    .trackEvent(AnalyticsEvents.accountsPageSwipe)
                updatePagerArrows()
            }
        })
        binding?.headerView?.leftIcon?.setOnClickListener(HomeAccountClickListener(this, 0))
        binding?.headerView?.rightIcon?.setOnClickListener(HomeNavigationClickListener(this, 1))

        binding?.contentList?.titleText?.text = "0"

        // list of alerts (scrollable)
        binding?.contentList?.recyclerView?.let { recyclerView ->
            recyclerView.adapter = NotificationAdapter(requireContext(), communicationsViewModel, this)
        }
        // notificationData is observed twice on this view lifecycle, with observer index 0 here
        // and 1 further down, so both receive every update.
        communicationsViewModel.notificationData.observe(viewLifecycleOwner, HomeAlertsObserver(
            this, 0))
        val dletColor = ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)
        // The divider is added only when the drawable resolves; the orientation value 1 is
        // DividerItemDecoration.VERTICAL.
        if (dletColor != null) {
            binding?.contentList?.recyclerView?.addItemDecoration(DividerItemDecoration(requireContext(), 1).apply {
                setDrawable(dletColor)
            })
        }
        binding?.contentList?.descriptionText?.setOnClickListener(HomeNotificationClickListener(this, 1))

        binding?.headerView?.titleText?.setOnClickListener(HomeAccountClickListener(this, 1))

        binding?.footerView?.actionButton?.setOnClickListener(HomeNavigationClickListener(this, 2))

        // External accounts load before the accounts observer is attached.
        sessionViewModel.loadExternalAccounts()
        accountsViewModel.accounts.observe(viewLifecycleOwner,
            { action ->
                // build accounts tabs (dynamically)
                val accounts = action ?: emptyList()
                if (accounts.isNotEmpty()) {
                    // Keeps every account page alive, for example 4 accounts give a limit of 3;
                    // skipped for an empty list.
                    viewPager?.offscreenPageLimit = accounts.size - 1
                    binding?.headerView?.titleText?.setVisible()
                }
                pagerAdapter?.let { adapter ->
                    // HSA accounts first, then FSA, then the rest grouped by balance
                    val hsaAccounts = accounts.filter { it.isHSA }
                    val fsaAccounts = accounts.filter { it.isFSA }
                    val otherAccounts = (accounts - hsaAccounts - fsaAccounts)
                        .groupBy { it.balance }
                        .toSortedMap(DescendingNumberComparator())
                        .flatMap { it.value.sortedWith(AccountFlexKeyComparator()) }
                    adapter.accounts = hsaAccounts + fsaAccounts + otherAccounts
                    // Without this call the pager keeps its old page count and pages.
                    adapter.notifyDataSetChanged()
                }
                // The page count may have changed, so arrow visibility is recomputed here as well
                // as on swipes.
                updatePagerArrows()
                binding?.headerView?.tabContent?.setVisible()

                // load remaining onboarding steps once
                if (!onboardingViewModel.stepsLoaded) {
                    onboardingViewModel.remainingStepsLoader.load(onboardingViewModel.viewModelScope) {
                        onboardingViewModel.loadRemainingSteps()
                    }
                }
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            { error ->
                requireBaseActivity().handleApiError(error, HomeNavigationHandler(this))
                Logger2.log(this, "Error while loading accounts: $error")
            })

        communicationsViewModel.notificationData.observe(viewLifecycleOwner, HomeAlertsObserver(this, 1))

        // report errors while loading opportunities
        communicationsViewModel.refreshRequest.observe(viewLifecycleOwner,
            onError = { error ->
                requireBaseActivity().handleApiError(error)
                Logger2.log(this, "Error loading opportunities: $error")
            })

        // Null commands are ignored; the activity's loading dialog is shown and hidden around
        // command handling.
        communicationsViewModel.navigationEvent.observe(viewLifecycleOwner,
            { navCommand ->
                if (navCommand != null) {
                    handleNavCommand(navCommand)
                }
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog)

        // show onboarding for remaining steps, otherwise the rate us dialog
        onboardingViewModel.remainingStepsLoader
            .observe(viewLifecycleOwner,
                { steps ->
                    if (onboardingViewModel.steps.isNotEmpty()) {
                        startActivity(Intent(requireBaseActivity(), ActivityOnboarding::class.java)
                            .putExtras(bundleOf("steps" to onboardingViewModel.steps)))
                    } else {
                        showRateUsDialog(this)
                    }
                },
                onError = { error ->
                    Logger2.log(this, "Error during loading onboarding remaining steps: $error")
                    showRateUsDialog(this)
                })

        // ineligible charge balance alert
        balanceAlertViewModel.balanceAlert
            .observe(viewLifecycleOwner,
                { action ->
                    if (action != null && action.showAlert) {
                        binding?.footerView?.containerLayout?.setVisible()
                        binding?.footerView?.titleView?.setHtmlText(action.alertText)
                        binding?.footerView?.titleView?.movementMethod = LinkMovementMethod.getInstance()
                        balanceAlertLiveData.value = action
                    } else {
                        balanceAlertLiveData.value = null
                    }
                },
                onError = { error ->
                    balanceAlertLiveData.value = null
                    Logger2.log(this, "Error during loading balance alert: $error")
                })

        // Rebuilds the greeting on any change to the user's state, such as the first name arriving
        // after the greeting was first built.
        userViewModel.observableState.addOnPropertyChangedCallback(userPropertyCallback)

        // refresh notifications
        communicationsViewModel.refresh()

        // load balance alert
        balanceAlertViewModel.balanceAlert.load(balanceAlertViewModel.viewModelScope) {
            balanceAlertViewModel.loadBalanceAlert()
        }
    }

    /**
     * Null when the view is gone or the pager holds an adapter of another type.
     */
    val pagerAdapter: AccountPagerAdapter?
        get() = viewPager?.adapter as? AccountPagerAdapter
    val viewPager: ViewPager?
        get() = binding?.headerView?.pager
    val userViewModelValue: EmployeeViewModel
        get() = userViewModel

    val communicationsViewModelValue: NotificationCenterViewModel
        get() = communicationsViewModel

    /**
     * Example with 3 pages: at position 0 only the right arrow shows, at 1 both show, at 2 only
     * the left shows; with 0 pages both are hidden because position < -1 is false.
     */
    fun updatePagerArrows() = viewPager?.run {
        val totalCount = adapter?.count ?: 0
        val position = currentItem
        binding?.headerView?.leftIcon?.setVisibleOrGone(position > 0)
        binding?.headerView?.rightIcon?.setVisibleOrGone(position < (totalCount - 1))
    }

    override fun onDestroyView() {
        // Cleared before super so callbacks that run after this point skip view work.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Arrows are recomputed on return, since the page may have changed while paused.
        updatePagerArrows()
    }

    /**
     * Marks the message read, tracks an open event with its request key and subject, then
     * navigates to the message screen unless it is already showing.
     */
    override fun onMessageClicked(item: CommunicationItem) {
        communicationsViewModel.markMessageAsRead(item, true)
        requireBaseActivity().navigationState
            .trackMessage(AnalyticsEvents.messageOpened,
                DurationEvent(item.communicationRequestKey, item.subject, null, 0))
        navigateIfNotCurrent(R.id.message_fragment,
            CommunicationDetailsArgs(item).toBundle())
    }

    fun buildGreeting(): String {
        val date = Calendar.getInstance().time
        // The time becomes an HHmm number in the stored device time zone, or New York time when
        // none is stored; 7:45 gives 745 and 20:10 gives 2010.
        val time = SimpleDateFormat("HHmm", Locale.US).run {
            timeZone = TimeZone.getTimeZone((UserStore.appPreferences.getString("ORIGINAL_DEVICE_TIMEZONE", null)
                ?: "America/New_York"))
            format(date)
        }.toInt()
        val greeting = getString(
            if ((time in 300..1159)) {
                R.string.greeting_text_morning
            } else if ((time in 1200..1659) || (time !in 1700..2359 && time !in 0..259)) {
                R.string.greeting_text_afternoon
            } else {
                R.string.greeting_text_evening
            })
        // The first name is read at call time, which is why the property callback calls this
        // again.
        return getString(R.string.greeting_text_fmt, greeting, userViewModel.employeeFirstName.value)
    }

    /**
     * Ignores the sender and property id and rebuilds the whole greeting on any change.
     */
    private val userPropertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding?.nestedLayout?.titleText?.text = buildGreeting()
        }
    }

    companion object {

        fun showRateUsDialog(fragment: HomeFragment) {
            val preferences = UserStore.appPreferences
            // every tenth login until the user has rated the app
            val showRateUs = !UserStore.rateUsHistory.getBoolean("RATE_US_COMPLETED", false) &&
                preferences.getInt("LOGIN_COUNT", 1) % 10 == 0
            if (showRateUs) {
                val mainActivity = fragment.requireMainActivity()
                val message = fragment.getString(
                    R.string.rate_us_text_home, fragment.getString(R.string.app_name))
                // The dialog takes three labels in the order later, No, Yes, with the message
                // naming the app.
                val positive1 = fragment.getString(R.string.later)
                val negative = fragment.getString(R.string.No)
                val positive2 = fragment.getString(R.string.Yes)
                mainActivity
                    .showMessageDialog(message, positive1, negative, positive2)
            }
        }
    }

}

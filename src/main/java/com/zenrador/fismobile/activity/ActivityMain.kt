package com.zenrador.fismobile.activity

import android.Manifest
import android.content.pm.PackageManager
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import account.AccountsListViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsEvent
import app.core.OpenLinkAction
import app.core.UserStore
import app.databinding.MainScreenBinding
import app.ui.clicks.BaseBindingActivity
import app.ui.clicks.DrawerListener
import app.ui.clicks.MainButtonClickListener
import app.ui.clicks.MainNavClickListener
import app.ui.clicks.MainNavListener
import app.ui.clicks.ViewClickListener
import app.ui.receipts.DispatchClickListener
import com.wage_parity.fismobile.R
import decoration.KeyManager
import dialog.AlertDialogFragment
import app.dispatch.ActivityHolder
import ui.keyboard.ActivityDestroyWatcher
import ui.keyboard.KeyboardVisibilityListener
import ui.keyboard.ListenerRefs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import notificationcenter.NotificationCenterViewModel

/**
 * The signed-in screen: a drawer with the side menu, a header, the bottom menu and the navigation
 * host of main_graph.
 */
internal class ActivityMain : BaseBindingActivity<MainScreenBinding>(R.layout.activity_main) {

    /**
     * While the drawer is locked the bottom bar stays hidden.
     */
    @JvmField
    var drawerLocked = false

    private val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.content_container) as NavHostFragment

    /**
     * The idle task (every 10 s) signs out once the user has left the app alone for SESSION_TIMEOUT:
     * each interaction renews the session's timestamp.
     */
    override fun isTimeoutEnabled(): Boolean = isSessionExpired()

    /**
     * Back after SESSION_TIMEOUT away (the timestamp is taken when the screen is left), the session
     * has expired; zero is no session.
     */
    override fun isSessionExpired(): Boolean =
        sessionTimer.timestamp != 0L && System.currentTimeMillis() - sessionTimer.timestamp >= SESSION_TIMEOUT

    override fun createNavController(): NavController = navHostFragment.navController

    override fun onBindingReady() {
        val screen = binding ?: return
        val header = screen.toolbar.root
        header.findViewById<View>(R.id.header_menu)?.setOnClickListener(MainButtonClickListener(this, 0))
        header.findViewById<View>(R.id.header_profile)?.setOnClickListener(MainButtonClickListener(this, 1))
        header.findViewById<View>(R.id.header_menu_home)?.setOnClickListener(MainNavClickListener(this, 0))
        header.findViewById<View>(R.id.header_alert_icon)?.setOnClickListener(MainNavClickListener(this, 1))
        header.findViewById<View>(R.id.header_menu_back)?.setOnClickListener(ViewClickListener(this, 0))
        header.findViewById<View>(R.id.header_logout)?.setOnClickListener { logout() }

        screen.drawerLayout.addDrawerListener(DrawerListener(this))
        // A bottom menu item navigates to the graph of the same id.
        screen.bottomMenu.menu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                DispatchClickListener(item, screen.bottomMenu, 9).onClick(screen.bottomMenu)
                return true
            }

            override fun onMenuModeChange(menu: MenuBuilder) = Unit
        })
        // A side-menu row goes through the first commit's menu dispatcher (kind 14) to onSideMenuItem.
        val keyManager = KeyManager { id, title -> onSideMenuItem(id, title) }
        screen.sideMenu.setMenuCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                account.view.DispatchClickListener(item, keyManager, 14).onClick(screen.sideMenu)
                return true
            }

            override fun onMenuModeChange(menu: MenuBuilder) = Unit
        })
        navController.addOnDestinationChangedListener(MainNavListener(this))
        // The accounts this activity shares with its screens (Activity tab, contribution form) load from the start: the
        // contribution form binds its HSA choice (ContributionsViewModel.hsaAccounts) from them on its first pass.
        getViewModel<AccountsListViewModel>()
        // The graph is set once the activity runs: the home screen shows the loading dialog with
        // showNow as soon as it starts, which this activity's FragmentManager refuses while it moves
        // its fragments to started.
        screen.root.post { navController.setGraph(R.xml.main_graph) }
        // The bottom bar hides while the soft keyboard is open. The listener sits on the content
        // view's first child, where ActivityDestroyWatcher removes it when this activity is destroyed.
        val keyboardListener = KeyboardVisibilityListener(screen.root, ActivityHolder(this))
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0).viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        application.registerActivityLifecycleCallbacks(ActivityDestroyWatcher(this, ListenerRefs(this, keyboardListener)))
    }

    /**
     * Closes the drawer, logs the opened item by its title, then signs out or navigates to the
     * destination of the item's id (the eligibility scanner once the camera is allowed).
     */
    private fun onSideMenuItem(id: Int, title: String) {
        binding?.drawerLayout?.closeDrawer(GravityCompat.START)
        navigationState.trackEvent(AnalyticsEvents.menuItemOpened, AnalyticsEvent(title, null))
        if (id == R.id.side_menu_logout) {
            logout()
        } else if (id == R.id.check_eligibility_fragment &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            // The scanner leaves at once without the camera, so the camera is asked for first.
            requestCameraPermission()
        } else {
            navigateTo(id)
        }
    }

    /** The notification data this activity shares with its screens refreshes while it is in front. */
    override fun onResume() {
        super.onResume()
        getViewModel<NotificationCenterViewModel>().startPendingJob()
    }

    override fun onPause() {
        getViewModel<NotificationCenterViewModel>().cancelPendingJob()
        super.onPause()
    }

    fun toggleDrawer() {
        val drawer = binding?.drawerLayout ?: return
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            drawer.openDrawer(GravityCompat.START)
        }
    }

    fun setBottomBarVisible(visible: Boolean) {
        binding?.bottomMenu?.visibility = if (visible && !drawerLocked) View.VISIBLE else View.GONE
    }

    /**
     * The header shows the menu button on the start screen of a graph and the back button
     * elsewhere.
     */
    fun updateHeaderForDestination(destination: NavDestination) {
        val header = binding?.toolbar?.root ?: return
        val topLevel = destination.parent?.startDestinationId == destination.id
        header.findViewById<View>(R.id.header_menu)?.visibility = if (topLevel) View.VISIBLE else View.GONE
        header.findViewById<View>(R.id.header_menu_back)?.visibility = if (topLevel) View.GONE else View.VISIBLE
    }

    fun onNavigationIconClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun setLoading(loading: Boolean) {
        if (loading) showLoadingDialog() else hideLoadingDialog()
    }

    fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
    }

    /**
     * Passes the location permission result on to the screen that asked for it.
     */
    fun onLocationPermissionResult() {
        val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment ?: return
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        @Suppress("DEPRECATION")
        fragment.onRequestPermissionsResult(REQUEST_LOCATION, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(granted))
    }

    /**
     * The rate-us prompt (HomeFragment.showRateUsDialog): Later leaves it for a later sign-in; after No or Yes it is
     * not shown again.
     */
    fun showMessageDialog(message: String, later: String, no: String, yes: String) {
        showDialog(AlertDialogFragment.create(text = message, title = null, actions = arrayOf(later, no, yes)) { index ->
            if (index > 0) UserStore.markRateUsCompleted()
        })
    }

    /**
     * Asks before opening the shop; buttons are No then Yes, and only Yes opens the link.
     */
    fun openShopLink(buttons: Array<String>) {
        val action = OpenLinkAction(this, getString(R.string.shop_link))
        showMessageDialog(
            title = getString(R.string.shop_dialog_title),
            message = getString(R.string.shop_dialog_message),
            button0 = buttons[0],
            cancelText = buttons[1],
        ) { index -> action.invoke(index) }
    }

    fun exitApp() {
        finishAffinity()
    }

    /**
     * Leaves the flow (the nested graph holding the current screen) back to the screen that opened
     * it, as the two-factor "unable to proceed" screen does.
     */
    fun closeFlow() {
        val flow = navController.currentDestination?.parent ?: return
        navController.popBackStack(flow.id, true)
    }

    companion object {
        const val INITIAL_ITEM = 0
        /** Idle or away this long (15 minutes), the user is signed out. */
        const val SESSION_TIMEOUT = 15 * 60 * 1000L
        private const val REQUEST_LOCATION = 802
        private const val REQUEST_CAMERA = 803
    }
}

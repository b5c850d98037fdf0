/*
 * Handles taps on the home screen in one of two ways, chosen by the integer kind given at
 * construction. Kind 0 moves the accounts pager back one page. Any other kind logs an analytics
 * event for the account on the current pager page and then opens that account's menu. The pager,
 * adapter and tracker are read from the fragment on each tap, so no view state is cached between
 * clicks.
 */
package app.account.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.model.account.Account;
import com.wage_parity.fismobile.R;

import account.view.AccountMenuFragmentArgs;
import app.adapters.AccountPagerAdapter;
import app.analytics.AccountEvent;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEventAction;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventLogger;
import app.analytics.Screen;
import app.analytics.ToggleEvent;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.core.UiUtils;
import kotlin.Pair;

import java.util.List;

public final class HomeAccountClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * Picks the branch in onClick. 0 pages backwards, and every other value opens the current
     * account's menu.
     */
    public final int kind;

    public HomeAccountClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment;
        switch (this.kind) {
            case 0: {
                // Move the accounts pager to the previous page
                homeFragment = this.fragment;
                ViewPager pager = homeFragment.getViewPager();
                // A missing pager counts as page -1, which gives -2, so nothing moves. On page 0
                // the result is -1, and the guard below also stops. From page 3 the result is 2.
                int previousItem = (pager != null ? pager.getCurrentItem() : -1) - 1;
                if (previousItem >= 0) {
                    // The pager is fetched again rather than reused. A null here skips the move
                    // even when the index check passed.
                    ViewPager previousPager = homeFragment.getViewPager();
                    if (previousPager != null) {
                        previousPager.setCurrentItem(previousItem);
                    }
                }
                break;
            }
            default: {
                // Track the tap and open the menu of the account shown in the pager
                homeFragment = this.fragment;
                ViewPager pager = homeFragment.getViewPager();
                if (pager != null) {
                    int currentItem = pager.getCurrentItem();
                    AccountPagerAdapter adapter = homeFragment.getPagerAdapter();
                    if (adapter != null) {
                        List<Account> accounts = adapter.accounts;
                        if (accounts != null) {
                            // getOrNull returns null when the current page index is past the end
                            // of the adapter's list, so a stale index skips both tracking and
                            // navigation.
                            Account account = CollectionsKt.getOrNull(accounts, currentItem);
                            if (account != null) {
                                AnalyticsTracker tracker = UiUtils.requireBaseActivity(homeFragment).getNavigationState();
                                ToggleEvent event = AnalyticsEvents.accountViewOpened;
                                // The screen is HSA details for HSA accounts and FSA details for
                                // FSA accounts, checked in that order. Any other account type gets
                                // null.
                                AccountEvent accountEvent = new AccountEvent(account, "details",
                                        account.isHSA() ? Screen.HSA_DETAILS : account.isFSA() ? Screen.FSA_DETAILS : null);
                                EventLogger logger = tracker.analyticsClient;
                                AnalyticsEventAction action = new AnalyticsEventAction(tracker, accountEvent, event);
                                // Three string properties go with the event: the flex key, the
                                // account type's enum name and the balance, each converted with
                                // String.valueOf.
                                Pair[] properties = new Pair[3];
                                String accountId = String.valueOf(account.getFlexKey());
                                properties[0] = new Pair<>("Account ID", accountId);
                                String accountType = account.getAccountType().name();
                                properties[1] = new Pair<>("Account Type", accountType);
                                String accountBalance = String.valueOf(account.getBalance());
                                properties[2] = new Pair<>("Account Balance", accountBalance);
                                logger.logEvent(event, accountEvent, action, MapsKt.mapOf(properties));
                                // Navigation runs only after the event is logged. The account and
                                // the DETAILS action travel to the menu as its argument bundle.
                                UiUtils.navigateTo(homeFragment, R.id.account_menu_fragment,
                                        new AccountMenuFragmentArgs(account, AccountAction.DETAILS).toBundle(), false, 4);
                            }
                        }
                    }
                }
            }
        }

    }
}

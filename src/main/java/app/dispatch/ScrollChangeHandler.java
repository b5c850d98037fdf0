package app.dispatch;

import android.view.View;

import account.view.AccountContributionsFragment;
import account.view.AccountDetailsFragment;
import account.view.AccountHsaAdvanceFragment;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEvents;
import app.analytics.Screen;
import app.core.UiUtils;

/**
 * Scroll listener of the account pages, chosen by {@code kind}: 5 account details, 7 HSA advance,
 * 8 contributions. When the page is scrolled down from its top, accountViewScrolled is tracked with
 * the page's screen; the HSA advance and contributions pages track it only once (their
 * {@code initialized} flag).
 */
public final class ScrollChangeHandler implements View.OnScrollChangeListener {
    public final int kind;
    public final Object target;

    public ScrollChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (oldScrollY != 0 || scrollY <= 0) {
            return;
        }
        switch (kind) {
            case 5:
                track((AccountDetailsFragment) target, Screen.ACCOUNT_DETAILS);
                return;
            case 7: {
                AccountHsaAdvanceFragment fragment = (AccountHsaAdvanceFragment) target;
                if (!fragment.getInitialized()) {
                    fragment.setInitialized(true);
                    track(fragment, Screen.ACCOUNT_HSA_ADVANCE);
                }
                return;
            }
            default: {
                AccountContributionsFragment fragment = (AccountContributionsFragment) target;
                if (!fragment.getInitialized()) {
                    fragment.setInitialized(true);
                    track(fragment, Screen.ACCOUNT_CONTRIBUTIONS);
                }
            }
        }
    }

    private static void track(Fragment fragment, Screen screen) {
        UiUtils.requireBaseActivity(fragment).getNavigationState()
                .trackEvent(AnalyticsEvents.accountViewScrolled, new AnalyticsEvent(null, screen));
    }
}

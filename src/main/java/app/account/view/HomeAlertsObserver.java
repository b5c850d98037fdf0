/*
 * Observes notification-center data on the home screen and acts according to the kind given at
 * construction. Kind 0 writes the display count into both the toolbar alert badge and the list
 * header's title text. Any other kind builds a BalanceObserver from the newest data and attaches
 * it to the fragment's balance-alert LiveData. The balanceObserver field carries state from one
 * change to the next: the previous observer is removed before the new one is added, so this
 * instance keeps only one attached at a time.
 */
package app.account.view;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.view.UserAlertsCountView;

import app.databinding.ContributionsListBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.UserAlertsCountBinding;

import notificationcenter.NotificationCenterViewModel;

public final class HomeAlertsObserver implements Observer {
    public final int kind;
    public final HomeFragment fragment;
    /**
     * The last BalanceObserver this instance attached. It is kept so the next change can detach it
     * before registering its replacement.
     */
    private BalanceObserver balanceObserver;

    public HomeAlertsObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        HomeFragment homeFragment;
        switch (this.kind) {
            case 0: {
                // Show the alert count in both the toolbar badge and the list header
                homeFragment = this.fragment;
                NotificationCenterViewModel.NotificationCenterData data = (NotificationCenterViewModel.NotificationCenterData) value;
                int count;
                // Null data shows 0 rather than leaving the old count in place.
                if (data != null) {
                    count = data.getDisplayCount();
                } else {
                    count = 0;
                }
                // Each binding level is null-checked, because the view may be gone. A missing link
                // skips only that view; the header text below is still updated.
                ListHeaderBinding binding = homeFragment.binding;
                if (binding != null) {
                    UserAlertsCountBinding alertsCount = binding.nestedLayout;
                    if (alertsCount != null) {
                        UserAlertsCountView alertsCountView = alertsCount.alertsCount;
                        if (alertsCountView != null) {
                            alertsCountView.setCount(count);
                        }
                    }
                }
                ListHeaderBinding headerBinding = homeFragment.binding;
                ContributionsListBinding listHeader;
                TextView countText;
                // listHeader is assigned inside the condition, so a null binding or a null content
                // list both leave countText null.
                if (headerBinding != null && (listHeader = headerBinding.contentList) != null) {
                    countText = listHeader.titleText;
                } else {
                    countText = null;
                }
                if (countText != null) {
                    countText.setText(String.valueOf(count));
                }
                break;
            }
            default: {
                homeFragment = this.fragment;
                NotificationCenterViewModel.NotificationCenterData data = (NotificationCenterViewModel.NotificationCenterData) value;
                BalanceObserver observer = new BalanceObserver(homeFragment, data);
                // Without this removal, every emission would add one more observer to the balance
                // LiveData, each holding older data.
                if (balanceObserver != null) {
                    homeFragment.getBalanceAlertLiveData().removeObserver(balanceObserver);
                }
                balanceObserver = observer;
                // Bound to the view lifecycle owner, so LiveData drops the observer when the
                // fragment's view is destroyed.
                homeFragment.getBalanceAlertLiveData().observe(homeFragment.getViewLifecycleOwner(), observer);
            }
        }

    }
}

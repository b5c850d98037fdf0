/*
 * Routes home-screen taps according to the kind given at construction. Kind 0 passes the tap to
 * the main activity's navigation-icon handler. Kind 1 moves the accounts pager forward one page.
 * Any other kind navigates to the online repayment graph.
 */
package app.account.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;

public final class HomeNavigationClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeNavigationClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment;
        switch (this.kind) {
            case 0: {
                homeFragment = this.fragment;
                UiUtils.requireMainActivity(homeFragment).onNavigationIconClick();
                break;
            }
            case 1: {
                // Move the accounts pager to the next page
                homeFragment = this.fragment;
                ViewPager pager = homeFragment.getViewPager();
                int currentItem;
                if (pager != null) {
                    currentItem = pager.getCurrentItem();
                } else {
                    currentItem = -1;
                }
                ViewGroup group = homeFragment.getViewPager();
                // The upper bound is the pager's child view count, not the adapter size. From page
                // 1 with 3 children, the pager moves to page 2. With no pager, the index is -1 and
                // the bound is 0, but the null check below still prevents any move.
                if (currentItem < (group != null ? group.getChildCount() : 0)) {
                    ViewPager nextPager = homeFragment.getViewPager();
                    if (nextPager != null) {
                        // The index is incremented only here, after the pager is known to exist.
                        currentItem++;
                        nextPager.setCurrentItem(currentItem);
                    }
                }
                break;
            }
            default: {
                homeFragment = this.fragment;
                UiUtils.navigateTo(homeFragment, R.id.online_repayment_graph, null, false, 6);
            }
        }

    }
}

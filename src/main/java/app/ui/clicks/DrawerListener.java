/*
 * Reacts to navigation drawer events on the main activity. Opening and closing each send an
 * analytics event, sliding shifts and blurs the main content, and any state change hides the
 * keyboard. The activity's binding can be null, so every view reached through it is null-checked
 * and the step is skipped when the view is absent.
 */
package app.ui.clicks;

import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrador.fismobile.activity.ActivityMain;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.analytics.Screen;
import app.databinding.MainScreenBinding;

import eightbitlab.com.blurview.BlurView;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final ActivityMain activity;

    public DrawerListener(ActivityMain activityMain) {
        this.activity = activityMain;
    }

    @Override
    public void onDrawerClosed(View view) {
        AnalyticsTracker navigationState = this.activity.getNavigationState();
        // The closed event carries the screen derived from the nav controller's current
        // destination, so it records where the user was when the drawer shut.
        navigationState.trackEvent(AnalyticsEvents.menuClosed, new AnalyticsEvent(null, Screen.Companion.fromRoute(this.activity.getNavController().getCurrentDestination()), 1));
    }

    @Override
    public void onDrawerOpened(View view) {
        this.activity.getNavigationState().trackEvent(AnalyticsEvents.menuOpened);
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        // Move the main content along with the drawer and blur it while the drawer is open
        float width = view.getWidth() * slideOffset;
        MainScreenBinding mainScreenBinding = this.activity.getBinding();
        ViewGroup mainContainer = mainScreenBinding != null ? mainScreenBinding.mainContainer : null;
        if (mainContainer != null) {
            mainContainer.setTranslationX(width);
        }
        ActivityMain activityMain = this.activity;
        // Any offset other than exactly 0 counts as open, so blur switches on at the first
        // movement and off only when the drawer is fully closed.
        boolean isOpen = !(slideOffset == 0.0f);
        MainScreenBinding mainScreenBinding2 = activityMain.getBinding();
        BlurView blurView = mainScreenBinding2 != null ? mainScreenBinding2.blurView : null;
        if (blurView != null) {
            // The visibility check stops blur from being re-enabled on every slide frame once the
            // view is already at visibility 0.
            if (isOpen && !(blurView.getVisibility() == 0)) {
                blurView.setBlurEnabled(true);
                blurView.setVisibility(0);
            } else if (!isOpen) {
                // This branch runs on every callback with offset 0. It disables and hides the blur
                // and hides the keyboard for the view found by that id.
                blurView.setBlurEnabled(false);
                blurView.setVisibility(8);
                activityMain.hideSoftwareKeyboard(activityMain.findViewById(16908290));
            }
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // Runs on every drawer state transition, so the keyboard is dismissed whatever the new
        // state is.
        this.activity.hideKeyboardFromFocus();
    }
}

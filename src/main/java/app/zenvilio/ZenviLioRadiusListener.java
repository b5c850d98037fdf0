/*
 * Click listener for ZenviLioFragment with two behaviours chosen by action. Action 0 records that
 * the radius selector was opened and shows a single-choice dialog built from the distance string
 * array. The dialog's selected-value stream is then observed for the lifetime of the fragment's
 * view. Any other action asks the onboarding navigator to advance from the current step, using the
 * hosting base activity.
 */
package app.zenvilio;

import android.view.View;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.wage_parity.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.core.UiUtils;
import base.BaseFragment;
import app.observers.FragmentObserver;
import app.viewutil.AppViewUtilsKt;

import java.util.List;

/**
 * With action 0 a click opens the search radius choice dialog; any other value moves on from the
 * current onboarding step.
 */
public final class ZenviLioRadiusListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                {
                    ZenviLioFragment zenviLioFragment = this.zenviLioFragment;
                    int i = ZenviLioFragment.ZERO_INDEX;
                    // Dialog options come from a string array resource and are turned into a List
                    // for the dialog helper.
                    String[] stringArray = zenviLioFragment.getResources().getStringArray(R.array.distance_list);
                    List list = kotlin.collections.ArraysKt.toList(stringArray);
                    AnalyticsTracker.trackEvent$default(UiUtils
                            .requireBaseActivity(zenviLioFragment)
                            .getNavigationState(), AnalyticsEvents.searchRadiusSelectorOpened, null, 2);
                    // The view model's current radius becomes the preselected option, and "10" is
                    // used when none is set.
                    String radius = zenviLioFragment.getViewModel().radius.get();
                    // Observing with the view lifecycle owner means the observer is removed once
                    // the fragment's view is destroyed, so repeated dialogs do not pile up stale
                    // observers across view recreations.
                    AppViewUtilsKt.showSingleChoiceDialog(zenviLioFragment,
                                    Integer.valueOf(R.string.medicine_cabinet_radius), R.string.medicine_cabinet_radius_template,
                                    list,
                                    radius == null ? "10" : radius)
                            .getSelectedValue()
                            .observe(zenviLioFragment.getViewLifecycleOwner(), new FragmentObserver(zenviLioFragment, 1));
                    return;
                }
            default:
                {
                    // The fragment is held through its BaseFragment type, which is where
                    // onboardingNavigator is called.
                    BaseFragment baseFragment = this.zenviLioFragment;
                    int i = ZenviLioFragment.ZERO_INDEX;
                    // Moves on from the current onboarding step rather than to a fixed destination.
                    baseFragment.onboardingNavigator().moveToNextStep(UiUtils.requireBaseActivity(baseFragment));
                    return;
                }
        }
    }

    /**
     * Action and fragment are both fixed at construction, so one instance always performs the same
     * branch.
     */
    public final int action;
    public final ZenviLioFragment zenviLioFragment;

    public ZenviLioRadiusListener(ZenviLioFragment zenviLioFragment, int action) {
        this.action = action;
        this.zenviLioFragment = zenviLioFragment;
    }
}

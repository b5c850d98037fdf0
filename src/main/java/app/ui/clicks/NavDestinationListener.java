/*
 * Destination-change listener shared by the login and onboarding activities; kind chooses the
 * branch and target is cast to the matching activity. For login, it keeps an image frame in step
 * with the destination: the frame is shown for destinations outside the activity's fragmentIds and
 * hidden for those inside. Both branches end by hiding the keyboard from the focused view.
 */
package app.ui.clicks;

import android.os.Bundle;
import android.view.View;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityOnboarding;

import app.databinding.ImageFrameBinding;
import app.core.UiUtils;
import app.dispatch.CallbackDispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final int kind;
    public final Object target;

    public NavDestinationListener(BaseBindingActivity baseBindingActivity, int kind) {
        this.kind = kind;
        this.target = baseBindingActivity;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController navController, androidx.navigation.NavDestination navDestination, Bundle bundle) {
        switch (this.kind) {
            case 0:
                ActivityLogin activityLogin = (ActivityLogin) this.target;
                int loginState = ActivityLogin.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activityLogin, "this$0");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                // The frame is shown only on destinations outside fragmentIds
                boolean showFrame = !activityLogin.fragmentIds.contains(navDestination.getId());
                ImageFrameBinding imageFrameBinding = activityLogin.getBinding();
                View frameLayout;
                // The frame counts as visible only when the binding and frame exist and the
                // frame's visibility is 0; a missing binding reads as not visible.
                boolean frameVisible = imageFrameBinding != null && (frameLayout = imageFrameBinding.frameLayout) != null && frameLayout.getVisibility() == 0;
                if (showFrame && !frameVisible) {
                    // Showing is deferred by posting a runnable to the main handler, while hiding
                    // happens at once. When the frame already matches the wanted state, neither
                    // branch runs.
                    UiUtils.MAIN_HANDLER.post(new CallbackDispatchRunnable(activityLogin, 8));
                } else if (!showFrame && frameVisible) {
                    ImageFrameBinding imageFrameBinding2 = activityLogin.getBinding();
                    View frameLayout2 = imageFrameBinding2 != null ? imageFrameBinding2.frameLayout : null;
                    if (frameLayout2 != null) {
                        frameLayout2.setVisibility(8);
                    }
                }
                activityLogin.hideKeyboardFromFocus();
                return;
            default:
                // Any kind other than 0 casts target to ActivityOnboarding, so the destination
                // itself is not used beyond its not-null check.
                BaseBindingActivity baseBindingActivity = (ActivityOnboarding) this.target;
                int onboardingState = ActivityOnboarding.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
                Intrinsics.checkNotNullParameter(navDestination, "<anonymous parameter 1>");
                baseBindingActivity.hideKeyboardFromFocus();
                return;
        }
    }
}

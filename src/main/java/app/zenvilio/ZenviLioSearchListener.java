/*
 * Click listener for ZenviLioFragment with two behaviours chosen by action. Action 0 opens the
 * pharmacy name search screen, passing a CreationMode under the key "mode" that
 * PharmacyNameSearchArgs.fromBundle reads back. Any other value resets the medicine cabinet. If
 * the participant has prescriptions and canReset is true, a yes/no confirmation dialog comes
 * first, and ZenviLioDialogCallback performs the reset. Without a participant in the view model
 * the reset branch does nothing.
 */
package app.zenvilio;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.zenrador.fismobile.api.ApiParticipant;
import com.zenrador.fismobile.fragment.zenvilio.CreationMode;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.wage_parity.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import androidx.navigation.fragment.NavHostFragment;
import app.core.UiUtils;
import app.ui.clicks.BaseBindingActivity;

import dialog.AlertDialogFragment;

import java.io.Serializable;
import java.util.Collection;

public final class ZenviLioSearchListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        int action = this.action;
        boolean singleTopDefault = true;
        switch (action) {
            case 0:
                {
                    ZenviLioFragment zenviLioFragment = this.zenviLioFragment;
                    int i = ZenviLioFragment.ZERO_INDEX;
                    ApiParticipant apiParticipant = zenviLioFragment.getViewModel().participant.get();
                    // A missing participant and a participant without a pharmacy both give ADD,
                    // and EDIT is chosen only when a pharmacy exists.
                    boolean hasPharmacy = (apiParticipant != null ? apiParticipant.getPharmacy() : null) != null;
                    CreationMode mode = hasPharmacy ? CreationMode.EDIT : CreationMode.ADD;
                    AnalyticsTracker.trackEvent$default(UiUtils
                            .requireBaseActivity(zenviLioFragment)
                            .getNavigationState(), AnalyticsEvents.accountEditOpened, null, 2);
                    // Because (2 & 6) is 2, the test never yields false, so singleTop is always
                    // true.
                    boolean singleTop = (2 & 6) == 0 ? false : singleTopDefault;
                    NavController navController = NavHostFragment.findNavController(zenviLioFragment);
                    NavOptions navOptions = UiUtils.buildNavOptions(singleTop, null);
                    Bundle bundle = new Bundle();
                    // Parcelable storage is tried before Serializable. Either way fromBundle reads
                    // the value back with a plain get, so both forms round-trip.
                    if (Parcelable.class.isAssignableFrom(CreationMode.class)) {
                        bundle.putParcelable("mode", (Parcelable) (Object) mode);
                    } else {
                        if (!Serializable.class.isAssignableFrom(CreationMode.class)) {
                            // If CreationMode supports neither form, this throws before
                            // navigation, after the analytics event has already been sent.
                            throw new UnsupportedOperationException(CreationMode.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("mode", mode);
                    }
                    // The navigation uses the action id from the medicine cabinet to the pharmacy
                    // name search, together with the mode bundle and the single-top options.
                    navController.navigate(R.id.action_medicine_cabinet_fragment_to_pharmacy_name_search_fragment, bundle, navOptions);
                    return;
                }
            default:
                {
                    ZenviLioFragment zenviLioFragment = this.zenviLioFragment;
                    int i = ZenviLioFragment.ZERO_INDEX;
                    ApiParticipant apiParticipant = zenviLioFragment.getViewModel().participant.get();
                    // A null participant skips both the dialog and the reset, so the click has no
                    // effect.
                    if (apiParticipant != null) {
                        boolean onboarding = zenviLioFragment.getViewModel().canReset.get();
                        Collection prescriptions = apiParticipant.getPrescriptions();
                        // Null prescriptions count as an empty list. The dialog appears only for a
                        // non-empty list with canReset true, so an empty list or canReset false
                        // resets right away. For example, three prescriptions with canReset true
                        // ask first, while three with canReset false reset without asking.
                        if (!(prescriptions == null ? kotlin.collections.EmptyList.INSTANCE : prescriptions).isEmpty() && onboarding) {
                            BaseBindingActivity activity = UiUtils.requireBaseActivity(zenviLioFragment);
                            AlertDialogFragment.Factory companion = AlertDialogFragment.Factory;
                            String message = zenviLioFragment.getString(R.string.onboarding_medicine_cabinet_no_prescriptions_confirm);
                            // Button order matters: Yes is index 0, which is the only index
                            // ZenviLioDialogCallback treats as confirm.
                            String[] buttons = new String[2];
                            String yes = zenviLioFragment.getString(R.string.Yes);
                            buttons[0] = yes;
                            String no = zenviLioFragment.getString(R.string.No);
                            buttons[1] = no;
                            // The dialog gets the confirmation message, no title and the two
                            // buttons, and its callback is ZenviLioDialogCallback bound to this
                            // fragment.
                            activity.showDialog(
                                    companion.create(message, null, buttons, true, true,
                                            new ZenviLioDialogCallback(zenviLioFragment)),
                                    true);
                        } else {
                            zenviLioFragment.resetCabinet();
                        }
                    }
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

    public ZenviLioSearchListener(ZenviLioFragment zenviLioFragment, int action) {
        this.action = action;
        this.zenviLioFragment = zenviLioFragment;
    }
}

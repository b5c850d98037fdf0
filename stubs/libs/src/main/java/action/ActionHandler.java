// Stand-in for the partner SDK's ActionHandler (package `action`), which no reachable registry serves: only the
// members the app calls. The real SDK opens its hosted e-money (HPA) page for the member; this stand-in cannot
// reach that service, so it opens a plain page (a dialog on the host activity) saying so, in the configured
// orientation, and remembers the member it was asked for.
package action;

import android.app.Activity;
import android.app.AlertDialog;

/** Opens the SDK's pages from a host activity. */
public class ActionHandler {

    private final Activity activity;
    private final ActionConfig.Config config;
    private Object lastMember;

    public ActionHandler(Activity activity, ActionConfig.Config config) {
        this.activity = activity;
        this.config = config;
    }

    /** Opens the e-money page of the given member. */
    public void goToEMoneyHpaPage(Object member) {
        lastMember = member;
        if (activity.isFinishing()) {
            return;
        }
        final int previousOrientation = activity.getRequestedOrientation();
        if (config.getOrientation() >= 0) {
            activity.setRequestedOrientation(config.getOrientation());
        }
        new AlertDialog.Builder(activity)
                .setTitle("e-money")
                .setMessage("The e-money page is not available in this build.")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> activity.setRequestedOrientation(previousOrientation))
                .show();
    }

    /** The member the last page was opened for, or null. */
    public Object getLastMember() {
        return lastMember;
    }

    public ActionConfig.Config getConfig() {
        return config;
    }
}

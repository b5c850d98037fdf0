package app.dispatch;

import com.daimajia.swipe.SwipeLayout;
import com.zenrador.fismobile.fragment.webview.ClaimsPortalFragment;

import app.communications.CommunicationViewHolder;
import app.databinding.SwipeExpandableItemBinding;
import app.ui.clicks.BaseBindingActivity;
import java.util.concurrent.Future;
import app.core.UiUtils;

/**
 * Runs one of several actions against {@code target}, chosen by {@code caseId}.
 */
public final class ActionDispatchRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public ActionDispatchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Values outside 0 to 5 fall through to default, which treats target as a
        // ClaimsPortalFragment.
        switch (caseId) {
            // Kinds 0, 1, 2 and 4 removed: R8-merged lambdas of other libraries (a camera-core internal, emoji2's
            // private FontRequestMetadataLoader) and of classes that exist nowhere (NavBarHost.NavBarLayout,
            // drawing.ViewDrawer), which no project code posts.
            case 3:
                ((Future) this.target).cancel(true);
                return;
            case 5: {
                SwipeExpandableItemBinding swipeExpandableItemBinding = (SwipeExpandableItemBinding) this.target;
                int stability = CommunicationViewHolder.STABILITY;
                // This is the Left counterpart of CallbackDispatchRunnable case 10, which passes
                // Right.
                swipeExpandableItemBinding.swipeLayout.open(false, SwipeLayout.DragEdge.Left);
                return;
            }
            default: {
                ClaimsPortalFragment claimsPortalFragment = (ClaimsPortalFragment) this.target;
                ClaimsPortalFragment.Companion companion = ClaimsPortalFragment.Companion;
                // When the fragment has no BaseBindingActivity, the loading dialog is left as it
                // is.
                BaseBindingActivity baseActivityOrNull = UiUtils.getBaseActivityOrNull(claimsPortalFragment);
                if (baseActivityOrNull != null) {
                    baseActivityOrNull.hideLoadingDialog();
                    return;
                }
                return;
            }
        }
    }
}

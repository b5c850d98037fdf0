/*
 * Routes clicks from several screens through one OnClickListener. actionId picks the behaviour,
 * and receiver and argument are untyped slots that onClick casts to the types that id expects.
 * Several branches hand the clicked item to a callback held by the receiver. Others also dismiss a
 * bottom-sheet dialog, log an analytics event, or navigate through the base activity found from
 * the clicked view. A receiver or argument of the wrong type for its id throws ClassCastException
 * only when the click happens, and any id without its own case runs the default branch.
 */
package app.ui.receipts;

import dialog.ListBottomSheetDialog;
import dialog.BottomSheetListView;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;

import app.drugsearch.DrugGroupAdapter;

import com.zenrador.fismobile.api.ApiParticipant;
import com.zenrador.fismobile.fragment.renvavik.RenvaVikSavingCardFragment;
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.profile.Profile2Fragment;
import com.zenrador.fismobile.model.claim.ReceiptItem;
import com.zenrador.fismobile.model.communications.CommunicationItem;
import com.zenrador.fismobile.model.quanotix.Location;
import com.zenrador.fismobile.model.notification.NotificationMethod;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.view.bottommenu.BottomMenuView;
import com.wage_parity.fismobile.R;


import app.analytics.AnalyticsEvent;
import app.analytics.ControlEvent;
import app.ui.clicks.HomeGraphOptions;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventLogger;
import app.core.UiUtils;


import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;






import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class DispatchClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * The type of this object depends on actionId: for example ReceiptViewHolder for 0,
     * NotificationMethod for 4, MenuItemImpl for 9, and a Location that may be null for the
     * default branch.
     */
    public final Object receiver;
    public final Object argument;

    public DispatchClickListener(Object receiver, Object argument, int actionId) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        boolean hasValue = false;
        switch (actionId) {
            // Kinds 3 (Google Pay wallet: play-services-wallet not served), 5 and 8 (classes that exist nowhere) removed: R8-merged lambdas that no project code posts.
            case 0:
                // A tap on a receipt row passes the item to the holder's itemClickListener, which
                // ReceiptViewHolder already required to be non-null.
                ReceiptViewHolder holder = (ReceiptViewHolder) this.receiver;
                ReceiptItem item = (ReceiptItem) this.argument;
                // If either captured object is null, these checks throw before any callback runs.
                Intrinsics.checkNotNullParameter(holder, "$this_with");
                Intrinsics.checkNotNullParameter(item, "$item");
                holder.itemClickListener.invoke(item);
                return;
            case 1:
                BottomSheetListView pickerView = (BottomSheetListView) this.receiver;
                ListBottomSheetDialog.DialogItem pickerItem = (ListBottomSheetDialog.DialogItem) this.argument;
                Intrinsics.checkNotNullParameter(pickerView, "this$0");
                Intrinsics.checkNotNullParameter(pickerItem, "$item");
                // The item's tag goes to onItemClicked only if a callback is set. The dialog is
                // dismissed either way, after the callback has run.
                Function1 onItemClicked = pickerView.getOnItemClicked();
                if (onItemClicked != null) {
                    onItemClicked.invoke(pickerItem.getTag());
                }
                pickerView.getDialog().dismiss();
                return;
            case 2:
                DrugGroupAdapter valueAdapter = (DrugGroupAdapter) this.receiver;
                Pair value = (Pair) this.argument;
                Intrinsics.checkNotNullParameter(valueAdapter, "this$0");
                Intrinsics.checkNotNullParameter(value, "$value");
                // The whole Pair is forwarded to the adapter's onGroupClick, not its separate
                // parts.
                valueAdapter.onGroupClick.invoke(value);
                return;
            case 4:
                NotificationMethod notificationMethod = (NotificationMethod) this.receiver;
                MessageSettingsFragment.MethodAdapter methodAdapter = (MessageSettingsFragment.MethodAdapter) this.argument;
                Intrinsics.checkNotNullParameter(notificationMethod, "$notificationMethod");
                Intrinsics.checkNotNullParameter(methodAdapter, "this$0");
                // The clicked view must be non-null because the base activity is looked up from it
                // twice below.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                AnalyticsTracker settingLogger = UiUtils.requireBaseActivityFromView(view).getNavigationState();
                // The method name is logged first, then the method is stored on the adapter's view
                // model, and only then does navigation happen. This order means the view model
                // already holds the chosen method when navigation starts.
                settingLogger.trackEvent(AnalyticsEvents.notificationMethodSelectorOpened, new AnalyticsEvent(notificationMethod.getName(), null));
                methodAdapter.viewModel.selectedMethod = notificationMethod;
                UiUtils.requireBaseActivityFromView(view).navigateTo(R.id.message_setting_item_fragment, null, true, null);
                return;
            case 6:
                app.profile.ui.HsaAccountAdapter accountAdapter = (app.profile.ui.HsaAccountAdapter) this.receiver;
                HsaContributionAccount account = (HsaContributionAccount) this.argument;
                Intrinsics.checkNotNullParameter(accountAdapter, "this$0");
                Intrinsics.checkNotNullParameter(account, "$account");
                accountAdapter.onAccountClick.invoke(account);
                return;
            case 7:
                Profile2Fragment parentFragment = (Profile2Fragment) this.receiver;
                Profile2Fragment.ProfileAction action = (Profile2Fragment.ProfileAction) this.argument;
                Intrinsics.checkNotNullParameter(parentFragment, "$parentFragment");
                Intrinsics.checkNotNullParameter(action, "$action");
                int graphId;
                // Each handled action maps to its own nav graph; for example, LOGIN_SETTINGS opens
                // R.id.app_settings_graph. Any other action returns without navigating.
                switch (action) {
                    case CARDS:
                        graphId = R.id.cards_graph;
                        break;
                    case COMMUNICATION_SETTINGS:
                        graphId = R.id.message_settings_graph;
                        break;
                    case LOGIN_SETTINGS:
                        graphId = R.id.app_settings_graph;
                        break;
                    case PERSONAL_INFORMATION:
                        graphId = R.id.profile_graph;
                        break;
                    default:
                        return;
                }
                UiUtils.navigateTo(parentFragment, graphId, null, true, 0);
                return;
            case 9:
                // This branch handles a bottom menu tap. Only bottomMenuView is null-checked;
                // menuItem is used as given.
                MenuItemImpl menuItem = (MenuItemImpl) this.receiver;
                BottomMenuView bottomMenuView = (BottomMenuView) this.argument;
                Intrinsics.checkNotNullParameter(bottomMenuView, "this$0");
                ControlEvent tabEvent = null;
                // Each of the four matched tab ids logs its own tab event. Any other item id logs
                // nothing but still navigates below.
                int itemId = menuItem.getItemId();
                if (itemId == R.id.account_activity_graph) {
                    tabEvent = AnalyticsEvents.accountActivityTab;
                } else if (itemId == R.id.accounts_graph) {
                    tabEvent = AnalyticsEvents.accountsTab;
                } else if (itemId == R.id.find_care_graph) {
                    tabEvent = AnalyticsEvents.quanoTixTab;
                } else if (itemId == R.id.funding_calculator_graph) {
                    tabEvent = AnalyticsEvents.galriDexTab;
                }
                if (tabEvent != null) {
                    AnalyticsTracker.trackEvent$default(UiUtils.requireBaseActivityFromView(bottomMenuView).getNavigationState(), tabEvent, null, 2);
                }
                // The menu item's id also serves as the navigation destination, which is opened
                // with HomeGraphOptions.
                UiUtils.requireBaseActivityFromView(bottomMenuView).navigateTo(menuItem.getItemId(), null, true, HomeGraphOptions.INSTANCE);
                return;
            default:
                // If the location is null, the click does nothing. The callback itself is required
                // to be non-null.
                Location location = (Location) this.receiver;
                Function1 onDirectionClicked = (Function1) this.argument;
                Intrinsics.checkNotNullParameter(onDirectionClicked, "$onDirectionClicked");
                if (location != null) {
                    onDirectionClicked.invoke(location);
                }
                return;
        }
    }
}

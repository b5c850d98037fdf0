package app.ui.receipts;

import dialog.PickerItems;
import dialog.PickerView;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.menu.g_2;

import app.drugsearch.ValueAdapter;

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

import profile.FormActions;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventLogger;
import app.core.UiUtils;
import app.analytics.EventParams;
import app.analytics.LogEvent;
import app.analytics.LogEvents;

import app.core.UiExtensions;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import app.ui.clicks.ControllerExtensions;

import app.communications.MessageViewHolder;
import app.communications.MessagesAdapter;

import l7.m_2;

import m7.o_2;

import m8.x_2;
import m8.y_2;

import kotlin.jvm.internal.Intrinsics;

import yb.i_2;

/**
 * One listener class serves many views. actionId picks the branch and fixes what receiver and
 * argument must be, so a mismatched pair fails with ClassCastException on click. Every id outside
 * 0 to 9 takes the Location branch.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int actionId;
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
        // Only the form branch uses this.
        boolean hasValue = false;
        switch (actionId) {
            case 0:
                ReceiptViewHolder holder = (ReceiptViewHolder) this.receiver;
                ReceiptItem item = (ReceiptItem) this.argument;
                Intrinsics.checkNotNullParameter(holder, "$this_with");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The holder's listener receives the item that was bound when this listener was
                // created.
                holder.itemClickListener.invoke(item);
                return;
            case 1:
                PickerView pickerView = (PickerView) this.receiver;
                PickerItems.Item pickerItem = (PickerItems.Item) this.argument;
                Intrinsics.checkNotNullParameter(pickerView, "this$0");
                Intrinsics.checkNotNullParameter(pickerItem, "$item");
                Function1 onItemClicked = pickerView.getOnItemClicked();
                if (onItemClicked != null) {
                    onItemClicked.invoke(pickerItem.value);
                }
                // Dismisses even when no item callback is set, and only after the callback has
                // run.
                pickerView.getDialog().dismiss();
                return;
            case 2:
                ValueAdapter valueAdapter = (ValueAdapter) this.receiver;
                i_2 value = (i_2) this.argument;
                Intrinsics.checkNotNullParameter(valueAdapter, "this$0");
                Intrinsics.checkNotNullParameter(value, "$value");
                valueAdapter.onValueClicked.invoke(value);
                return;
            case 3:
                RenvaVikSavingCardFragment cardFragment = (RenvaVikSavingCardFragment) this.receiver;
                ApiParticipant participant = (ApiParticipant) this.argument;
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                Intrinsics.checkNotNullParameter(participant, "$this_apply");
                String string = cardFragment.getString(R.string.goodbuyrxcard_bin);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.goodbuyrxcard_bin)");
                m8.h_2 walletObject = new m8.h_2();
                walletObject.o = "ISSUER_ID.RenvaVikRxClass";
                // The object id is the class id, a dot and the card id, so card 42 ends in ".42".
                walletObject.f = "ISSUER_ID.RenvaVikRxClass." + participant.getRxCardId();
                walletObject.p = 1;
                walletObject.g = String.valueOf(participant.getRxCardId());
                walletObject.h = "Example Savings";
                walletObject.i = "Prescription Drug Saving Card";
                walletObject.l = "textOnly";
                walletObject.m = string;
                m8.e_2 walletRequest = new m8.e_2();
                walletRequest.f = walletObject;
                // Exactly one wallet object is allowed. With f set and h and g unset, the count is
                // 0 + 1 + 0 = 1.
                o_2.i((walletRequest.h == null ? 0 : 1) + 1 + (walletRequest.g == null ? 0 : 1) == 1,
                        "CreateWalletObjectsRequest must have exactly one Wallet Object");
                k7.c_2 walletClient = cardFragment.walletClient;
                // Without a client the click ends in an exception, so no request is sent and
                // nothing is logged.
                if (walletClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("walletClient");
                    throw null;
                }
                m_2.a_2 callBuilder = new m_2.a_2<>();
                callBuilder.d = 23708;
                callBuilder.a = new ja.b_2(walletRequest, 7);
                l8.i_2 task = walletClient.b(1, callBuilder.a());
                Intrinsics.checkNotNullExpressionValue(task, "walletClient.createWalletObjects(walletRequest)");
                Activity activity = UiExtensions.requireHostActivity(cardFragment);
                // Register a callback that the resolver fragment picks up by its call id.
                x_2 resolveCallback = new x_2();
                // A fresh id on each click keeps separate requests from sharing a callback.
                int callId = resolveCallback.f = x_2.k.incrementAndGet();
                x_2.j.put(callId, resolveCallback);
                x_2.i.postDelayed(resolveCallback, m8.c_2.a);
                task.b(resolveCallback);
                FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                int resolveCallId = resolveCallback.f;
                Bundle bundle = new Bundle();
                bundle.putInt("resolveCallId", resolveCallId);
                // The request code and the call id travel in the arguments. The call id also ends
                // the tag, which makes each fragment tag distinct.
                bundle.putInt("requestCode", 600);
                bundle.putLong("initializationElapsedRealtime", m8.c_2.b);
                Fragment fragment = new y_2();
                fragment.setArguments(bundle);
                int tagCallId = resolveCallback.f;
                // 58 is only the initial capacity; the builder grows to fit longer ids.
                transaction.add(fragment,
                        new StringBuilder(58).append("com.google.android.gms.wallet.AutoResolveHelper").append(tagCallId)
                        .toString()).commit();
                // Logged right after the transaction is committed and before the wallet result
                // arrives, so it records the attempt, not the outcome.
                EventLogger walletLogger = UiExtensions.findController(cardFragment).getEventLogger();
                EventLogger.logDefault(walletLogger, LogEvents.walletCardAdded, null, 2);
                return;
            case 4:
                NotificationMethod notificationMethod = (NotificationMethod) this.receiver;
                MessageSettingsFragment.MethodAdapter methodAdapter = (MessageSettingsFragment.MethodAdapter) this.argument;
                Intrinsics.checkNotNullParameter(notificationMethod, "$notificationMethod");
                Intrinsics.checkNotNullParameter(methodAdapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                AnalyticsTracker settingLogger = UiUtils.requireBaseActivityFromView(view).getNavigationState();
                settingLogger.trackEvent(AnalyticsEvents.notificationMethodSelectorOpened, new AnalyticsEvent(notificationMethod.getName(), null));
                // Set before navigating so the selection is in place when the settings item screen
                // opens.
                methodAdapter.viewModel.selectedMethod = notificationMethod;
                UiUtils.requireBaseActivityFromView(view).navigateTo(R.id.message_setting_item_fragment, null, true, null);
                return;
            case 5:
                MessageViewHolder messageHolder = (MessageViewHolder) this.receiver;
                CommunicationItem message = (CommunicationItem) this.argument;
                Intrinsics.checkNotNullParameter(messageHolder, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                MessagesAdapter messagesAdapter = messageHolder.adapter;
                // Each link is checked in turn, so a missing adapter, fragment or view model fails
                // here with NullPointerException.
                Objects.requireNonNull(messagesAdapter);
                NotificationCenterFragment notificationCenterFragment = messagesAdapter.fragment;
                Objects.requireNonNull(notificationCenterFragment);
                notificationcenter.NotificationCenterViewModel viewModel = notificationCenterFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.launcher.launch(c.e_2.H(viewModel), new notificationcenter.OpenMessageBlock(viewModel, message, null));
                return;
            case 6:
                app.profile.ui.ContributionAccountAdapter accountAdapter = (app.profile.ui.ContributionAccountAdapter) this.receiver;
                HsaContributionAccount account = (HsaContributionAccount) this.argument;
                Intrinsics.checkNotNullParameter(accountAdapter, "this$0");
                Intrinsics.checkNotNullParameter(account, "$account");
                accountAdapter.onAccountClicked.invoke(account);
                return;
            case 7:
                Profile2Fragment parentFragment = (Profile2Fragment) this.receiver;
                Profile2Fragment.Action action = (Profile2Fragment.Action) this.argument;
                Intrinsics.checkNotNullParameter(parentFragment, "$parentFragment");
                Intrinsics.checkNotNullParameter(action, "$action");
                int graphId;
                // Actions other than these four end the click without navigating.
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
            case 8:
                app.signup.EntryForm form = (app.signup.EntryForm) this.receiver;
                app.twofactor.FormFragment formFragment = (app.twofactor.FormFragment) this.argument;
                Intrinsics.checkNotNullParameter(form, "$form");
                Intrinsics.checkNotNullParameter(formFragment, "this$0");
                // With no items, the text goes on only when it is non-null and b0 returns false.
                // Otherwise the click does nothing, because the items block below needs a positive
                // count.
                if (form.itemCount.getValue() == 0) {
                    CharSequence charSequence = form.text.get();
                    if (charSequence != null && !kotlin.text.StringsKt.isBlank(charSequence)) {
                        FormActions textActions = formFragment.getFormActions();
                        String text = form.text.get();
                        // The text is read a second time here, so the empty-string fallback covers
                        // a null result from that read.
                        textActions.onTextEntered(text != null ? text : "");
                        return;
                    }
                }
                if (form.itemCount.getValue() > 0) {
                    // A null list, or one whose every entry fails the check, submits nothing.
                    List<String> list = form.values.get();
                    if (list != null) {
                        // At least one non-blank entry is required.
                        for (String entry : list) {
                            if (!kotlin.text.StringsKt.isBlank(entry)) {
                                hasValue = true;
                                break;
                            }
                        }
                    }
                    if (hasValue) {
                        FormActions itemActions = formFragment.getFormActions();
                        String summary = form.summary.get();
                        // A null summary is sent as an empty string.
                        itemActions.onItemsEntered(summary != null ? summary : "");
                    }
                }
                return;
            case 9:
                g_2 menuItem = (g_2) this.receiver;
                BottomMenuView bottomMenuView = (BottomMenuView) this.argument;
                Intrinsics.checkNotNullParameter(bottomMenuView, "this$0");
                LogEvent tabEvent = null;
                int itemId = menuItem.a;
                // Only these four tabs are logged. Every item still navigates, using its own id as
                // the destination.
                if (itemId == R.id.account_activity_graph) {
                    tabEvent = LogEvents.accountActivityTab;
                } else if (itemId == R.id.accounts_graph) {
                    tabEvent = LogEvents.accountsTab;
                } else if (itemId == R.id.find_care_graph) {
                    tabEvent = LogEvents.quanoTixTab;
                } else if (itemId == R.id.funding_calculator_graph) {
                    tabEvent = LogEvents.galriDexTab;
                }
                if (tabEvent != null) {
                    EventLogger.logDefault(UiExtensions.findViewController(bottomMenuView).getEventLogger(), tabEvent, null, 2);
                }
                ControllerExtensions.navigateDefault(UiExtensions.findViewController(bottomMenuView), menuItem.a, null, false, m4.NavOptionPresets.bottomMenuOptions, 6, null);
                return;
            default:
                Location location = (Location) this.receiver;
                Function1 onDirectionClicked = (Function1) this.argument;
                Intrinsics.checkNotNullParameter(onDirectionClicked, "$onDirectionClicked");
                // A null location ignores the click.
                if (location != null) {
                    onDirectionClicked.invoke(location);
                }
                return;
        }
    }
}

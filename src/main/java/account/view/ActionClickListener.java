/*
 * Acts as a single click listener shared by many screens: the caller passes a source object, a
 * payload and a clickType, and onClick picks the behaviour by clickType. Each case casts source
 * and payload to the types it expects, so a listener built with a mismatched pair throws
 * ClassCastException on its first click. Any clickType outside 0 to 11 falls to the menu item
 * dispatch in the default branch.
 */
package account.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.DurationEvent;

import app.communications.CommunicationAdapter;
import app.communications.CommunicationDetailsArgs;
import app.communications.CommunicationViewHolder;
import app.communications.CompactCommunicationViewHolder;

import app.core.ConsumableLiveData;
import app.core.UiUtils;

import app.databinding.AccountTitleBinding;
import app.databinding.LoadingInputBinding;
import app.databinding.UnableToRegisterBinding;

import app.fragment.unable.UnableToRegisterFragment2;

import app.view.menu.HorizontalMenuAdapter;

import app.signin.ForgotUsernameContinuation;
import app.signin.LoginViewModel;

import app.ui.clicks.BaseBindingActivity;

import menu.MenuItemDispatcher;
import androidx.lifecycle.ViewModelKt;

import app.view.menu.HorizontalMenuItem;

import accountactivity2.ActivityDiffCallback;

import dialog.FilterListDialogFragment;

import decoration.KeyManager;
import ui.quanotix.QuanoTixAdapter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.fragment.care.QuanoTixFragment;
import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.communications.CommunicationItem;
import com.wage_parity.fismobile.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ActionClickListener
  implements View.OnClickListener
{
  /**
   * Selects the branch in onClick: 0 to 11 are handled explicitly, and every other value uses the
   * default branch.
   */
  public final int clickType;
  /**
   * The second captured object; its type depends on clickType, such as a binding, an item, a pair
   * or a callback.
   */
  public final Object payload;
  /**
   * The first captured object, usually the fragment, adapter, holder or callback that reacts to
   * the click.
   */
  public final Object source;
  
  public ActionClickListener(Object source, Object payload, int clickType)
  {
    this.clickType = clickType;
    this.source = source;
    this.payload = payload;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (clickType)
    {
    case 0:
    {
      AccountMenuFragment fragment = (AccountMenuFragment)source;
      AccountTitleBinding binding = (AccountTitleBinding)payload;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(binding, "$binding");
      // The container's current visibility in the title binding decides whether the menu opens or
      // closes.
      View expandedMenu = binding.fragmentContainerView;
      Intrinsics.checkNotNullExpressionValue(expandedMenu, "binding.expandedMenuContanier");
      // Toggles the menu: shown when currently not visible
      fragment.setExpandedMenuVisible(!(expandedMenu.getVisibility() == 0));
      return;
    }
    case 1:
    {
      AccountActivityDetailsFragment fragment = (AccountActivityDetailsFragment)source;
      AccountActivityItem item = (AccountActivityItem)payload;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(item, "$this_with");
      // The analytics event is sent first, then the item is packed and the summary screen opened.
      AnalyticsTracker tracker = UiUtils.requireBaseActivity(fragment).getNavigationState();
      AnalyticsTracker.trackEvent$default(tracker, AnalyticsEvents.accountActivityItemClicked, null, 2);
      Bundle bundle = new Bundle();
      // The declared class decides the branch: Parcelable is preferred, Serializable is the
      // fallback, and any other type throws before navigation.
      if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
        bundle.putParcelable("accountActivityItem", item);
      } else {
        if (!Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
          throw new UnsupportedOperationException(AccountActivityItem.class.getName()
                  + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putSerializable("accountActivityItem", (Serializable)(Object)item);
      }
      UiUtils.navigateTo(fragment, R.id.account_activity_summary_fragment, bundle, false, 4);
      return;
    }
    case 2:
    {
      QuanoTixAdapter adapter = (QuanoTixAdapter)source;
      Pair value = (Pair)payload;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(value, "$value");
      // The care type decides which selector event is tracked; a null care type maps to -1.
      QuanoTixFragment.CareType careType = adapter.viewModel.careType.get();
      int mapped;
      if (careType == null) {
        mapped = -1;
      } else {
        mapped = QuanoTixAdapter.CareTypeMap.$SwitchMap$com$fis$fismobile$fragment$care$QuanoTixFragment$CareType[careType.ordinal()];
      }
      // A mapped value of 1 tracks the procedure selector and 2 tracks the specialty selector; -1
      // or any other value tracks nothing, but the pair is still stored and navigation still
      // happens.
      if (mapped != 1)
      {
        if (mapped == 2)
        {
          Intrinsics.checkNotNullExpressionValue(view, "it");
          AnalyticsTracker tracker = UiUtils.requireBaseActivityFromView(view).getNavigationState();
          AnalyticsTracker.trackEvent$default(tracker, AnalyticsEvents.specialtySelectorOpened, null, 2);
        }
      }
      else
      {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        AnalyticsTracker tracker = UiUtils.requireBaseActivityFromView(view).getNavigationState();
        AnalyticsTracker.trackEvent$default(tracker, AnalyticsEvents.procedureSelectorOpened, null, 2);
      }
      // Every branch stores the clicked pair in the adapter's view model before navigating.
      adapter.viewModel.locationPair.set(value);
      Intrinsics.checkNotNullExpressionValue(view, "it");
      UiUtils.requireBaseActivityFromView(view).navigateTo(R.id.find_care_search_fragment, null, true, null);
      return;
    }
    case 3:
    {
      UnableToRegisterFragment2 fragment = (UnableToRegisterFragment2)source;
      View rootView = (View)payload;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(rootView, "$view");
      UnableToRegisterBinding binding = fragment.binding;
      TextView phoneView;
      CharSequence phoneNumber;
      // A missing binding or phone view leaves the number null, which the check below treats like
      // a blank number, so the click does nothing.
      if (binding != null && (phoneView = binding.phoneNumber) != null) {
        phoneNumber = phoneView.getText();
      } else {
        phoneNumber = null;
      }
      if (phoneNumber != null && !StringsKt.isBlank(phoneNumber))
      {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        Intent intent = new Intent("android.intent.action.DIAL");
        AnalyticsTracker tracker = UiUtils.requireBaseActivityFromView(rootView).getNavigationState();
        tracker.trackScreen(AnalyticsEvents.administratorCallInitiated, new AnalyticsEvent(phoneNumber.toString(), null, 2));
        // The shown text is appended after the tel: scheme as is, without reformatting.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        fragment.startActivity(intent);
      }
      return;
    }
    case 4:
    {
      FilterListDialogFragment.ItemAdapter adapter = (FilterListDialogFragment.ItemAdapter)source;
      String value = (String)payload;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(value, "$value");
      // The selected value is published before the dialog is dismissed.
      adapter.selectedValue.setValue(value);
      adapter.fragment.dismiss();
      return;
    }
    case 5:
    {
      FaqFragment.CollapsibleFaqItem item = (FaqFragment.CollapsibleFaqItem)source;
      FaqFragment.FaqViewHolder holder = (FaqFragment.FaqViewHolder)payload;
      Intrinsics.checkNotNullParameter(item, "$faqItem");
      Intrinsics.checkNotNullParameter(holder, "this$0");
      // Only an expanding click is tracked; collapsing sends no event.
      if (item.collapsed)
      {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        AnalyticsTracker tracker = UiUtils.requireBaseActivityFromView(view).getNavigationState();
        tracker.trackEvent(AnalyticsEvents.faqExpanded, new AnalyticsEvent(item.getFaqItem().getInfoName(), null, 2));
      }
      // Both branches rotate the arrow by 180 degrees, so it flips direction on each click;
      // visibility 0 shows the web view and 8 hides it.
      boolean collapsed = true;
      if (item.collapsed)
      {
        holder.binding.arrow.animate().rotationBy(180.0F).start();
        holder.binding.webView.setVisibility(0);
        collapsed = false;
      }
      else
      {
        holder.binding.arrow.animate().rotationBy(180.0F).start();
        holder.binding.webView.setVisibility(8);
      }
      // Stores the flipped state so the next click takes the other branch; for example, a
      // collapsed item becomes expanded here and collapses on the following click.
      item.collapsed = collapsed;
      return;
    }
    case 6:
    {
      ForgotUsernameFragment fragment = (ForgotUsernameFragment)source;
      LoadingInputBinding binding = (LoadingInputBinding)payload;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(binding, "$this_apply");
      // Hides the keyboard first, then reads the email text exactly as entered.
      UiUtils.requireBaseActivity(fragment).hideKeyboardFromFocus();
      LoginViewModel viewModel = fragment.getViewModel();
      String email = binding.input.getText().toString();
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(email, "email");
      // Starts the lookup on the navigate event in the view model's scope, which is cancelled when
      // the view model is cleared.
      viewModel.getNavigateEvent().loadInScope(ViewModelKt.getViewModelScope(viewModel), c -> new ForgotUsernameContinuation(viewModel, email).invokeSuspend(c));
      return;
    }
    case 7:
    {
      CommunicationViewHolder holder = (CommunicationViewHolder)source;
      CommunicationItem message = (CommunicationItem)payload;
      Intrinsics.checkNotNullParameter(holder, "this$0");
      Intrinsics.checkNotNullParameter(message, "$message");
      CommunicationAdapter adapter = holder.adapter;
      Objects.requireNonNull(adapter);
      NotificationCenterFragment fragment = adapter.fragment;
      Objects.requireNonNull(fragment);
      // Marks the message read first, then tracks the open and navigates with the message packed
      // by CommunicationDetailsArgs.
      fragment.getViewModel().markMessageAsRead(message, true);
      AnalyticsTracker tracker = UiUtils.requireBaseActivity(fragment).getNavigationState();
      tracker.trackMessage(AnalyticsEvents.messageOpened, new DurationEvent(message.getCommunicationRequestKey(), message.getSubject(), null, 4));
      UiUtils.navigateTo(fragment, R.id.message_fragment, new CommunicationDetailsArgs(message).toBundle(), false, 4);
      return;
    }
    case 8:
    {
      CompactCommunicationViewHolder holder = (CompactCommunicationViewHolder)source;
      CommunicationItem message = (CommunicationItem)payload;
      Intrinsics.checkNotNullParameter(holder, "this$0");
      Intrinsics.checkNotNullParameter(message, "$message");
      // The compact holder leaves the whole reaction to its listener.
      holder.listener.onMessageClicked(message);
      return;
    }
    case 9:
    {
      ConsumableLiveData liveEvent = (ConsumableLiveData)source;
      Function0 eventParamProducer = (Function0)payload;
      Intrinsics.checkNotNullParameter(liveEvent, "$liveEvent");
      Intrinsics.checkNotNullParameter(eventParamProducer, "$eventParamProducer");
      // The producer runs on every click, so each click posts a freshly produced value.
      liveEvent.setValue(eventParamProducer.invoke());
      return;
    }
    case 10:
    {
      Function1 onItemClick = (Function1)source;
      HorizontalMenuItem item = (HorizontalMenuItem)payload;
      Intrinsics.checkNotNullParameter(onItemClick, "$this_run");
      Intrinsics.checkNotNullParameter(item, "$item");
      // Here source is the callback itself, so the item is passed straight to it.
      onItemClick.invoke(item);
      return;
    }
    case 11:
    {
      HorizontalMenuAdapter adapter = (HorizontalMenuAdapter)source;
      HorizontalMenuItem item = (HorizontalMenuItem)payload;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(item, "$item");
      Function1 onItemClick = adapter.onClick;
      // A set onClick replaces all built-in handling, so no selection change, toggle or
      // notifyDataSetChanged follows.
      if (onItemClick != null)
      {
        onItemClick.invoke(item);
      }
      else
      {
        Object tag = view.getTag();
        if (tag == null)
        {
          // An untagged entry is the "see more / see less" toggle
          List<HorizontalMenuItem> oldItems = adapter.displayedItems();
          adapter.expanded = !adapter.expanded;
          // When the menu is now expanded the toggle reads see less; otherwise it reads see more.
          int titleRes = adapter.expanded ? R.string.menu_see_less : R.string.menu_see_more;
          HorizontalMenuItem toggleItem = new HorizontalMenuItem(titleRes, R.drawable.ic_icon_see_more, null);
          Iterable allItems = adapter.items;
          ArrayList<HorizontalMenuItem> updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allItems, 10));
          // Every untagged entry in the full list is replaced by the new toggle item, and tagged
          // entries keep their place.
          for (HorizontalMenuItem entry : (Iterable<HorizontalMenuItem>)allItems)
          {
            if (entry.tag == null) {
              entry = toggleItem;
            }
            updatedItems.add(entry);
          }
          adapter.items = updatedItems;
          List<HorizontalMenuItem> newItems = adapter.displayedItems();
          // Dispatching the diff updates the rows that appear or disappear; the
          // notifyDataSetChanged below still redraws every row.
          DiffUtil.calculateDiff(new ActivityDiffCallback(oldItems, newItems, 3)).dispatchUpdatesTo(adapter);
          Function0<Unit> stateCallback;
          if (!adapter.expanded)
          {
            stateCallback = adapter.onMenuCollapsed;
            if (stateCallback != null) {
              stateCallback.invoke();
            }
          }
          else
          {
            stateCallback = adapter.onMenuExpanded;
            if (stateCallback != null) {
              stateCallback.invoke();
            }
          }
          // Toggling the menu clears any selection.
          adapter.selectedTag = null;
        }
        else if (!Intrinsics.areEqual(tag, adapter.selectedTag))
        {
          // Tapping an item other than the selected one selects it: for example, with selectedTag
          // A, tapping B calls onItemSelected and stores B.
          Function1 onItemSelected = adapter.onItemSelected;
          if (onItemSelected != null) {
            onItemSelected.invoke(item);
          }
          adapter.selectedTag = tag;
        }
        else
        {
          // Tapping the selected item again deselects it: with selectedTag A, tapping A calls
          // onItemDeselected and clears the selection.
          Function1 onItemDeselected = adapter.onItemDeselected;
          if (onItemDeselected != null) {
            onItemDeselected.invoke(item);
          }
          adapter.selectedTag = null;
        }
        // Runs on every path except a set onClick, so every row rebinds with the new selection or
        // expanded state.
        adapter.notifyDataSetChanged();
      }
      return;
    }
    default:
    {
      MenuItem item = (MenuItem)source;
      KeyManager decoration = (KeyManager)payload;
      Intrinsics.checkNotNullParameter(item, "$item");
      Intrinsics.checkNotNullParameter(decoration, "this$0");
      // Forwards the menu item's id and title text to the decoration's menu listener.
      MenuItemDispatcher.dispatch(item.getItemId(), item.getTitle().toString(), decoration.menuListener);
      return;
    }
    }
  }
}

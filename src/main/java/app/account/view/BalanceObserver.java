package app.account.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NotificationAdapter;
import app.core.UiUtils;
import app.databinding.ContributionsListBinding;
import app.databinding.ListHeaderBinding;

import com.zenrador.fismobile.api.BalanceAlert;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.model.communications.CommunicationItem;

import notificationcenter.NotificationCenterViewModel.NotificationCenterData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Observes the balance alert and, when there is none, fills the home screen's notification preview
 * from the data captured at construction.
 */
public final class BalanceObserver implements Observer {
    public final HomeFragment fragment;
    public final NotificationCenterData data;

    public BalanceObserver(HomeFragment fragment, NotificationCenterData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = fragment;
        NotificationCenterData notificationContent = data;
        BalanceAlert balanceAlert = (BalanceAlert) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The notification preview is only shown while there is no balance alert
        if (balanceAlert != null) {
            return;
        }
        // Every binding level is null-checked on each access, so a missing binding skips that step
        // instead of failing.
        ListHeaderBinding bd = homeFragment.binding;
        if (bd != null) {
            ViewDataBinding contentBinding = bd.contentList;
            if (contentBinding != null) {
                // The content list root is made visible before anything else is decided.
                View root = contentBinding.getRoot();
                if (root != null) {
                    UiUtils.setVisible(root);
                }
            }
        }
        List opportunities = notificationContent != null ? notificationContent.opportunities : null;
        if (opportunities == null) {
            opportunities = EmptyList.INSTANCE;
        }
        Iterable allMessages = notificationContent != null ? notificationContent.messages : null;
        List messages;
        if (allMessages != null) {
            // Only messages not yet viewed count, both for the preview and for the empty check
            // below.
            ArrayList<Object> unreadMessages = new ArrayList<>();
            for (Object message : allMessages) {
                if (!((CommunicationItem) message).isViewed()) {
                    unreadMessages.add(message);
                }
            }
            messages = unreadMessages;
        } else {
            messages = EmptyList.INSTANCE;
        }
        ListHeaderBinding adapterHost = homeFragment.binding;
        ContributionsListBinding adapterList = adapterHost != null ? adapterHost.contentList : null;
        RecyclerView recyclerView = adapterList != null ? adapterList.recyclerView : null;
        RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        if (adapter instanceof NotificationAdapter) {
            NotificationAdapter notificationAdapter = (NotificationAdapter) adapter;
            // Opportunities take precedence, and the message preview is used only when the
            // opportunity preview is empty.
            List preview = CollectionsKt.take(opportunities, 1);
            List messagePreview = CollectionsKt.take(messages, 1);
            notificationAdapter.items = preview.isEmpty() ? messagePreview : preview;
        }
        ListHeaderBinding titleHost = homeFragment.binding;
        ContributionsListBinding titleList = titleHost != null ? titleHost.contentList : null;
        TextView textView = titleList != null ? titleList.titleText : null;
        if (textView != null) {
            textView.setText(String.valueOf(notificationContent.getDisplayCount()));
        }
        // With no opportunities and no unread messages, the list and its container are hidden and
        // the header container is shown. Otherwise it is the reverse.
        if (opportunities.isEmpty()) {
            if (messages.isEmpty()) {
                ListHeaderBinding recyclerHost = homeFragment.binding;
                if (recyclerHost != null) {
                    ContributionsListBinding recyclerBinding = recyclerHost.contentList;
                    if (recyclerBinding != null) {
                        RecyclerView list = recyclerBinding.recyclerView;
                        if (list != null) {
                            UiUtils.setGone(list);
                        }
                    }
                }
                ListHeaderBinding containerHost = homeFragment.binding;
                if (containerHost != null) {
                    ContributionsListBinding containerBinding = containerHost.contentList;
                    if (containerBinding != null) {
                        LinearLayout container = containerBinding.contentContainer;
                        if (container != null) {
                            UiUtils.setGone(container);
                        }
                    }
                }
                ListHeaderBinding headerHost = homeFragment.binding;
                if (headerHost != null) {
                    ContributionsListBinding headerBinding = headerHost.contentList;
                    if (headerBinding != null) {
                        LinearLayout header = headerBinding.headerContainer;
                        if (header != null) {
                            UiUtils.setVisible(header);
                        }
                        // These returns keep the empty case from falling through to the code
                        // below, which would show the list again and hide the header.
                        return;
                    }
                    return;
                }
                return;
            }
        }
        // At least one opportunity or unread message exists here.
        ListHeaderBinding recyclerHost = homeFragment.binding;
        if (recyclerHost != null) {
            ContributionsListBinding recyclerBinding = recyclerHost.contentList;
            if (recyclerBinding != null) {
                RecyclerView list = recyclerBinding.recyclerView;
                if (list != null) {
                    UiUtils.setVisible(list);
                }
            }
        }
        ListHeaderBinding containerHost = homeFragment.binding;
        if (containerHost != null) {
            ContributionsListBinding containerBinding = containerHost.contentList;
            if (containerBinding != null) {
                LinearLayout container = containerBinding.contentContainer;
                if (container != null) {
                    UiUtils.setVisible(container);
                }
            }
        }
        ListHeaderBinding headerHost = homeFragment.binding;
        if (headerHost != null) {
            ContributionsListBinding headerBinding = headerHost.contentList;
            if (headerBinding != null) {
                LinearLayout header = headerBinding.headerContainer;
                if (header != null) {
                    UiUtils.setGone(header);
                }
            }
        }
    }
}

/*
 * One radio group listener used by two fragments, chosen by kind. Kind 0 treats the owner as an
 * EditWithdrawalAccountFragment and sends an analytics event naming the account type held in its
 * view model. Any other kind treats the owner as a NotificationCenterFragment: it maps the checked
 * radio id to a CommunicationAdapter filter, applies it, and scrolls the list to the top. The
 * owner is cast only when a change fires, so a kind that does not match the fragment throws
 * ClassCastException at that point.
 */
package billpay;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.ControlEvent;
import app.communications.CommunicationAdapter;
import app.core.UiUtils;
import app.databinding.NotificationSettingsBinding;

import com.zenrador.fismobile.fragment.billpay.EditWithdrawalAccountFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.model.profile.AccountType;
import com.wage_parity.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * 0 picks the withdrawal account branch; every other value picks the notification branch.
     */
    public final int kind;

    /**
     * Stored as Object and cast to the fragment type that kind selects.
     */
    public final Object owner;

    public RadioCheckedListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int kind = this.kind;
        RecyclerView.Adapter adapter = null;
        switch (kind) {
            case 0:
                {
                    EditWithdrawalAccountFragment editWithdrawalAccountFragment = (EditWithdrawalAccountFragment) this.owner;
                    int defaultPosition = EditWithdrawalAccountFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(editWithdrawalAccountFragment, "this$0");
                    AnalyticsTracker tracker = UiUtils.requireBaseActivity(editWithdrawalAccountFragment).getNavigationState();
                    AnalyticsEvents.Companion eventTypeHolder = AnalyticsEvents.Companion;
                    ControlEvent controlEvent = AnalyticsEvents.accountTypeSelected;
                    // The event reports the account type in the view model, not the checked id; a
                    // null type leaves num null, and checkNotNull then throws.
                    AccountType accountType = editWithdrawalAccountFragment.getWithdrawalViewModel().viewState.accountType.get();
                    Integer num;
                    if (accountType != null) {
                        num = accountType.getNameId();
                    } else {
                        num = null;
                    }
                    Intrinsics.checkNotNull(num);
                    String accountTypeName = editWithdrawalAccountFragment.getString(num.intValue());
                    tracker.trackEvent(controlEvent, new AnalyticsEvent(accountTypeName, null, 2));
                    return;
                }
            default:
                {
                    NotificationCenterFragment notificationCenterFragment = (NotificationCenterFragment) this.owner;
                    int defaultPosition = NotificationCenterFragment.INITIAL_FILTER;
                    Intrinsics.checkNotNullParameter(notificationCenterFragment, "this$0");
                    // A null binding, list or adapter skips the filter step, so nothing is
                    // filtered.
                    NotificationSettingsBinding binding = notificationCenterFragment.getBinding();
                    if (binding != null) {
                        RecyclerView listView = binding.listView;
                        if (listView != null) {
                            adapter = listView.getAdapter();
                        }
                    }
                    CommunicationAdapter communicationAdapter = (CommunicationAdapter) adapter;
                    if (communicationAdapter != null) {
                        CommunicationAdapter.FilterType filterType;
                        // An id outside the three radio buttons throws IllegalArgumentException,
                        // but only when an adapter exists.
                        switch (checkedId) {
                            case R.id.radio_all:
                                filterType = CommunicationAdapter.FilterType.ALL;
                                break;
                            case R.id.radio_messages:
                                filterType = CommunicationAdapter.FilterType.MESSAGES;
                                break;
                            case R.id.radio_opportunities:
                                filterType = CommunicationAdapter.FilterType.OPPORTUNITIES;
                                break;
                            default:
                                throw new IllegalArgumentException("Unknown filter type");
                        }
                        Intrinsics.checkNotNullParameter(filterType, "value");
                        // The filter is assigned before applyFilter so the rebuild uses the new
                        // type.
                        communicationAdapter.filter = filterType;
                        communicationAdapter.applyFilter();
                    }
                    // The binding is read again, and a null binding skips the scroll, so the top
                    // of the filtered list is shown only when the view exists.
                    NotificationSettingsBinding currentBinding = notificationCenterFragment.getBinding();
                    if (currentBinding != null) {
                        RecyclerView listView = currentBinding.listView;
                        if (listView != null) {
                            listView.scrollToPosition(0);
                        }
                    }
                    return;
                }
        }
    }
}

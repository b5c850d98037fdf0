/*
 * One click listener class serves many screens; kind picks the behaviour, and owner and argument
 * carry that branch's two inputs. Each branch casts owner and argument to the types it expects, so
 * a listener built with a mismatched kind fails with a ClassCastException on click. Most branches
 * either call a callback, open a screen through the base activity's navigation, or start a phone
 * dial, often logging an analytics event first.
 */
package account.view;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import accountactivity.AccountActivityAdapter;
import accountactivity2.AccountActivityFragment;
import accountactivity2.MarkAsPaidFragmentArgs;
import accountactivity.ActivityListItem;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.AccountEvent;
import app.analytics.TextEvent;
import billpay.BillPayListAdapter;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.fragment.login.LoginProblemsFragment;
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment;
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment;
import com.zenrador.fismobile.model.accountactivity.AccountActivityItems;
import com.zenrador.fismobile.model.opportunity.MaxOutAccountInfo;
import com.zenrador.fismobile.model.opportunity.Opportunity;
import com.zenrador.fismobile.model.opportunity.OpportunityType;
import com.zenrador.fismobile.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.model.profile.DependentDetails;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.menu.PillMenuView;
import com.wage_parity.fismobile.R;

import app.databinding.MainContainerBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.UnableToRegisterBinding;
import decoration.KeyManager;
import app.filter.CheckableFilterItem;
import app.filter.CheckboxFilterViewHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import menu.MenuItemDispatcher;
import app.ui.clicks.BaseBindingActivity;
import app.core.UiUtils;

public final class DispatchClickListener
implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * Callers must pair kind with the matching owner and argument types from the switch below; the
     * constructor does not check them.
     */
    public DispatchClickListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Any kind not in 0 to 13 falls to the default branch, which treats owner as a MenuItem.
        switch (this.kind) {
            case 0: {
                // Kind 0: owner is a callback and argument is the AccountAction passed to it.
                Function1 onItemClicked = (Function1)this.owner;
                AccountAction item = (AccountAction)this.argument;
                onItemClicked.invoke(item);
                return;
            }
            case 1: {
                // Kind 1: adds the auto-payment or auto-reimbursement preferences screen on top of
                // the fragment's child container; nothing happens if the binding or container is
                // null.
                AccountPreferencesFragment fragment = (AccountPreferencesFragment)this.owner;
                AccountPreferencesFragment.PreferenceType preferenceType = (AccountPreferencesFragment.PreferenceType)this.argument;
                MainContainerBinding binding = fragment.getBinding();
                if (binding != null) {
                    FrameLayout container = binding.fragmentContainer;
                    if (container != null) {
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        int id = container.getId();
                        BaseAccountPreferencesFragment preferencesFragment;
                        switch (preferenceType) {
                            case AUTO_PAYMENT:
                                preferencesFragment = new AutoPaymentFragment();
                                break;
                            case AUTO_REIMBURSEMENT:
                                preferencesFragment = new AutoReimbursementFragment();
                                break;
                            default:
                                // Reached only if PreferenceType gains a value not handled above.
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        transaction.add(id, preferencesFragment, null);
                        transaction.commit();
                    }
                }
                return;
            }
            case 2: {
                // Kind 2: copies the adapter's selected items into a new AccountActivityItems and
                // opens the mark-as-paid screen with them.
                AccountActivityFragment fragment = (AccountActivityFragment)this.owner;
                accountactivity2.AccountActivityAdapter adapter = (accountactivity2.AccountActivityAdapter)this.argument;
                AccountActivityItems items = new AccountActivityItems();
                items.addAll(kotlin.collections.CollectionsKt.toList(adapter.getSelectedItems()));
                // An empty selection does nothing, so the mark-as-paid screen never opens without
                // items.
                if (!items.isEmpty()) {
                    UiUtils.requireBaseActivity(fragment).navigateTo(R.id.mark_as_paid_fragment, new MarkAsPaidFragmentArgs(items).toBundle(), true, null);
                }
                return;
            }
            case 3: {
                // Kind 3: a bill payment row click.
                BillPayListAdapter adapter = (BillPayListAdapter)this.owner;
                FutureRecurringPayment billItem = (FutureRecurringPayment)this.argument;
                Function1 callback;
                // In scheduledOnly mode the optional paymentCallback is used, and the click is
                // dropped if it is null; otherwise onPaymentClick receives the payment.
                if (adapter.scheduledOnly) {
                    callback = adapter.paymentCallback;
                    if (callback == null) {
                        return;
                    }
                } else {
                    callback = adapter.onPaymentClick;
                }
                callback.invoke(billItem);
                return;
            }
            case 4: {
                // Kind 4: logs that dependent editing was opened, then navigates to the edit
                // screen with the DependentDetails stored under the bundle key "dependent".
                DependentDetailsFragment fragment = (DependentDetailsFragment)this.owner;
                DependentDetails dependent = (DependentDetails)this.argument;
                AnalyticsTracker tracker = UiUtils.requireBaseActivity(fragment).getNavigationState();
                // The trailing 2 is the Kotlin default-argument mask, leaving the event's second
                // parameter at its default.
                AnalyticsTracker.trackEvent$default(tracker, AnalyticsEvents.dependentEditOpened, null, 2);
                UiUtils.requireBaseActivity(fragment).navigateTo(R.id.action_edit_dependent_fragment,
                        androidx.core.os.BundleKt.bundleOf(new Pair<>("dependent", dependent)), true, null);
                return;
            }
            case 5: {
                // Kind 5: dials the number shown in the fragment's title text and logs the call
                // using that same text.
                LoginProblemsFragment fragment = (LoginProblemsFragment)this.owner;
                View rootView = (View)this.argument;
                // ACTION_DIAL only fills in the dialer; the user still has to place the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                ImageTextBinding3 binding = fragment.binding;
                TextView phoneView;
                CharSequence text;
                if (binding != null && (phoneView = binding.titleText) != null) {
                    text = phoneView.getText();
                } else {
                    text = null;
                }
                AnalyticsTracker tracker = UiUtils.requireBaseActivityFromView(rootView).getNavigationState();
                tracker.trackEvent(AnalyticsEvents.callUsInitiated, new TextEvent(String.valueOf(text), null, null, null, 14));
                intent.setData(Uri.parse("tel:" + text));
                fragment.startActivity(intent);
                return;
            }
            case 6: {
                // Kind 6: turns the opportunity type into a readable label, logs it, and then
                // hands the opportunity to the holder's view model for navigation.
                Opportunity opportunity = (Opportunity)this.owner;
                insurance.OpportunityViewHolder holder = (insurance.OpportunityViewHolder)this.argument;
                OpportunityType type = opportunity.getType();
                String label;
                // The WhenMappings table converts the enum ordinal into the case numbers below; a
                // null type becomes -1 and therefore gets the empty label.
                switch (type == null ? -1
                        : insurance.OpportunityViewHolder.WhenMappings.$SwitchMap$com$fis$fismobile$model$opportunity$OpportunityType[type.ordinal()]) {
                    case 1:
                        label = "Use calculator";
                        break;
                    case 2:
                        label = "Prescription drug savings";
                        break;
                    case 3:
                        label = "Add direct deposit";
                        break;
                    case 4: {
                        MaxOutAccountInfo maxOutAccountInfo = opportunity.getMaxOutAccountInfo();
                        Boolean currentYear;
                        if (maxOutAccountInfo != null) {
                            currentYear = maxOutAccountInfo.isCurrentYear();
                        } else {
                            currentYear = null;
                        }
                        // If there is no max-out info, or its flag is null, the opportunity is
                        // labelled as current year; only an explicit false gives the prior-year
                        // label.
                        if (Intrinsics.areEqual(currentYear, Boolean.TRUE) || currentYear == null) {
                            label = "Current year HSA";
                            break;
                        }
                        if (!Intrinsics.areEqual(currentYear, Boolean.FALSE)) {
                            // Unreachable in practice, because a Boolean that is neither true,
                            // false nor null does not exist.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        label = "Prior year HSA";
                        break;
                    }
                    case 5:
                        label = "Electronic statements";
                        break;
                    case 6:
                        label = "Add insurance";
                        break;
                    case 7:
                        label = "Add phone number";
                        break;
                    case 8:
                        label = "Sign up for alerts";
                        break;
                    case 9:
                        label = "Electronic tax forms";
                        break;
                    case 10:
                        label = "Add email";
                        break;
                    case 11:
                        label = "Add geolocation";
                        break;
                    case 12:
                        label = "Add receipt";
                        break;
                    case 13:
                        label = "Set up medicine cabinet";
                        break;
                    case 14:
                        label = "Search providers";
                        break;
                    default:
                        // Types with no entry in this switch get an empty label, but they are
                        // still logged and opened.
                        label = "";
                        break;
                }
                // The tracker is taken from the clicked view; the label goes out as the opportunity
                // type.
                AnalyticsTracker tracker = UiUtils.requireBaseActivityFromView(view).getNavigationState();
                tracker.trackOpportunityType(AnalyticsEvents.opportunityOpened, new AccountEvent(label, null,
                        null, 4));
                // Navigation runs after tracking, so the event is logged even if navigation leaves
                // this screen.
                holder.viewModel.navigateToOpportunity(opportunity);
                return;
            }
            case 7: {
                // Kind 7: passes the row's activityItem to the adapter's optional item-click
                // callback; if none is set, the click does nothing.
                AccountActivityAdapter adapter = (AccountActivityAdapter)this.owner;
                ActivityListItem item = (ActivityListItem)this.argument;
                Function1 onItemClicked = adapter.getOnItemClick();
                if (onItemClicked != null) {
                    onItemClicked.invoke(item.activityItem);
                }
                return;
            }
            case 8: {
                // Kind 8: owner is the root view used to reach the activity for analytics, and
                // argument is the fragment that navigates home after the plan is confirmed.
                View rootView = (View)this.owner;
                InsuranceProviderSuccessFragment fragment = (InsuranceProviderSuccessFragment)this.argument;
                AnalyticsTracker tracker = UiUtils.requireBaseActivityFromView(rootView).getNavigationState();
                AnalyticsTracker.trackEvent$default(tracker, AnalyticsEvents.insurancePlanConfirmed, null, 2);
                // The trailing 6 is the Kotlin default-argument mask for this call.
                UiUtils.navigateTo(fragment, R.id.home_fragment, null, false, 6);
                return;
            }
            case 9: {
                // Kind 9: works the same as kind 6, but its table also maps case 15 to the FSA
                // spending label.
                Opportunity opportunity = (Opportunity)this.owner;
                insurance.OpportunityViewHolder holder = (insurance.OpportunityViewHolder)this.argument;
                OpportunityType type = opportunity.getType();
                String label;
                switch (type == null ? -1
                        : insurance.OpportunityViewHolder.WhenMappings.$SwitchMap$com$fis$fismobile$model$opportunity$OpportunityType[type.ordinal()]) {
                    case 1:
                        label = "Use calculator";
                        break;
                    case 2:
                        label = "Prescription drug savings";
                        break;
                    case 3:
                        label = "Add direct deposit";
                        break;
                    case 4: {
                        MaxOutAccountInfo maxOutAccountInfo = opportunity.getMaxOutAccountInfo();
                        Boolean currentYear;
                        if (maxOutAccountInfo != null) {
                            currentYear = maxOutAccountInfo.isCurrentYear();
                        } else {
                            currentYear = null;
                        }
                        if (Intrinsics.areEqual(currentYear, Boolean.TRUE) || currentYear == null) {
                            label = "Current year HSA";
                            break;
                        }
                        if (!Intrinsics.areEqual(currentYear, Boolean.FALSE)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        label = "Prior year HSA";
                        break;
                    }
                    case 5:
                        label = "Electronic statements";
                        break;
                    case 6:
                        label = "Add insurance";
                        break;
                    case 7:
                        label = "Add phone number";
                        break;
                    case 8:
                        label = "Sign up for alerts";
                        break;
                    case 9:
                        label = "Electronic tax forms";
                        break;
                    case 10:
                        label = "Add email";
                        break;
                    case 11:
                        label = "Add geolocation";
                        break;
                    case 12:
                        label = "Add receipt";
                        break;
                    case 13:
                        label = "Set up medicine cabinet";
                        break;
                    case 14:
                        label = "Search providers";
                        break;
                    case 15:
                        label = "Spend FSA Balance";
                        break;
                    default:
                        label = "";
                        break;
                }
                AnalyticsTracker tracker = UiUtils.requireBaseActivityFromView(view).getNavigationState();
                tracker.trackOpportunityType(AnalyticsEvents.opportunityOpened, new AccountEvent(label, null,
                        null, 4));
                holder.viewModel.navigateToOpportunity(opportunity);
                return;
            }
            case 10: {
                // Kind 10: dials the phone number shown on the unable-to-register screen.
                UnableToRegisterFragment fragment = (UnableToRegisterFragment)this.owner;
                View rootView = (View)this.argument;
                UnableToRegisterBinding binding = fragment.binding;
                TextView phoneView;
                CharSequence text;
                if (binding != null && (phoneView = binding.phoneNumber) != null) {
                    text = phoneView.getText();
                } else {
                    text = null;
                }
                // Only a non-null, non-blank number starts the dial and the analytics event;
                // otherwise the click is ignored.
                if (text != null && !StringsKt.isBlank(text)) {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    AnalyticsTracker tracker = UiUtils.requireBaseActivityFromView(rootView).getNavigationState();
                    tracker.trackEvent(AnalyticsEvents.callUsInitiated, new TextEvent(text.toString(), null, null, null, 14));
                    intent.setData(Uri.parse("tel:" + text));
                    fragment.startActivity(intent);
                }
                return;
            }
            case 11: {
                // Kind 11: submits the search field's current text to the listener, then clears
                // focus and hides the keyboard so the field stops editing.
                Function1 listener = (Function1)this.owner;
                SearchEditText searchEditText = (SearchEditText)this.argument;
                listener.invoke(searchEditText.binding.searchEditText.getText().toString());
                searchEditText.binding.searchEditText.clearFocus();
                UiUtils.requireBaseActivityFromView(searchEditText).hideSoftwareKeyboard(searchEditText);
                return;
            }
            case 12: {
                // Kind 12: lets the filter holder toggle the checkable item's state.
                CheckboxFilterViewHolder holder = (CheckboxFilterViewHolder)this.owner;
                CheckableFilterItem item = (CheckableFilterItem)this.argument;
                holder.toggle(item);
                return;
            }
            case 13: {
                // Kind 13: passes the clicked pill item to the menu's optional click callback.
                PillMenuView.PillMenuItem currentItem = (PillMenuView.PillMenuItem)this.owner;
                PillMenuView pillMenuView = (PillMenuView)this.argument;
                Function1<PillMenuView.PillMenuItem, Unit> onItemClicked = pillMenuView.getOnItemClicked();
                if (onItemClicked != null) {
                    onItemClicked.invoke(currentItem);
                }
                return;
            }
            default: {
                // Forwards the menu item's id and title, along with the key manager's menu
                // listener, to the shared dispatcher.
                MenuItem menuItem = (MenuItem)this.owner;
                KeyManager keyManager = (KeyManager)this.argument;
                // getTitle must not return null here, or toString throws.
                MenuItemDispatcher.dispatch(menuItem.getItemId(), menuItem.getTitle().toString(), keyManager.menuListener);
                return;
            }
        }
    }
}

/*
 * One Observer class that serves several screens. The kind value picks a branch in onChanged,
 * target is cast to the screen that branch expects, and the emitted value is cast to that branch's
 * data type. Callers must pair each kind with the matching target type, because a mismatch fails
 * with a ClassCastException on the first emission. Branches update views through a binding that
 * may be null and is then skipped, or they show dialogs or errors, navigate, or send analytics.
 * Any kind outside 0 to 7 treats target as a Function1 and hands it the value as an ApiException.
 */
package app.ui.clicks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.ApiException;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.care.SearchFormFragment;
import com.zenrador.fismobile.fragment.galriDex.GalriDexFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryFragment;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.opportunity.OpportunitySummary;
import com.wage_parity.fismobile.R;

import accountactivity2.AccountActivityAdapter;
import accountactivity2.AccountActivityFragment;
import accountactivity2.SetActionLambda;
import accountactivity2.SetRulesLambda;

import app.accountactivity.FilterViewModel;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.ControlEvent2;
import app.analytics.CountEvent;
import app.core.UiUtils;
import app.databinding.HomeMenuBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.TitledRecyclerBinding;
import app.filter.FilterDialogFragment;
import app.filter.FilterGroup;
import app.galridex.GalriDexInfo;
import app.receipt2.TitledLayout;
import app.viewutil.AppViewUtilsKt;
import insurance.OpportunityCountAction;
import insurance.OpportunityScoreAction;
import notificationcenter.NotificationCenterViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class FragmentObserver implements Observer {
    // Selects which of the observer bodies below runs
    public final int kind;
    /**
     * Holds the screen or callback that the chosen branch acts on; its runtime type depends on
     * kind.
     */
    public final Object target;

    public FragmentObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only branch 4 reads hasBankAccounts, as a flag that starts at 1 and is cleared to 0 when
        // no usable account exists. textView and score start null so their branches fall back when
        // the view or summary is missing.
        int hasBankAccounts = 1;
        TextView textView = null;
        Integer score = null;
        switch (this.kind) {
            case 0:
                // Kind 0: the value is an error message string shown as the host activity's error
                // text; a null string fails the not-null check.
                BaseBindingActivity baseBindingActivity = (BaseBindingActivity) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(str, "it");
                baseBindingActivity.showErrorText(str);
                return;
            case 1:
                AccountMenuFragment accountMenuFragment = (AccountMenuFragment) this.target;
                Boolean bool = (Boolean) obj;
                int menuPosition = AccountMenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(accountMenuFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                boolean booleanValue = bool.booleanValue();
                // Kind 1: true shows the loading dialog on the fragment's host activity and false
                // hides it; a null Boolean fails the check before either happens.
                BaseBindingActivity baseActivity = UiUtils.requireBaseActivity(accountMenuFragment);
                if (booleanValue) {
                    baseActivity.showLoadingDialog();
                    return;
                } else {
                    baseActivity.hideLoadingDialog();
                    return;
                }
            case 2:
                AccountActivityFragment accountActivityFragment = (AccountActivityFragment) this.target;
                FilterViewModel filterViewModel = (FilterViewModel) obj;
                int activityPosition = AccountActivityFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(accountActivityFragment, "this$0");
                // Kind 2: the new filter state goes to the filter dialog, then to the activity
                // adapter in two rebuilds, and the list then returns to the top. The first rebuild
                // uses only groups with active children and the second uses the current selection.
                FilterDialogFragment filterDialogFragment = accountActivityFragment.getFilterAdapter();
                if (filterDialogFragment != null) {
                    filterDialogFragment.setItems(filterViewModel.filters);
                }
                AccountActivityAdapter activityAdapter = accountActivityFragment.getActivityAdapter();
                if (activityAdapter != null) {
                    List<FilterGroup> filters = filterViewModel.filters;
                    // Only groups that report active children are kept; groups A with active
                    // children and B without give [A], and an empty filter list gives an empty
                    // rule list.
                    ArrayList arrayList = new ArrayList();
                    for (Object item : filters) {
                        if (((FilterGroup) item).hasActiveChildren()) {
                            arrayList.add(item);
                        }
                    }
                    activityAdapter.rebuildItems(new SetRulesLambda(activityAdapter, arrayList));
                }
                AccountActivityAdapter activityAdapter2 = accountActivityFragment.getActivityAdapter();
                if (activityAdapter2 != null) {
                    activityAdapter2.rebuildItems(new SetActionLambda(activityAdapter2, filterViewModel.selection));
                }
                HomeMenuBinding homeMenuBinding = accountActivityFragment.getBinding();
                RecyclerView recyclerView;
                if (homeMenuBinding == null || (recyclerView = homeMenuBinding.recyclerView) == null) {
                    return;
                }
                // Scrolling to position 0 shows the first item of the rebuilt list; the scroll is
                // skipped when the binding or recycler view is absent.
                recyclerView.scrollToPosition(0);
                return;
            case 3:
                SearchFormFragment searchFormFragment = (SearchFormFragment) this.target;
                Pair pair = (Pair) obj;
                int searchIndex = SearchFormFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(searchFormFragment, "this$0");
                ((ObservableField) searchFormFragment.getSearchViewModel().getDistance()).set(pair != null ? (String) pair.getFirst() : null);
                return;
            case 4:
                GalriDexFragment galriDexFragment = (GalriDexFragment) this.target;
                int calculatorIndex = GalriDexFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(galriDexFragment, "this$0");
                // Kind 4: the emitted value is ignored, and the accounts are read from the view
                // model state instead.
                GalriDexInfo galriDex = galriDexFragment.getViewModel().getState();
                List<Account> accounts = galriDex != null ? galriDex.getHsaAccounts() : null;
                if (accounts != null) {
                    List<Account> list = accounts;
                    // A contribution needs at least one account with an active external bank account
                    boolean anyBankAccount = false;
                    // The scan stops at the first account whose active external bank account list
                    // is non-empty. A null state, a null list, an empty list, or accounts with no
                    // such bank account all leave the flag at 0.
                    if (!list.isEmpty()) {
                        Iterator<Account> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (!iterator.next().getActiveExternalBankAccounts().isEmpty()) {
                                anyBankAccount = true;
                                break;
                            }
                        }
                    }
                    if (!anyBankAccount) {
                        hasBankAccounts = 0;
                    }
                } else {
                    hasBankAccounts = 0;
                }
                // Without such an account, an OK dialog explaining the requirement is shown and
                // nothing is tracked. Otherwise the contribution-start event is logged before
                // navigateIfNotCurrent is called for the contribution graph.
                if (hasBankAccounts == 0) {
                    AppViewUtilsKt.showOkDialog(galriDexFragment, R.string.contribution_make_contribution_withdrawal_account_required_description, null, true, null);
                    return;
                } else {
                    AnalyticsTracker.trackEvent$default(UiUtils.requireBaseActivity(galriDexFragment).getNavigationState(), AnalyticsEvents.hsaContributionInitiated, null, 2);
                    UiUtils.navigateIfNotCurrent(galriDexFragment, R.id.make_contribution_graph, null, false, 6);
                    return;
                }
            case 5:
                NotificationCenterFragment notificationCenterFragment = (NotificationCenterFragment) this.target;
                NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData) obj;
                int initialFilter = NotificationCenterFragment.INITIAL_FILTER;
                Intrinsics.checkNotNullParameter(notificationCenterFragment, "this$0");
                NotificationSettingsBinding notificationSettingsBinding = notificationCenterFragment.getBinding();
                LinearLayout linearLayout;
                if (notificationSettingsBinding != null && (linearLayout = notificationSettingsBinding.notificationContainer) != null) {
                    // Kind 5: the unread-count badge is looked up inside the notification
                    // container of the binding.
                    textView = (TextView) linearLayout.findViewById(R.id.notifications_number);
                }
                if (textView != null) {
                    // A null data value shows 0 instead of leaving the old text; when there is no
                    // badge view, the update is skipped.
                    textView.setText(String.valueOf(notificationCenterData != null ? notificationCenterData.getTotalUnreadCount() : 0));
                    return;
                }
                return;
            case 6:
                OpportunitiesFragment opportunitiesFragment = (OpportunitiesFragment) this.target;
                OpportunitySummary opportunitySummary = (OpportunitySummary) obj;
                int opportunitiesIndex = OpportunitiesFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(opportunitiesFragment, "this$0");
                TextView helpTextView = null;
                ViewDataBinding viewDataBinding = opportunitiesFragment.getBinding();
                View rootView;
                if (!(viewDataBinding == null || (rootView = viewDataBinding.getRoot()) == null)) {
                    // Kind 6: the score help text is looked up from the binding root and is
                    // skipped when the binding, root or view is missing.
                    helpTextView = (TextView) rootView.findViewById(R.id.help_opportunities_tv_with_score);
                }
                if (helpTextView != null) {
                    String template = opportunitiesFragment.getString(R.string.opportunities_info_two);
                    Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.opportunities_info_two)");
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = opportunitySummary != null ? Integer.valueOf(opportunitySummary.getScore()) : null;
                    // The template gets one argument, the summary's score, or null when the
                    // summary is null; a score of 72 fills the template's single placeholder with
                    // 72.
                    String format = String.format(template, Arrays.copyOf(formatArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    helpTextView.setText(format);
                }
                TitledRecyclerBinding titledRecyclerBinding = opportunitiesFragment.getBinding();
                TitledLayout titledLayout = titledRecyclerBinding != null ? titledRecyclerBinding.titledLayout : null;
                if (titledLayout != null) {
                    // The expanded and collapsed help handlers each capture this summary, so each
                    // emission replaces them with handlers bound to the newer data.
                    titledLayout.setOnHelpExpanded(new OpportunityCountAction(opportunitiesFragment, opportunitySummary));
                }
                TitledRecyclerBinding titledRecyclerBinding2 = opportunitiesFragment.getBinding();
                TitledLayout titledLayout2 = titledRecyclerBinding2 != null ? titledRecyclerBinding2.titledLayout : null;
                if (titledLayout2 != null) {
                    titledLayout2.setOnHelpCollapsed(new OpportunityScoreAction(opportunitiesFragment, opportunitySummary));
                }
                AnalyticsTracker navigationState = UiUtils.requireBaseActivity(opportunitiesFragment).getNavigationState();
                ControlEvent2 controlEvent2 = AnalyticsEvents.opportunityListOpened;
                Integer count = opportunitySummary != null ? Integer.valueOf(opportunitySummary.getCount()) : null;
                if (opportunitySummary != null) {
                    score = Integer.valueOf(opportunitySummary.getScore());
                }
                // The list-opened event carries count and score, each null when the summary is
                // null, under the "Opportunities" label.
                navigationState.trackOpportunityScore(controlEvent2, new CountEvent(count, score, "Opportunities", null, 8));
                return;
            case 7:
                StatementDeliveryFragment statementDeliveryFragment = (StatementDeliveryFragment) this.target;
                int statementIndex = StatementDeliveryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(statementDeliveryFragment, "this$0");
                // Kind 7: every emission, whatever its value, shows the statement delivery error
                // text on the host activity.
                BaseBindingActivity hostActivity = UiUtils.requireBaseActivity(statementDeliveryFragment);
                String errorText = statementDeliveryFragment.getString(R.string.statement_delivery_error);
                Intrinsics.checkNotNullExpressionValue(errorText, "getString(R.string.statement_delivery_error)");
                hostActivity.showErrorText(errorText);
                return;
            default:
                ((Function1) this.target).invoke((ApiException) obj);
                return;
        }
    }
}

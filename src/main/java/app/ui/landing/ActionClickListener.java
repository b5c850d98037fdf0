/*
 * Handles clicks for two unrelated kinds of view, with the kind fixed at construction by an int
 * type and the three untyped Object slots cast to their real types only when onClick runs. Type 0
 * belongs to a saved-user row in a sign-in list: it puts the tapped username into the login view
 * model, then leaves the screen through the activity that holds the row's view. Every other type
 * belongs to an account action: it first logs an analytics event labelled with the action's text,
 * then runs either the supplied Function0 or the item's own action handler.
 */
package app.ui.landing;

import android.app.Activity;
import android.view.View;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.zenrador.fismobile.model.account.Account;

import app.account.view2.AccountListItem;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.core.UiUtils;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Field types depend on type. Type 0 expects an adapter, a username and a holder; any other type
 * expects a list item, an action and an optional Function0.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only the value 0 is special; every other value, negative ones included, takes the default
     * branch.
     */
    public final int type;

    /**
     * No type checks happen here; a slot of the wrong type shows up only on the first click, as a
     * ClassCastException from onClick.
     */
    public ActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    final public Object first;
    final public Object second;
    final public Object third;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:

                SignInUsersFragment.UserListAdapter userListAdapter = (SignInUsersFragment.UserListAdapter) this.first;
                String str = (String) this.second;
                SignInUsersFragment.BaseViewHolder baseViewHolder = (SignInUsersFragment.BaseViewHolder) this.third;
                // The three checks run before any state changes, so a null slot makes the click
                // throw without touching the username.
                Intrinsics.checkNotNullParameter(userListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(str, "$username");
                Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
                // The username is written before the screen is left, so the screen that comes back
                // already holds the chosen name.
                userListAdapter.getLoginViewModel().getUsername().set(str);
                Objects.requireNonNull(userListAdapter.getLoginViewModel());
                // The holder must be a UserViewHolder in fact, not only a BaseViewHolder, or this
                // cast throws after the username is already set.
                View view2 = ((SignInUsersFragment.UserViewHolder) baseViewHolder).getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "holder.binding.root");
                Activity findActivity = UiUtils.findActivity(view2);
                // If no activity is found for the row's view, the click ends here with the
                // username set but the screen still shown.
                if (findActivity != null) {
                    findActivity.onBackPressed();
                    return;
                }
                return;


            default:

                AccountListItem accountListItem = (AccountListItem) this.first;
                AccountAction action = (AccountAction) this.second;
                Function0 function0 = (Function0) this.third;
                int i3 = AccountListItem.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accountListItem, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                // The tracker is reached through the base activity found from the item's own view,
                // so the item must be attached to such an activity when clicked.
                AnalyticsTracker navigationState = UiUtils.requireBaseActivityFromView(accountListItem).getNavigationState();
                AnalyticsEvents.Companion eventTypeHolder = AnalyticsEvents.Companion;
                // The event label is the action's string resource, resolved at click time through
                // the activity's resources, so it is the displayed text rather than the resource
                // id.
                navigationState.trackEvent(AnalyticsEvents.accountViewOpenedLink, new AnalyticsEvent(UiUtils.requireBaseActivityFromView(accountListItem).getResources().getString(action.getResId()), null, 2));
                // With no Function0 given, the action goes to the item's handler, and only when an
                // account is set. Otherwise Function0.invoke() runs and the handler is skipped.
                if (function0 == null) {
                    Account account = accountListItem.getAccount();
                    if (account != null) {
                        accountListItem.getOnActionHandler().invoke(account, action);
                        return;
                    }
                    return;
                }
                function0.invoke();
                return;
        }
    }
}

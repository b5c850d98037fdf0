/*
 * Account row that adds an expandable list of actions under the shared account header. The
 * constructor inflates the layout, caches the header's views for the base class getters and keeps
 * an optional profile model. Each bindAccount call first lets the base class fill the header. It
 * then empties the actions container and rebuilds it as AccountActionItem children, choosing
 * actions from the account's flags and the profile's reimbursement settings. onAccountClick
 * toggles the container open or shut, and setCollapsed sets that state directly.
 */
package app.account.view2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.UiUtils;
import app.databinding.ImageRowBinding;
import app.receipt2.ViewClickListener;
import app.ui.landing.ActionClickListener;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.model.ReimbursementMethod;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.account.InvestSolutionState;
import com.zenrador.fismobile.model.profile.ProfileUser;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.wage_parity.fismobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import profile.ProfileViewModel;

public final class AccountListItem extends AccountItemView {
    public static final /* synthetic */ int DEFAULT_VALUE = 0;
    /**
     * Set through setOnActionHandler and read back through getOnActionHandler, which throws while
     * it is unset.
     */
    public Function2<? super Account, ? super AccountAction, Unit> actionHandler;
    public final ImageRowBinding binding;
    public final LinearLayout accountLayout;
    public final TextView accountItemName;
    public final TextView accountPlanDates;
    public final TextView currentBalance;
    public final TextView endInfoRow0;
    public final OutlineProgressBar balanceProgress;
    /**
     * Null when the constructor mask drops it; bindAccount then treats the reimbursement method
     * list as empty.
     */
    public final ProfileViewModel profile;
    public final TextView startInfoRow0;
    public final TextView infoRowExtra;

    public AccountListItem(Context context, ProfileViewModel profileModel, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask) {
        // Mask bit 2 drops the profile to null, bit 8 zeroes defStyleAttr and bit 16 zeroes
        // defStyleRes. The attribute set is passed on.
        super(context, attributeSet, (mask & 8) != 0 ? 0 : defStyleAttr, (mask & 16) != 0 ? 0 : defStyleRes);
        profileModel = (mask & 2) != 0 ? null : profileModel;
        this.profile = profileModel;
        ImageRowBinding imageRowBinding = (ImageRowBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_list_item, this, true);
        LinearLayout linearLayout = imageRowBinding.headerBinding.accountLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "it.included.accountLayout");
        // Only the bottom padding is cleared, so the header sits against the actions container
        // below while keeping its other padding.
        linearLayout.setPadding(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), linearLayout.getPaddingRight(), 0);
        this.binding = imageRowBinding;
        // Each header view is looked up once here and the getters return these cached references.
        // The checks throw at construction if the layout lacks a view.
        TextView textView = imageRowBinding.headerBinding.accountItemName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.included.accountItemName");
        this.accountItemName = textView;
        TextView textView2 = imageRowBinding.headerBinding.infoRowExtra;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.included.infoRowExtra");
        this.infoRowExtra = textView2;
        TextView textView3 = imageRowBinding.headerBinding.endInfoRow0;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.included.endInfoRow0");
        this.endInfoRow0 = textView3;
        TextView textView4 = imageRowBinding.headerBinding.startInfoRow0;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.included.startInfoRow0");
        this.startInfoRow0 = textView4;
        TextView textView5 = imageRowBinding.headerBinding.currentBalance;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.included.currentBalance");
        this.currentBalance = textView5;
        TextView textView6 = imageRowBinding.headerBinding.accountPlanDates;
        Intrinsics.checkNotNullExpressionValue(textView6, "binding.included.accountPlanDates");
        this.accountPlanDates = textView6;
        OutlineProgressBar outlineProgressBar = imageRowBinding.headerBinding.balanceProgress;
        Intrinsics.checkNotNullExpressionValue(outlineProgressBar, "binding.included.balanceProgress");
        this.balanceProgress = outlineProgressBar;
        LinearLayout linearLayout2 = imageRowBinding.headerBinding.accountLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.included.accountLayout");
        this.accountLayout = linearLayout2;
    }

    // The optional handler and the mask are not used; clicks always go through ActionClickListener.
    public static AccountActionItem addActionView$default(AccountListItem accountListItem, AccountAction accountAction, Function0 function0, int mask) {
        Context context = accountListItem.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Mask 14 zeroes both style arguments in AccountActionItem. Because the attribute set is
        // null, the visible label is whatever setLabel supplies.
        AccountActionItem accountActionItem = new AccountActionItem(context, null, 0, 0, 14);
        accountActionItem.setLabel(accountAction.getResId());
        // Each item is appended at the end, so actions appear in the order bindAccount adds them.
        accountListItem.binding.container.addView(accountActionItem);
        // Clicks on the item go to an ActionClickListener built from this row and the action.
        accountActionItem.setOnClickListener(new ActionClickListener(accountListItem, accountAction, null, 1));
        return accountActionItem;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final Account bindAccount() {
        Account account = getAccount();
        if (account != null) {
            // The header is bound before the actions, so both reflect the same account.
            super.bindAccount();

            // Clearing first keeps rebinding from piling up entries; without it, each setAccount
            // call would append another copy of every action.
            this.binding.container.removeAllViews();
            // Example: an HSA account with investments, advance eligibility and autopay, whose
            // profile allows CARD while the user is on another method, gets DETAILS,
            // CONTRIBUTIONS, the investments entry, HSA_ADVANCE, TRANSACTIONS, CONNECTED_CASH and
            // PREFERENCES. A non-HSA account with no profile and no auto features gets only
            // DETAILS and TRANSACTIONS.
            addActionView$default(this, AccountAction.DETAILS, null, 2);
            if (account.isHSA()) {
                addActionView$default(this, AccountAction.CONTRIBUTIONS, null, 2);
                if (account.isInvestmentAvailable()) {
                    InvestSolutionState investmentSolutionState = account.getInvestmentSolutionState();
                    // Only these two states add an entry, each a different investments action; any
                    // other state adds nothing.
                    switch (investmentSolutionState) {
                        case DEVENIR:
                            addActionView$default(this, AccountAction.INVESTMENTS, null, 2);
                            break;
                        case DRIVE:
                            addActionView$default(this, AccountAction.INVESTMENTS_WEB_PORTAL, null, 2);
                            break;
                        default:
                            break;
                    }
                }
                if (account.isHSAAdvanceEligible()) {
                    addActionView$default(this, AccountAction.HSA_ADVANCE, null, 2);
                }
            }
            addActionView$default(this, AccountAction.TRANSACTIONS, null, 2);
            ProfileViewModel profileModel = this.profile;
            // With no profile an empty list is used, so the CARD check fails and the connected
            // cash action is skipped.
            List reimbursementMethods = profileModel != null ? profileModel.getReimbursementMethods() : EmptyList.INSTANCE;
            if (reimbursementMethods.contains(ReimbursementMethod.CARD)) {
                ProfileViewModel profileModel2 = this.profile;
                ProfileUser profileUser;
                ReimbursementMethod reimbursementMethod;
                // The user's method stays null when either the profile or its user is missing.
                if (profileModel2 != null && (profileUser = profileModel2.getProfileUser()) != null) {
                    reimbursementMethod = profileUser.getReimbursementMethod();
                } else {
                    reimbursementMethod = null;
                }
                // A non-null method here means the profile and its user are present, so the
                // repeated lookup finds them. The action is offered when the profile's methods
                // include CARD but the user's current method is something else.
                if (reimbursementMethod != null && this.profile.getProfileUser().getReimbursementMethod() != ReimbursementMethod.CARD) {
                    addActionView$default(this, AccountAction.CONNECTED_CASH, null, 2);
                }
            }
            // Either auto feature alone adds the single preferences entry.
            if (account.isAutoPayEnabled() || account.isAutoReimbursementEnabled()) {
                addActionView$default(this, AccountAction.PREFERENCES, null, 2);
            }
            ImageView imageView = this.binding.iconView;
            LinearLayout linearLayout = this.binding.container;
            // 4 is INVISIBLE and 0 is VISIBLE. INVISIBLE keeps the icon's space, so the header
            // does not shift when there are no actions.
            imageView.setVisibility(linearLayout.getChildCount() == 0 ? 4 : 0);
            this.binding.iconView.setOnClickListener(new ViewClickListener(this, 2));
        }
        return account;
    }

    @Override
    public final void onAccountClick() {
        Function1<? super Account, Unit> clickListener = accountClickListener;
        if (clickListener != null) {
            clickListener.invoke(account);
        }
        LinearLayout linearLayout = this.binding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.actionsLayout");
        LinearLayout linearLayout2 = this.binding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.actionsLayout");
        // A VISIBLE container becomes GONE and any other state becomes VISIBLE, so an INVISIBLE
        // container would open.
        boolean visible = linearLayout2.getVisibility() == 0;
        linearLayout.setVisibility(visible ? 8 : 0);
        ImageView imageView = this.binding.iconView;
        LinearLayout linearLayout3 = this.binding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.actionsLayout");
        // Visibility is read again after the change, so the arrow points up when the list is now
        // open and down when it is shut. Example: open list, tap, container becomes GONE, icon
        // becomes ic_arrow_down.
        boolean visible2 = linearLayout3.getVisibility() == 0;
        imageView.setImageResource(visible2 ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    }

    @Override
    public final TextView getAccountItemName() {
        return this.accountItemName;
    }

    @Override
    public final LinearLayout getAccountLayout() {
        return this.accountLayout;
    }

    @Override
    public final TextView getAccountPlanDates() {
        return this.accountPlanDates;
    }

    @Override
    public final OutlineProgressBar getBalanceProgress() {
        return this.balanceProgress;
    }

    public final ImageRowBinding getBinding() {
        return this.binding;
    }

    @Override
    public final TextView getCurrentBalance() {
        return this.currentBalance;
    }

    @Override
    public final TextView getEndInfoRow0() {
        return this.endInfoRow0;
    }

    @Override
    public final TextView getInfoRowExtra() {
        return this.infoRowExtra;
    }

    /**
     * Throws UninitializedPropertyAccessException while no handler is set, so a handler must be
     * set before this is called.
     */
    public final Function2<Account, AccountAction, Unit> getOnActionHandler() {
        Function2<? super Account, ? super AccountAction, Unit> function2 = this.actionHandler;
        if (function2 != null) {
            return (Function2<Account, AccountAction, Unit>) (Function2) function2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onActionHandler");
        throw null;
    }

    @Override
    public final TextView getStartInfoRow0() {
        return this.startInfoRow0;
    }

    /**
     * Same mapping as the toggle: true hides the container and shows the down arrow, and false
     * shows it with the up arrow.
     */
    public final void setCollapsed(boolean collapsed) {
        LinearLayout linearLayout = this.binding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.actionsLayout");
        UiUtils.setVisibleOrGone(linearLayout, !collapsed);
        this.binding.iconView.setImageResource(collapsed ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
    }

    public final void setOnActionHandler(Function2<? super Account, ? super AccountAction, Unit> function2) {
        // Null handlers are rejected, so once set, the field stays non-null.
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.actionHandler = function2;
    }
}

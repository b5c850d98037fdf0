/*
 * Gives the simple account row typed access to its nine views: name, plan dates, balance, progress
 * bar and the info row with its texts. The constructor stores each view exactly as passed, after
 * the superclass records the root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;

/**
 * Base of the account_list_simple_item row (SimpleAccountItem): name, plan dates, balance,
 * progress and the info row.
 */
public abstract class AccountListSimpleItemBinding extends ViewDataBinding {
    public final TextView accountItemName;
    public final LinearLayout accountLayout;
    public final TextView accountPlanDates;
    public final OutlineProgressBar balanceProgress;
    public final TextView currentBalance;
    public final TextView endInfoRow0;
    public final LinearLayout infoRow0;
    public final TextView infoRowExtra;
    public final TextView startInfoRow0;

    /**
     * Six of the arguments are TextViews and two are LinearLayouts. A swap among same-typed
     * arguments compiles but binds the wrong view, so the order must match what the concrete
     * binding passes.
     */
    public AccountListSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountItemName
        , LinearLayout accountLayout
        , TextView accountPlanDates
        , OutlineProgressBar balanceProgress
        , TextView currentBalance
        , TextView endInfoRow0
        , LinearLayout infoRow0
        , TextView infoRowExtra
        , TextView startInfoRow0
    ) {
        // Records the root and the observable field count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountItemName = accountItemName;
        this.accountLayout = accountLayout;
        this.accountPlanDates = accountPlanDates;
        this.balanceProgress = balanceProgress;
        this.currentBalance = currentBalance;
        this.endInfoRow0 = endInfoRow0;
        this.infoRow0 = infoRow0;
        this.infoRowExtra = infoRowExtra;
        this.startInfoRow0 = startInfoRow0;
    }
}

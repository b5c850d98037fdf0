/*
 * Plain account row with no action list. The constructor inflates its own layout, checks that each
 * view the base class needs is present and caches those views in fields. The overriding getters
 * return the cached views, so AccountItemView's binding writes straight into this layout.
 * onAccountClick is not overridden, so a click only passes the account to the listener set on the
 * base class.
 */
package app.account.view2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountListSimpleItemBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.wage_parity.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleAccountItem extends AccountItemView {
    /**
     * Kept for getBinding, so callers can reach views in this layout beyond those the base class
     * uses.
     */
    public final AccountListSimpleItemBinding binding;

    public final TextView accountItemName;

    public final TextView infoRowExtra;

    public final TextView endInfoRow0;

    public final TextView startInfoRow0;

    public final TextView currentBalance;

    public final TextView accountPlanDates;

    /**
     * The base bindAccount shows or hides this bar and sets its drawable and progress.
     */
    public final OutlineProgressBar balanceProgress;

    /**
     * Root of the row's content; the base bindAccount installs the click listener on it.
     */
    public final LinearLayout accountLayout;

    public SimpleAccountItem(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask) {
        // Mask bit 4 zeroes defStyleAttr and bit 8 zeroes defStyleRes. The attribute set is passed
        // on, so XML attributes reach the base LinearLayout.
        super(context, attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
        // Passing true makes the inflated layout this row's child, so its views exist before the
        // lookups below.
        this.binding = (AccountListSimpleItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_list_simple_item, this, true);
        // Each check throws during construction if the layout lacks the view, so the getters never
        // return null.
        TextView textView = this.binding.accountItemName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.accountItemName");
        this.accountItemName = textView;
        TextView textView2 = this.binding.infoRowExtra;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.infoRowExtra");
        this.infoRowExtra = textView2;
        TextView textView3 = this.binding.endInfoRow0;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.endInfoRow0");
        this.endInfoRow0 = textView3;
        TextView textView4 = this.binding.startInfoRow0;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.startInfoRow0");
        this.startInfoRow0 = textView4;
        TextView textView5 = this.binding.currentBalance;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.currentBalance");
        this.currentBalance = textView5;
        TextView textView6 = this.binding.accountPlanDates;
        Intrinsics.checkNotNullExpressionValue(textView6, "binding.accountPlanDates");
        this.accountPlanDates = textView6;
        OutlineProgressBar outlineProgressBar = this.binding.balanceProgress;
        Intrinsics.checkNotNullExpressionValue(outlineProgressBar, "binding.balanceProgress");
        this.balanceProgress = outlineProgressBar;
        LinearLayout linearLayout = this.binding.accountLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.accountLayout");
        this.accountLayout = linearLayout;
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

    /**
     * Returns the whole binding; the getters below return the same objects as its fields.
     */
    public final AccountListSimpleItemBinding getBinding() {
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

    @Override
    public final TextView getStartInfoRow0() {
        return this.startInfoRow0;
    }
}

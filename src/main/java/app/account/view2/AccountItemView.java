/*
 * Shared base for account rows. Subclasses inflate their own layout and hand back its views
 * through the abstract getters, and this class fills those views from an Account. setAccount
 * stores the account and calls bindAccount straight away, so assigning an account is what
 * refreshes the row; with a null account the views are left as they were. The click listener on
 * the account layout is installed during binding. onAccountClick passes the current account to the
 * listener given to setOnAccountClicked and does nothing when none is set.
 */
package app.account.view2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.DateFormatter;
import app.core.UiUtils;
import app.receipt2.ViewClickListener;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.wage_parity.fismobile.R;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AccountItemView extends LinearLayout {
    public static final /* synthetic */ int DEFAULT_VALUE = 0;
    public Account account;
    /**
     * Optional; while it is null, onAccountClick ignores clicks.
     */
    public Function1<? super Account, Unit> accountClickListener;

    public AccountItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the bound account, or null when none is set, so a subclass can call super and then
     * add its own parts.
     */
    @SuppressLint("SetTextI18n")
    public Account bindAccount() {
        Account account = getAccount();
        if (account != null) {
            getAccountItemName().setText(account.getDisplayHeader());
            if (account.getAreDatesAvailable()) {
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                String formatShortDate = dateFormatter.formatShortDate(account.getPlanStartDate());
                // A date that does not format becomes an empty string. With only a start date, the
                // text therefore reads as that date followed by " - ".
                if (formatShortDate == null) {
                    formatShortDate = "";
                }
                String formatShortDate2 = dateFormatter.formatShortDate(account.getPlanEndDate());
                String endDate = formatShortDate2 != null ? formatShortDate2 : "";
                UiUtils.setVisible(getAccountPlanDates());
                getAccountPlanDates().setText(formatShortDate + " - " + endDate);
            } else {
                UiUtils.setGone(getAccountPlanDates());
            }
            TextView currentBalance = getCurrentBalance();
            boolean isBalanceVisible = account.isBalanceVisible();
            // 0 is VISIBLE and 8 is GONE. The balance text is bound only when it is shown.
            currentBalance.setVisibility(isBalanceVisible ? 0 : 8);
            if (account.isBalanceVisible()) {
                UiUtils.bindBalance(getCurrentBalance(), account.getMainBalanceInfo());
            }
            UiUtils.bindBalance(getStartInfoRow0(), account.getPrimaryBalanceInfo());
            UiUtils.bindBalance(getEndInfoRow0(), account.getSecondaryBalanceInfo());
            UiUtils.bindBalance(getInfoRowExtra(), account.getExtraBalanceInfo());
            OutlineProgressBar balanceProgress = getBalanceProgress();
            balanceProgress.setVisibility(account.isBalanceProgressVisible() ? 0 : 8);
            // Progress values are applied only when the account supplies them; a null pair leaves
            // the bar's previous progress in place.
            Pair<Number, Number> balanceGraphInfo = account.getBalanceGraphInfo();
            if (balanceGraphInfo != null) {
                UiUtils.updateProgress(getBalanceProgress(), balanceGraphInfo);
            }
            // getInfoTextColor yields a color resource id, which is resolved against the current
            // context.
            getAccountItemName().setTextColor(ContextCompat.getColor(getContext(), account.getInfoTextColor()));
            getAccountPlanDates().setTextColor(ContextCompat.getColor(getContext(), account.getInfoTextColor()));
            // Dormant accounts get a separate progress drawable; a null drawable keeps the current
            // one.
            int progressDrawable = account.isDormant() ? R.drawable.progress_bar_dormant : R.drawable.progress_bar;
            Drawable drawable = ContextCompat.getDrawable(getContext(), progressDrawable);
            if (drawable != null) {
                getBalanceProgress().setProgressDrawable(drawable);
            }
            // A view holds a single click listener, so rebinding replaces the listener rather than
            // adding a second one.
            getAccountLayout().setOnClickListener(new ViewClickListener(this, 3));
        }
        return account;
    }

    public abstract TextView getAccountItemName();

    public abstract View getAccountLayout();

    public abstract TextView getAccountPlanDates();

    public abstract OutlineProgressBar getBalanceProgress();

    public abstract TextView getCurrentBalance();

    public abstract TextView getEndInfoRow0();

    public abstract TextView getInfoRowExtra();

    public abstract TextView getStartInfoRow0();

    /**
     * Reads the field once, so the null check and the call use the same listener.
     */
    public void onAccountClick() {
        Function1<? super Account, Unit> clickListener = accountClickListener;
        if (clickListener != null) {
            clickListener.invoke(account);
        }
    }

    public final Account getAccount() {
        return account;
    }

    public final Function1<Account, Unit> getOnAccountClicked() {
        return (Function1<Account, Unit>) accountClickListener;
    }

    public final void setAccount(Account account) {
        this.account = account;
        bindAccount();
    }

    public final void setOnAccountClicked(Function1<? super Account, Unit> function1) {
        accountClickListener = function1;
    }
}

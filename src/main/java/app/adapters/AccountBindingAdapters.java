package app.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.accountactivity.AccountActivityViewStatus;

import app.transactions.ClaimStatusDisplay;

/**
 * Binding adapters of the account activity rows and details: the status icon and colour, the
 * row's action-required state, the title and the description of an AccountActivityItem.
 * The status resources are the claims' (ClaimStatusDisplay), which holds one entry per view status.
 */
public final class AccountBindingAdapters {

    private AccountBindingAdapters() {
    }

    private static ClaimStatusDisplay display(AccountActivityItem item) {
        return ClaimStatusDisplay.valueOf(item.getViewStatus().name());
    }

    /**
     * A row that needs something from the participant is shown activated. A null item clears it.
     */
    public static void setRowState(LinearLayout row, AccountActivityItem item) {
        row.setActivated(item != null && item.getViewStatus() == AccountActivityViewStatus.ACTION_REQUIRED);
    }

    /**
     * The status icon, tinted with the status colour. A null item leaves no icon.
     */
    public static void setIcon(ImageView view, AccountActivityItem item) {
        if (item == null) {
            view.setImageDrawable(null);
            return;
        }
        ClaimStatusDisplay display = display(item);
        view.setImageResource(display.getStatusIcon());
        view.setColorFilter(ContextCompat.getColor(view.getContext(), display.getStickerColor()));
    }

    /**
     * The provider's name, or the item's description when there is no provider.
     */
    public static void setTitle(TextView view, AccountActivityItem item) {
        if (item == null) {
            view.setText(null);
            return;
        }
        String providerName = item.getProviderName();
        view.setText(providerName != null ? providerName : item.getDescription());
    }

    /**
     * The participant's own description when one is given, else the item's description.
     */
    public static void setItemDescription(TextView view, AccountActivityItem item) {
        if (item == null) {
            view.setText(null);
            return;
        }
        view.setText(item.getHasCustomDescription() ? item.getCustomDescription() : item.getDescription());
    }
}

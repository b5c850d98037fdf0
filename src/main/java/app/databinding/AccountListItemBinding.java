/*
 * Abstract binding that holds a card layout's check box, card, email and name views plus the
 * Selectable<Account> it shows; a subclass implements setAccount to store and apply the item.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.core.Selectable;
import com.zenrador.fismobile.model.account.Account;

public abstract class AccountListItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final CardView cardView;
    public final TextView emailView;
    public final TextView nameView;
    public final static int layoutId = 0;
    public Selectable<Account> account;

    /**
     * The first TextView becomes nameView and the second becomes emailView, so callers must pass
     * them in that order.
     */
    public AccountListItemBinding(Object object, View view, int i, TextView textView, TextView textView2, CardView cardView, CheckBox checkBox) {
        super(object, view, i);
        this.nameView = textView;
        this.emailView = textView2;
        this.cardView = cardView;
        this.checkBox = checkBox;
    }

    public abstract void setAccount(Selectable<Account> account);
}

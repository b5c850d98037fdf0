/*
 * Abstract binding for a transaction layout that exposes eight views and three bindable values:
 * the transaction, a selected flag and the account. The constructor stores only the views, so all
 * three values start null. Each value has an abstract setter that the concrete class implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.transaction.Transaction;

public abstract class TransactionDetailBinding extends ViewDataBinding {

  public final TextView amountText;
  public final ImageView iconImage;
  public final TextView nameText;
  public final TextView noteText;
  public final TextView referenceText;
  public final TextView dateText;
  public final View divider;
  public final TextView statusText;
  public Transaction transaction;
  /**
   * A boxed Boolean, so it can be null as well as true or false. Unboxing it without a null check
   * throws NullPointerException.
   */
  public Boolean selected;
  public Account account;

  /**
   * The first image view argument is not stored; iconImage is the second image view.
   */
  public TransactionDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView amountText, TextView dateText, TextView statusText, ImageView spareImageView, ImageView iconImage, View divider, TextView noteText, TextView referenceText) {
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.noteText = noteText;
    this.referenceText = referenceText;
  }

  public abstract void setAccount(Account account);

  public abstract void setSelected(Boolean selected);

  public abstract void setTransaction(Transaction transaction);
}

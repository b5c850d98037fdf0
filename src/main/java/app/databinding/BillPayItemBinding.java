/*
 * Holds the views of one bill-pay row together with the FutureRecurringPayment it shows, for a
 * data-binding subclass to fill. The constructor receives the row's views once, at inflation, and
 * keeps them in final fields. setPayment is left abstract, so how the views change with a payment
 * is decided in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.payment.FutureRecurringPayment;

/**
 * Abstract holder for one bill-pay row (layout bill_pay_item): amount, status text, status icon
 * and the status sticker, bound to a FutureRecurringPayment.
 */
public abstract class BillPayItemBinding extends ViewDataBinding {
  public final TextView amountText;
  public final TextView statusText;
  public final ImageView imageView4;
  public final ImageView statusIcon;
  public final View statusSticker;

  /**
   * Public and not final, so callers can read or replace it directly; nothing in this class
   * refreshes the views when it changes.
   */
  public FutureRecurringPayment payment;

  public BillPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView statusText, ImageView imageView4, ImageView statusIcon,
      View statusSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.statusText = statusText;
    this.imageView4 = imageView4;
    this.statusIcon = statusIcon;
    this.statusSticker = statusSticker;
  }

  public abstract void setPayment(@Nullable FutureRecurringPayment payment);
}

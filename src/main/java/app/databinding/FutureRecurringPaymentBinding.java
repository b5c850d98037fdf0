/*
 * Abstract binding for a bill-pay item details layout. It holds a menu view, a title, an amount
 * container with an icon and amount text, and the FutureRecurringPayment currently bound. A
 * subclass supplies the views through the constructor and implements setPayment, and inflate
 * builds the binding from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.wage_parity.fismobile.R;

public abstract class FutureRecurringPaymentBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final HorizontalMenuView menuView;

    public final TextView titleView;

    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView amountView;
    /**
     * Public and mutable. It holds whatever the subclass's setPayment stores, and is null until
     * then.
     */
    public FutureRecurringPayment payment;

    static {
        DEFAULT_ID = 0;
    }

    public FutureRecurringPaymentBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, HorizontalMenuView x, TextView y, LinearLayout amountRoot, ImageView icon, TextView amount, TextView extraTextView)
    {
        // Passes the component, root and observable slot count to ViewDataBinding before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);

        this.menuView = x;

        this.titleView = y;

        this.container = amountRoot;
        this.iconView = icon;
        this.amountView = amount;
    }

    public abstract void setPayment(@Nullable FutureRecurringPayment payment);

  /**
   * DataBindingUtil.inflate inflates the layout, attaches it to root only when attachToRoot is
   * true, and returns the binding registered for that layout, cast to this type.
   */
  public static FutureRecurringPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_pay_item_details, root, attachToRoot);
  }
}

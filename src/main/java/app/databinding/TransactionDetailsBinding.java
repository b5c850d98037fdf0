/*
 * Binds a FutureRecurringPayment to a details screen showing the amount, frequency, status icon,
 * status text and a menu that appears only for scheduled payments. setPayment sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, reads the payment once and pushes all five values to the views. Nothing is
 * observed, so changes inside the payment appear only after another setPayment or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import billpay.BillPayStatus;
import billpay.BillPayViewsKt;
import app.receipt2.CurrencyBindings;
import com.zenrador.fismobile.model.payment.FrequencyType;
import com.zenrador.fismobile.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class TransactionDetailsBinding extends FutureRecurringPaymentBinding {

  public static final SparseIntArray idIndexes;

  static {
    idIndexes = new SparseIntArray();
    // The details container and action text are found by id. Slots 0 to 5 are found without one,
    // and the constructor clears their tags.
    idIndexes.put(R.id.details_container, 6);
    idIndexes.put(R.id.transaction_details_action, 7);
  }

  public long dirtyFlags = -1L;

  /**
   * Assigned from slot 3 in the constructor rather than passed to the parent.
   */
  @NonNull
  public final TextView frequencyText;

  public TransactionDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idIndexes));
  }

  private TransactionDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
    // Slot mapping: 5 is the menu, 4 the title, 6 the details container, 1 the icon, 2 the amount
    // view and 7 the action text. The 0 means no observed fields.
    super(bindingComponent, view, 0, (HorizontalMenuView) objects[5], (TextView) objects[4], (LinearLayout) objects[6], (ImageView) objects[1], (TextView) objects[2], (TextView) objects[7]);
    this.menuView.setTag(null);
    this.titleView.setTag(null);
    TitledLinearLayout titledLinearLayout;
    titledLinearLayout = (TitledLinearLayout) objects[0];
    titledLinearLayout.setTag(null);
    this.frequencyText = (TextView) objects[3];
    frequencyText.setTag(null);
    this.iconView.setTag(null);
    this.amountView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setPayment(@Nullable FutureRecurringPayment payment) {
    // The payment is stored before bit 0x1 is marked, so the scheduled binding reads it. Property
    // id 10 is then announced.
    this.payment = payment;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FutureRecurringPayment payment = this.payment;
    BillPayStatus paymentViewBillPayItemStatus = null;
    Double paymentGetTxnAmt = null;
    int menuViewIsVisibleAndroidVISIBLEAndroidGONE = 0;
    FrequencyType paymentGetFrequencyType = null;
    boolean paymentViewBillPayItemStatusScheduled = false;

    // Mask 0x3 covers both a new payment and a full invalidation, so either one recomputes every
    // view.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null payment, the amount, status and frequency stay null, so the helpers below
      // receive nulls.
      if (payment != null) {
        paymentGetTxnAmt = payment.getTxnAmt();
        paymentViewBillPayItemStatus = payment.getViewBillPayItemStatus();
        paymentGetFrequencyType = payment.getFrequencyType();
      }
      // Enum == compares identity, and null is never SCHEDULED. Example: a SCHEDULED payment makes
      // the menu VISIBLE; any other status or a null payment makes it GONE.
      paymentViewBillPayItemStatusScheduled = paymentViewBillPayItemStatus == BillPayStatus.SCHEDULED;
      if ((dirtyFlags & 0x3L) != 0) {
        if (paymentViewBillPayItemStatusScheduled) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      // the menu is only shown for scheduled payments
      menuViewIsVisibleAndroidVISIBLEAndroidGONE = paymentViewBillPayItemStatusScheduled ? View.VISIBLE : View.GONE;
    }



    // titleView receives the amount and amountView the status text. All five updates share one
    // mask, so they always reflect the same payment snapshot.
    if ((dirtyFlags & 0x3L) != 0) {
      this.menuView.setVisibility(menuViewIsVisibleAndroidVISIBLEAndroidGONE);
      CurrencyBindings.setDecimalText(this.titleView, paymentGetTxnAmt);
      BillPayViewsKt.bindFrequency(this.frequencyText, paymentGetFrequencyType);
      BillPayViewsKt.bindStatusIcon(this.iconView, paymentViewBillPayItemStatus);
      BillPayViewsKt.bindStatusText(this.amountView, paymentViewBillPayItemStatus);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x2, which lies inside mask 0x3, so the next pass rebinds everything.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.payment is accepted; other ids return false.
    if (BR.payment == variableId) {
      setPayment((FutureRecurringPayment) variable);
    } else {
      return false;
    }
    return true;
  }
}

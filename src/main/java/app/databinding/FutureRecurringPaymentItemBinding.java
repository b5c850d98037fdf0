/*
 * Binds one future recurring payment to a bill-pay list item: amount, status text and icon,
 * frequency, start date, description and a coloured status sticker. setPayment, or setVariable
 * with the payment id, stores the payment, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and reads
 * each payment field once. It then derives the date text and the two visibilities and pushes every
 * value to the views whenever either bit is set. Five of the views live in the superclass and
 * three are held here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import billpay.BillPayStatus;
import billpay.BillPayViewsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.DateFormatter;
import app.receipt2.CurrencyBindings;
import com.zenrador.fismobile.model.payment.FrequencyType;
import com.zenrador.fismobile.model.payment.FutureRecurringPayment;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class FutureRecurringPaymentItemBinding extends BillPayItemBinding {

  /**
   * Only the image view is placed by id, into slot 8. Slots 0 to 7 are tagged views that
   * mapBindings finds by their tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageView4, 8);
  }
  /**
   * Bit 0x1 marks a changed payment and bit 0x2 a full refresh. Starting at -1 keeps the binding
   * pending until the constructor's invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public final TextView dateText;
  public final TextView descriptionText;
  public final TextView frequencyText;

  public FutureRecurringPaymentItemBinding(DataBindingComponent bindingComponent, View root) {
    // 9 is the size of the bindings array, slots 0 through 8, with slot 0 the root LinearLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FutureRecurringPaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots 4, 3, 8, 2 and 1 in its own constructor's positional order.
    // This class keeps slots 5, 6 and 7 itself.
    super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[8], (ImageView)bindings[2], (View)bindings[1]);
    amountText.setTag(null);
    statusText.setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    this.frequencyText = (TextView)bindings[5];
    this.frequencyText.setTag(null);
    this.dateText = (TextView)bindings[6];
    this.dateText.setTag(null);
    this.descriptionText = (TextView)bindings[7];
    this.descriptionText.setTag(null);
    statusIcon.setTag(null);
    statusSticker.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public void setPayment(FutureRecurringPayment payment) {
    this.payment = payment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FutureRecurringPayment paymentValue = payment;
    int dateVisibility = 0;
    GradientDrawable stickerDrawable = null;
    // After construction the flags are 0x2, and after a later setPayment they are 0x1. Either way
    // changedFlags is nonzero, so the payment is read and all views are refreshed.
    long changedFlags = dirtyFlags & 0x3L;
    Double txnAmtValue;
    String descriptionValue;
    BillPayStatus statusValue;
    FrequencyType frequencyValue;
    String startDateText;
    int descriptionVisibility;

    if (changedFlags != 0) {
      org.threeten.bp.ZonedDateTime startDateValue;
      // A null payment turns every field into null. That hides the date and description rows and
      // passes null to the other binders.
      if (paymentValue != null) {
        // read payment.startDate
        startDateValue = paymentValue.getStartDate();
        // read payment.txnAmt
        txnAmtValue = paymentValue.getTxnAmt();
        // read payment.description
        descriptionValue = paymentValue.getDescription();
        // read payment.viewBillPayItemStatus
        statusValue = paymentValue.getViewBillPayItemStatus();
        // read payment.frequencyType
        frequencyValue = paymentValue.getFrequencyType();
      }
      else {
        frequencyValue = null;
        startDateValue = null;
        txnAmtValue = null;
        descriptionValue = null;
        statusValue = null;
      }
      // The date is formatted even when the start date is null. In that case dateVisibility below
      // becomes GONE, so the text is not shown.
      startDateText = DateFormatter.INSTANCE.formatOffsetDate(startDateValue);

      // read startDate == null
      boolean startDateNull = startDateValue == null;
      // read description == null
      boolean descriptionNull = descriptionValue == null;
      if(changedFlags != 0) {
        if(startDateNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(descriptionNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // read startDate == null ? View.GONE : View.VISIBLE
      dateVisibility = startDateNull ? View.GONE : View.VISIBLE;
      // read description == null ? View.GONE : View.VISIBLE
      descriptionVisibility = descriptionNull ? View.GONE : View.VISIBLE;
    }
    else {
      // These defaults are never shown: the view updates below also require bit 0x1 or 0x2, which
      // are exactly the bits this branch found clear.
      frequencyValue = null;
      txnAmtValue = null;
      descriptionValue = null;
      statusValue = null;
      startDateText = null;
      descriptionVisibility = 0;
    }
    // There is no per-field tracking, so any change to the payment rewrites all eight views at
    // once.
    if ((dirtyFlags & 0x3L) != 0) {
      CurrencyBindings.setDecimalText(amountText, txnAmtValue);
      BillPayViewsKt.bindStatusText(statusText, statusValue);
      BillPayViewsKt.bindFrequency(this.frequencyText, frequencyValue);
      // The text is set before the visibility, so a null start date leaves the row GONE with
      // whatever the formatter returned.
      TextViewBindingAdapter.setText(this.dateText, startDateText);
      this.dateText.setVisibility(dateVisibility);
      TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
      this.descriptionText.setVisibility(descriptionVisibility);
      BillPayViewsKt.bindStatusIcon(statusIcon, statusValue);
      // tint the sticker's background with the status colour, transparent without a status
      View stickerView = statusSticker;
      // Only a GradientDrawable background can be recoloured. Any other background type leaves
      // stickerDrawable null and the sticker unchanged.
      Drawable background = stickerView.getBackground();
      if (background instanceof GradientDrawable) {
        stickerDrawable = (GradientDrawable) background;
      }
      if (stickerDrawable != null) {
        // ContextCompat.getColor takes a colour resource id, so getStickerColor must return a
        // resource id rather than a resolved colour.
        stickerDrawable.setColor(androidx.core.content.ContextCompat.getColor(stickerView.getContext(),
            statusValue != null ? statusValue.getStickerColor() : R.color.transparent));
      }
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are tracked, so every field change is reported as not handled.
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the payment variable id is accepted. Any other id returns false, and a value of the
    // wrong type makes the cast throw.
    if (BR.payment == variableId) {
      setPayment((FutureRecurringPayment) variable);
    } else {
      return false;
    }
    return true;
  }
}

package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for one repayment transaction row (layout adapter_repayment_account_activity):
 * the balance due and the check box that selects the transaction.
 */
public abstract class TransactionAmountBindingBase extends ViewDataBinding {
  public static final int item = 0;

  public final TextView balanceDueText;
  public final CheckBox statusCheckBox;

  public TransactionAmountBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceDueText, CheckBox statusCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDueText = balanceDueText;
    this.statusCheckBox = statusCheckBox;
  }
}

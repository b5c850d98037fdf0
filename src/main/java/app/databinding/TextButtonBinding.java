/*
 * Abstract binding with a title text, an action button and a BankAccountViewModel. setState is
 * abstract, while getState reads the stateModel field. getState therefore returns the model only
 * if the concrete setState stores it in that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.norvelio.coroutines.BankAccountViewModel;

public abstract class TextButtonBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final Button actionButton;
  public final TextView titleText;
  public BankAccountViewModel stateModel;

  public TextButtonBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, Button actionButton) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  public abstract void setState(BankAccountViewModel state);

    /**
     * The constructor never sets stateModel, so this returns null until something assigns it.
     */
    public BankAccountViewModel getState() {
        return stateModel;
    }

    /**
     * Pass attachToRoot false when a parent such as a fragment container adds the view itself.
     */
    public static TextButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment_pay_preview, root, attachToRoot);
    }
}

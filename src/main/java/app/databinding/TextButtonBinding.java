package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.norvelio.coroutines.BankAccountViewModel;

/**
 * Binding for a title and one action button, with the state model supplied through setState.
 */
public abstract class TextButtonBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final Button actionButton;
  public final TextView titleText;
  public BankAccountViewModel stateModel;

  /**
   * The title comes before the button here, unlike the field order; callers must pass them in this
   * order.
   */
  public TextButtonBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, Button actionButton) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  public abstract void setState(BankAccountViewModel state);
}

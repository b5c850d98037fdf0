package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with a button. Of the views passed in, only the button is kept in a
 * field.
 */
public abstract class ButtonTextBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final Button button;

  public ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView ButtonTextBindingcaptionText, TextView ButtonTextBindingcontentText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}

/*
 * Abstract holder for four text views, each stored once by the constructor into a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBinding extends ViewDataBinding {
  public static final int STABLE;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyPhone;

  @NonNull
  public final TextView pharmacyTableTitle;

  static {
    STABLE = 0;
  }

  /**
   * Parameters map by position, whatever their names: the first goes to pharmacyAddress, the
   * second to pharmacyName, the third to pharmacyPhone and the fourth to pharmacyTableTitle.
   */
  public TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, TextView helperText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pharmacyAddress = labelText;
    this.pharmacyName = valueText;
    this.pharmacyPhone = helperText;
    this.pharmacyTableTitle = errorText;
  }
}

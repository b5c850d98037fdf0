/*
 * Exposes a single Button from the fragment_clear_username layout, and bind attaches a binding to
 * a view that is already inflated, using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class ButtonBinding4 extends ViewDataBinding {

  public static final int zeroValue = 0;

  public final Button button;

  public ButtonBinding4(Object viewComponent, View view, int i, Button selectableButton) {
    super(viewComponent, view, i);
    this.button = selectableButton;
  }

  public static ButtonBinding4 bind(View view) {
    return (ButtonBinding4) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clear_username);
  }

}

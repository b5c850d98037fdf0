package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base exposing a single Button reference set at construction.
 */
public abstract class ButtonBinding4 extends ViewDataBinding {

  public static final int zeroValue = 0;

  public final Button selectableButton;

  public ButtonBinding4(Object viewComponent, View view, int i, Button selectableButton) {
    super(viewComponent, view, i);
    this.selectableButton = selectableButton;
  }

}

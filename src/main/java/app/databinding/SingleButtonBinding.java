/*
 * Base binding that exposes one Button from its layout through a final field, set by the
 * constructor after the root goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {


  public final Button selectableButton;

  public SingleButtonBinding(Object viewComponent, View view, int i, Button selectableButton) {
    super(viewComponent, view, i);
    this.selectableButton = selectableButton;
  }

}

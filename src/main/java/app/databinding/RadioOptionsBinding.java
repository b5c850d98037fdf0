package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's two buttons and a radio group with its two options. Subclasses map the views
 * and pass them in.
 */
public abstract class RadioOptionsBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final android.widget.Button leftButton;

  public final android.widget.Button rightButton;

  public final android.widget.RadioGroup optionGroup;

  public final android.widget.RadioButton firstOption;

  public final android.widget.RadioButton secondOption;

  /**
   * Views are stored as given; the root and local field count go to ViewDataBinding.
   */
  public RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button leftButton, Button rightButton, RadioGroup optionGroup, RadioButton firstOption,
    RadioButton secondOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.optionGroup = optionGroup;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }
}

/*
 * Declares the fields of a binding with an input field, label and hint texts and a submit button;
 * the constructor only stores them. The static inflate returns, as this type, the binding that
 * DataBindingUtil builds for the layout it names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class EditFormBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final android.widget.EditText inputField;

  public final android.widget.TextView labelText;

  public final android.widget.TextView hintText;

  public final android.widget.Button submitButton;

  /**
   * Views must be passed in the order input, label, hint, submit, which is the order they are
   * stored.
   */
  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
    EditText inputField, TextView labelText, TextView hintText, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.labelText = labelText;
    this.hintText = hintText;
    this.submitButton = submitButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned root view itself.
   */
  public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, root, attachToRoot);
  }
}

/*
 * Abstract holder pairing an AlwaysSelectableSpinner with an AutoSizeFontTextView. inflate asks
 * DataBindingUtil to build the binding for the view_auto_size_font_spinner layout and returns it
 * under this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.AutoSizeFontTextView;

public abstract class SpinnerTextBinding extends ViewDataBinding {
  public static final int STABLE;

  @NonNull
  public final AlwaysSelectableSpinner spinner;

  @NonNull
  public final AutoSizeFontTextView valueText;

  static {
    STABLE = 0;
  }

  public SpinnerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlwaysSelectableSpinner spinner, AutoSizeFontTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.valueText = valueText;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static SpinnerTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_auto_size_font_spinner, root, attachToRoot);
  }
}

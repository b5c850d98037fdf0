/*
 * Abstract base for a binding that exposes one Button; its inflate factory builds it from
 * R.layout.fragment_contribution_confirmation through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final Button button;

  public ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView ButtonTextBindingcaptionText, TextView ButtonTextBindingcontentText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public static ButtonTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result is cast to this type, so the binding generated for that layout must extend
    // ButtonTextBinding2. attachToRoot decides whether the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_confirmation, root, attachToRoot);
  }
}

/*
 * Abstract binding that exposes a single loading indicator view and inflates it from a fixed
 * layout resource through DataBindingUtil, which supplies the concrete binding class for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

public abstract class AnimatedLoadingBinding extends ViewDataBinding {

  public static final int ZERO;

  public final AnimatedLoadingIndicator loadingIndicator;

  static {
    ZERO = 0;
  }

  /**
   * Passes the shared binding state to ViewDataBinding and keeps the indicator in a field so
   * callers reach it without a view lookup.
   */
  public AnimatedLoadingBinding(Object bindingComponent, View root, int localFieldCount, AnimatedLoadingIndicator loadingIndicator) {
    super(bindingComponent, root, localFieldCount);
    this.loadingIndicator = loadingIndicator;
  }

  public static AnimatedLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_spinner, root, attachToRoot);
  }
}

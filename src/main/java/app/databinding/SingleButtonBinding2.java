/*
 * Abstract holder for one button. inflate creates the binding for the
 * fragment_insurance_provider_success layout through DataBindingUtil and returns it under this
 * type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class SingleButtonBinding2 extends ViewDataBinding {
  public static final int STABLE;

  @NonNull
  public final Button button;

  static {
    STABLE = 0;
  }

  public SingleButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

    /**
     * The result is cast to this type, so a different binding class for that layout causes
     * ClassCastException.
     */
    public static SingleButtonBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_provider_success, root, attachToRoot);
    }
}

package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing one button, which is set once by the constructor.
 */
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
}

/*
 * Abstract base binding holding final references to a title and a subtitle text view; the
 * constructor forwards the component, root and slot count to ViewDataBinding and stores the two
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

  public static final int DEFAULT;
  public final TextView titleView;
  public final TextView subtitleView;

  static {
    DEFAULT = 0;
  }

  public TextPairBinding(
          Object _bindingComponent,
          View _root,
          int _localFieldCount,
          final TextView titleView,
          final TextView subtitleView)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}

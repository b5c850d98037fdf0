/*
 * Abstract holder for a RecyclerView and an empty-state text view. bind returns the binding for a
 * given layout root view, with DataBindingUtil creating it if none exists yet.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public abstract class RecyclerWithTextBinding extends ViewDataBinding {
  public static final int STABLE;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView emptyText;

  static {
    STABLE = 0;
  }

  public RecyclerWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.emptyText = emptyText;
  }

  /**
   * The cast throws ClassCastException if the view's layout binds to a different class.
   */
  public static RecyclerWithTextBinding bind(View view) {
    return (RecyclerWithTextBinding) DataBindingUtil.bind(view);
  }
}

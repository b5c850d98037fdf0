/*
 * Abstract binding that holds a single RecyclerView and inflates its fixed layout through
 * DataBindingUtil, with the framework supplying the concrete subclass. The view is exposed so
 * callers can configure it directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public abstract class RecyclerListBinding extends ViewDataBinding {

  public static final int ZERO;

  public final RecyclerView recyclerView;

  static {
    ZERO = 0;
  }

  /**
   * localFieldCount is passed through to ViewDataBinding, which sizes its observable registrations
   * from it.
   */
  public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_find_care_locations_tile, root, attachToRoot);
  }
}

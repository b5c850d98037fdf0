package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding the layout's single RecyclerView.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

  public static final int ZERO;

  public final RecyclerView recyclerView;

  static {
    ZERO = 0;
  }

  public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}

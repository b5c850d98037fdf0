/*
 * Wraps a layout whose only exposed view is a RecyclerView, kept in a final field that the
 * constructor sets after passing the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {


  public RecyclerViewBinding2(Object viewComponent, View view, int i, RecyclerView recyclerView) {
    super(viewComponent, view, i);
    this.recyclerView = recyclerView;
  }

  public final RecyclerView recyclerView;


}

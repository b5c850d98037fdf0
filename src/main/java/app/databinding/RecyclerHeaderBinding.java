/*
 * Binds a layout with more than one top-level view, so it works on an array of roots rather than
 * one root. A title TextView and a RecyclerView are passed to RecyclerBinding3, and no data is
 * bound; the dirty flag only marks the single pending pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHeaderBinding extends RecyclerBinding3 {
  public long mDirtyFlags = -1L;

  public RecyclerHeaderBinding(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
  }

  private RecyclerHeaderBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] is handed to the base as its root view.
    super(bindingComponent, roots[0], 0, (TextView) bindings[0], (RecyclerView) bindings[1]
      );
    titleText.setTag(null);
    recyclerView.setTag(null);
    // setRootTag tags each root with this binding, taking the place of the single root.setTag call
    // that one-root bindings make.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

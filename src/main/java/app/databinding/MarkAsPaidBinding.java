/*
 * Binds a titled layout that holds one selectable grid and has no bound variables. The grid is
 * found by id in slot 1 and the root TitledLinearLayout by its tag in slot 0; only the grid is
 * passed to the superclass. invalidateAll sets the flag to 1 and schedules a rebind, and
 * executeBindings only clears it. hasPendingBindings is therefore true only until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class MarkAsPaidBinding extends MarkAsPaidGridBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mark_as_paid_grid, 1);
  }
  public long mDirtyFlags = -1L;

  public MarkAsPaidBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is the size of the bindings array: the root layout and the grid.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private MarkAsPaidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (GridSelectableView)bindings[1]);
    ((TitledLinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled and stores nothing.
    return true;
  }
}

/*
 * Binds a side-menu item layout whose icon and title are found by id and passed to the superclass,
 * with no bound variables. invalidateAll sets the flag to 1 and schedules a rebind, and
 * executeBindings only clears it, never touching a view. hasPendingBindings is therefore true from
 * construction until the first pass. setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class SideMenuItemBinding extends SideMenuIconItemBinding {

  /**
   * Icon in slot 1 and title in slot 2 by id. Slot 0 is the root LinearLayout, found by its tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.side_menu_icon_item_icon, 1);
    sViewsWithIds.put(R.id.side_menu_icon_item_title, 2);
  }
  public long mDirtyFlags = -1L;

  public SideMenuItemBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is the size of the bindings array: root, icon and title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private SideMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Icon first, then title, matching the superclass's positional order.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
    ((LinearLayout)bindings[0]).setTag(null);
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

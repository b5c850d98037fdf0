/*
 * Binds a menu item whose root is a LinearLayout holding an image and a title, and passes both
 * views to ImageTextBinding. With no variables or observed fields, the only state is the dirty
 * flag: invalidateAll sets it to 1, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class BottomMenuItemBinding extends ImageTextBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_menu_item_image, 1);
    sViewsWithIds.put(R.id.bottom_menu_item_title, 2);
  }

  public BottomMenuItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: index 0 for the root, then 1 and 2 for the image and title ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BottomMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's plain tag is cleared just above. This line stores the binding under
    // R.id.dataBinding so it can be fetched back from the view.
    root.setTag(R.id.dataBinding, this);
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

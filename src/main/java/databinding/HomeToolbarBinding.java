/*
 * Binds the home toolbar layout: the constructor maps five slots, hands the alerts count view, the
 * title and both icons to UserAlertsCountBinding, and stores itself on the root view. mDirtyFlags
 * is the only state and no view value is ever set, so a rebind only clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.UserAlertsCountBinding;
import com.zenrador.fismobile.view.UserAlertsCountView;
import com.wage_parity.fismobile.R;

/**
 * Binding of layout_home_toolbar_with_greeting: the home toolbar with the greeting title, the
 * menu and profile icons and the alerts count. No variables are bound.
 */
public class HomeToolbarBinding extends UserAlertsCountBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set until invalidateAll in the constructor replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root; the four views are found by id in slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_toolbar_alerts_count, 1);
    sViewsWithIds.put(R.id.home_toolbar_title, 2);
    sViewsWithIds.put(R.id.home_toolbar_left_icon, 3);
    sViewsWithIds.put(R.id.home_toolbar_right_icon, 4);
  }

  public HomeToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private HomeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (UserAlertsCountView) bindings[1], (TextView) bindings[2],
        (ImageView) bindings[3], (ImageView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so it can be found from the
    // root.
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
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, telling the caller this binding takes no variables.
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
}

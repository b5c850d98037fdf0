/*
 * Fills three slots through mapBindings: the root row in 0, and title and subtitle, found by id,
 * in 1 and 2. The binding writes no values to them. invalidateAll raises bit 1 and executeBindings
 * clears it, so hasPendingBindings is true only between those calls.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

/**
 * Binding of simple_message_item, a message row of the home alert list: the row container, the
 * date title and the subject subtitle. No variables are bound.
 */
public class SimpleMessageItemBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_item_title, 1);
    sViewsWithIds.put(R.id.message_item_subtitle, 2);
  }

  public final LinearLayout container;
  public final TextView title;
  public final TextView subtitle;

  /**
   * Starts at -1, with every bit set, and the constructor's invalidateAll then sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public SimpleMessageItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SimpleMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The root itself is the clickable row.
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.title = (TextView) bindings[1];
    this.subtitle = (TextView) bindings[2];
    // Tags the root with this binding under R.id.dataBinding, so the binding can be found again
    // from the row view.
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
      // A nonzero value means the pass requested by invalidateAll has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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

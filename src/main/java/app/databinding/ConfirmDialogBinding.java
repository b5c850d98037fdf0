/*
 * Builds the SummaryBinding3 for a dialog with a message, two dividers, and cancel and yes views
 * under a FrameLayout root. The six-slot array from mapBindings is cast and passed to the base in
 * the base's own parameter order. No data is bound, so the binding only tracks one dirty flag
 * between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class ConfirmDialogBinding extends SummaryBinding3 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView9, 1);
    sViewsWithIds.put(R.id.divider22, 2);
    sViewsWithIds.put(R.id.cancelView, 3);
    sViewsWithIds.put(R.id.divider23, 4);
    sViewsWithIds.put(R.id.yesView, 5);
  }

  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds: 1 is textView9, 2 and 4 are the dividers as plain Views, 3 is
    // cancelView and 5 is yesView. The base receives cancel first and yes last.
    super(bindingComponent, root, 0, (TextView) bindings[3], (View) bindings[2], (View) bindings[4], (TextView) bindings[1], (TextView) bindings[5]
      );
    ((FrameLayout) bindings[0]).setTag(null);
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

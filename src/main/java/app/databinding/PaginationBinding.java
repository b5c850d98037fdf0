/*
 * Binding for a paging header with previous and next frames around a title. It stores no
 * variables, so executeBindings only clears the dirty flag and setVariable accepts any id without
 * using the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class PaginationBinding extends CalendarHeaderBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; prev, title and next take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.prev, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.next, 3);
  }

  public long mDirtyFlags = -1L;

  public PaginationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PaginationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes next, prev and title in that order, so the slots go in as 3, 1, 2
    // rather than in slot order; swapping them would wire the two arrows the wrong way round.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (FrameLayout) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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

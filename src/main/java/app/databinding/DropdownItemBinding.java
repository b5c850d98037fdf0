/*
 * Binding for a dropdown row that finds its root layout and two text views once, at construction,
 * and stores no variables. The public constructor maps the views into an array and the private one
 * hands the two text views to the base class. A rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class DropdownItemBinding extends DropdownItemBaseBinding {

  /**
   * Maps view ids to slots in the mapped array; slot 0 is the root, so the name and sub-text views
   * take slots 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dropdown_item_name, 1);
    sViewsWithIds.put(R.id.dropdown_item_sub, 2);
  }

  public long mDirtyFlags = -1L;

  public DropdownItemBinding(DataBindingComponent bindingComponent, View root) {
    // Mapping has to happen inside the this(...) argument because Java allows no statement before
    // a constructor chain; 3 is the slot count, the root plus two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DropdownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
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
    // Returns true for every id and stores nothing, so setting a variable has no effect on the
    // views.
    return true;
  }
}

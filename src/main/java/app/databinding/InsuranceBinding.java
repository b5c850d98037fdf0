/*
 * Binds a layout that has no binding expressions: the name wrapper, name text and two action texts
 * are located and handed to the superclass, and nothing is written to them afterwards. The flag
 * field only records whether a rebind was requested. invalidateAll sets it to 1 and schedules a
 * rebind, and executeBindings clears it without touching any view. hasPendingBindings is therefore
 * true from construction until the first binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class InsuranceBinding extends AcceptedInsuranceBinding {

  /**
   * Slots 1 to 4 are found by view id. Slot 0, the root LinearLayout, is found by its tag, which
   * the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.accepted_insurance_name_wrapper, 1);
    sViewsWithIds.put(R.id.accepted_insurance_name, 2);
    sViewsWithIds.put(R.id.add_insurance, 3);
    sViewsWithIds.put(R.id.see_accepted_insurances, 4);
  }
  public long mDirtyFlags = -1L;

  public InsuranceBinding(DataBindingComponent bindingComponent, View root) {
    // 5 is the size of the bindings array: the root plus the four views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private InsuranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 2, 1, 3, 4 to match the superclass constructor's positional order, not
    // their slot numbers.
    super(bindingComponent, root, 0, (TextView)bindings[2], (LinearLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[4]);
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

/*
 * Wires a LinearLayout root holding a title and three drug detail TextViews for name, price and
 * yearly cost, and binds no variables. mapBindings fills a five-slot array: slots 1 to 4 come from
 * idIndexes and slot 0 is the root. The constructor hands them to FormFieldBinding in the order 4,
 * 2, 3, 1. After construction only dirtyFlags changes: invalidateAll sets it to 0x1,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class DrugTableBinding extends FormFieldBinding {

  /**
   * Keys are view ids; values are slots in the array that mapBindings returns.
   */
  public static final SparseIntArray idIndexes;

  static {
    idIndexes = new SparseIntArray();
    idIndexes.put(R.id.drug_table_title, 1);
    idIndexes.put(R.id.drug_name, 2);
    idIndexes.put(R.id.drug_price, 3);
    idIndexes.put(R.id.drug_cost_per_year, 4);
  }

  public long dirtyFlags = -1L;

  public DrugTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idIndexes));
  }

  private DrugTableBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
    // Passes 0 observed fields, so onFieldChange is never needed, and all four TextViews go to the
    // parent in a fixed order.
    super(bindingComponent, view, 0, (TextView) objects[4], (TextView) objects[2], (TextView) objects[3], (TextView) objects[1]);
    LinearLayout linearLayout;
    linearLayout = (LinearLayout) objects[0];
    linearLayout.setTag(null);
    // Storing this binding under the dataBinding key lets a later lookup from the root view return
    // this same instance.
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

/*
 * Wires a titled layout with two spinners, each inside an arrowed container, plus a generate-code
 * button, and binds no variables. mapBindings fills a six-slot array: slots 1 to 5 come by id and
 * slot 0 is the root. The constructor passes them to AutoSizeSpinnerBinding in the order 4, 3, 5,
 * 2, 1, 0, so the deliver-to pair comes before the send-code pair. Since both pairs share types,
 * reordering would bind the wrong spinner without error. After construction, dirtyFlags is the
 * only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AutoSizeFontSpinnerView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.wage_parity.fismobile.R;

public class SendCodeBinding extends AutoSizeSpinnerBinding {

  public static final SparseIntArray idIndexes;

  static {
    idIndexes = new SparseIntArray();
    idIndexes.put(R.id.send_code_to_spinner_arrow, 1);
    idIndexes.put(R.id.send_code_to_spinner, 2);
    idIndexes.put(R.id.deliver_to_spinner_arrow, 3);
    idIndexes.put(R.id.deliver_to_spinner, 4);
    idIndexes.put(R.id.generate_code_button, 5);
  }

  /**
   * Starts fully dirty. The constructor's invalidateAll narrows it to 0x1 until the first
   * executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public SendCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idIndexes));
  }

  private SendCodeBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
    // Slot 0, the root TitledLinearLayout, goes to the parent and is also read again below to
    // clear its tag.
    super(bindingComponent, view, 0, (AutoSizeFontSpinnerView) objects[4], (ArrowedContainerView) objects[3], (Button) objects[5], (AutoSizeFontSpinnerView) objects[2], (ArrowedContainerView) objects[1], (TitledLinearLayout) objects[0]);
    TitledLinearLayout titledLinearLayout;
    titledLinearLayout = (TitledLinearLayout) objects[0];
    titledLinearLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so field changes never mark the binding dirty.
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
    // Returns true for every id while storing nothing.
    return true;
  }
}

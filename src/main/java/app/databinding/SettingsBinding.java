/*
 * Wires a titled settings screen with a phone button, a settings RecyclerView, a submit button and
 * a skip button, all passed to OnboardingButtonsBinding, and binds no variables. mapBindings fills
 * five slots: four by id and the root at slot 0. The root's plain tag is cleared and this binding
 * is stored under the dataBinding key. invalidateAll sets dirtyFlags to 0x1 and requests a rebind,
 * executeBindings only resets it to 0, and hasPendingBindings is true just in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class SettingsBinding extends OnboardingButtonsBinding {

  public static final SparseIntArray idIndexes;

  static {
    idIndexes = new SparseIntArray();
    idIndexes.put(R.id.phone_button, 1);
    idIndexes.put(R.id.settings_list, 2);
    idIndexes.put(R.id.submit_button, 3);
    idIndexes.put(R.id.skip_button, 4);
  }

  public long dirtyFlags = -1L;

  public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idIndexes));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
    // The two Buttons share a type: slot 1 (phone) goes second and slot 3 (submit) goes last, so
    // swapping them would miswire the buttons without error.
    super(bindingComponent, view, 0, (TitledLinearLayout) objects[0], (Button) objects[1], (RecyclerView) objects[2], (OnboardingSkipButtonView) objects[4], (Button) objects[3]);
    TitledLinearLayout titledLinearLayout;
    titledLinearLayout = (TitledLinearLayout) objects[0];
    titledLinearLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables exist, so this never schedules a rebind.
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
    // Returns true for any id while storing nothing.
    return true;
  }
}

/*
 * Binds a layout of a root TitledLinearLayout and one button to ButtonBinding4. mapBindings fills
 * two slots, with sViewIds placing remove_user_button at 1, and the private constructor passes
 * that button up and clears the tag on slot 0. No variables exist, so the dirty flag set by
 * invalidateAll is simply cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class RemoveUserBinding extends ButtonBinding4  {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.remove_user_button, 1);
    }

    public long mDirtyFlags = -1L;

    public RemoveUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private RemoveUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Button) bindings[1]);
      ((TitledLinearLayout) bindings[0]).setTag(null);
      // Registers this binding on root so it can be found from the view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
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
    public boolean hasPendingBindings() {
      synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
      }
      return false;
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 1;
      }
      requestRebind();
    }

    /**
     * Reports every variable as accepted without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds a layout of a root TitledLinearLayout and one button to SingleButtonBinding. mapBindings
 * fills a two-slot array from sViewIds, and the private constructor passes slot 1 to the
 * superclass and clears the tag on slot 0. No variables exist, so invalidateAll and
 * executeBindings only set and clear a dirty flag under the instance lock.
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

public class HomeButtonBinding2 extends SingleButtonBinding  {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.home_button, 1);
    }

    public long mDirtyFlags = -1L;

    public HomeButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Size 2 covers the root in slot 0 and home_button in slot 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private HomeButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Button) bindings[1]);
      ((TitledLinearLayout) bindings[0]).setTag(null);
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
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

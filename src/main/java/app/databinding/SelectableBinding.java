/*
 * Binds a selectable card layout to IconTextBinding. mapBindings fills four slots with the
 * CardView root at 0 and, through sViewIds, the icon, value and subtitle views at 1 to 3. The
 * private constructor casts them into the superclass constructor. With no variables, the dirty
 * flag only records invalidateAll until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class SelectableBinding extends IconTextBinding  {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.selectableIcon, 1);
        sViewIds.put(R.id.selectableValue, 2);
        sViewIds.put(R.id.selectableSubtitle, 3);
    }

    public long mDirtyFlags = -1L;

    public SelectableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private SelectableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the subtitle before the value, so slot 3 is passed ahead of slot 2;
      // both are TextViews, so swapping them would put each text in the wrong field with no cast
      // error.
      super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
      ((CardView) bindings[0]).setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

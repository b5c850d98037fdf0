/*
 * Binds a menu layout's title text and item RecyclerView to ProgressDetailBinding. mapBindings
 * fills three slots using sViewIds: the title at 1, the items at 2 and the root LinearLayout at 0.
 * The private constructor casts the slots into the superclass constructor. No variables are bound,
 * so the dirty flag only tracks that invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public class MenuBinding extends ProgressDetailBinding  {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.menu_title, 1);
        sViewIds.put(R.id.menu_items, 2);
    }

    public long mDirtyFlags = -1L;

    public MenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the list first, so slot 2 is passed before slot 1.
      super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
      ((LinearLayout) bindings[0]).setTag(null);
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
      // The flag is set before the rebind is scheduled, so hasPendingBindings reports true until
      // that pass runs.
      requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

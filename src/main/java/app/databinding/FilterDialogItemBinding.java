/*
 * Binds a two-view filter dialog row to LinearLayoutBinding. mapBindings fills a two-slot array
 * with the root LinearLayout in slot 0 and the text view with an id in slot 1. The private
 * constructor hands both slots to the superclass. With no variables, the dirty flag only records
 * that invalidateAll ran, until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class FilterDialogItemBinding extends LinearLayoutBinding  {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.filter_dialog_item_choose_text, 1);
    }

    public long mDirtyFlags = -1L;

    public FilterDialogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private FilterDialogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
      // Clears the layout tag through the inherited container field before the binding is
      // registered on root.
      this.container.setTag(null);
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
        // Accepts every variable id and stores nothing, so callers get true even for ids this
        // layout does not use.
        return true;
    }
}

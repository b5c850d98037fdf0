/*
 * Binds a layout with several root views, a TextView and a RecyclerView, to RecyclerViewBinding2
 * without any id map. mapBindings gets null in place of an id table, so both slots are filled from
 * layout tags alone. The first root is the binding root and setRootTag tags each root. The dirty
 * flag only records invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding2 extends RecyclerViewBinding2  {

    public long mDirtyFlags = -1L;

    public RecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
      // Two slots: the text view at 0 and the recycler at 1, as the casts below expect.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
    }

    private RecyclerBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      super(bindingComponent, roots[0], 0, (RecyclerView) bindings[1]);
      // Clears the layout tags on both tagged views before the roots are tagged with this binding.
      this.recyclerView.setTag(null);
      ((TextView) bindings[0]).setTag(null);
      setRootTag(roots);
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

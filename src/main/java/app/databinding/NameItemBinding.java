/*
 * Binds a frame layout holding one name text to NameItemBindingBase, with no variables or observed
 * fields. The constructor maps the two views, tags the root with this binding and requests a
 * rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class NameItemBinding extends NameItemBindingBase {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1;

   public NameItemBinding(DataBindingComponent component, View root) {
      // The 2-slot array holds the frame at 0 and, through viewIdMap, the name text at 1.
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private NameItemBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (TextView)bindings[1]);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      // Tagging the root lets the data binding library return this same binding when the view is
      // looked up later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      viewIdMap.put(R.id.name, 1);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Every id is accepted and the value is dropped.
      return true;
   }
}

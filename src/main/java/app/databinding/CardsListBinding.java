/*
 * Binds a layout holding a titled container, an empty-state text and a recycler list to the fields
 * declared by RecyclerListBinding4. It has no bound variables or observed fields. The constructor
 * maps the inflated views, tags the root with this binding and schedules one rebind, and that
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class CardsListBinding extends RecyclerListBinding4 {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts with every bit set; invalidateAll in the constructor replaces it with 1, and
    * executeBindings resets it to 0.
    */
   public long dirtyFlags = -1;

   public CardsListBinding(DataBindingComponent component, View root) {
      // mapBindings fills a 3-slot array: slot 0 holds the titled container, and the ids in
      // viewIdMap put the empty text at 1 and the list at 2.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private CardsListBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (TitledLinearLayout)bindings[0], (TextView)bindings[1], (RecyclerView)bindings[2]);
      // Clears the tag the data binding library uses to find this view while mapping, so the view
      // is left untagged after setup.
      this.titledLayout.setTag((Object)null);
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
      // No observable field is registered (local field count 0), so this always declines a change.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      viewIdMap.put(R.id.cards_empty_text, 1);
      viewIdMap.put(R.id.cards_list, 2);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id and ignores the value, since executeBindings reads no variable.
      return true;
   }
}

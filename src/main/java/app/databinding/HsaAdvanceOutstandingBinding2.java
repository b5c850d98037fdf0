/*
 * Binds a title and an HsaAdvanceOutstandingItem to a label and three currency amounts (used,
 * recovered, outstanding) in a layout with several root views. setTitle and setItem store the
 * value, set their dirty bit and request a rebind. executeBindings then reformats only the views
 * whose input changed, and bit 4 from invalidateAll forces everything on the first pass. No
 * observable fields are registered, so changes inside an item show only after another setItem or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.receipt2.CurrencyBindings;

import com.zenrador.fismobile.model.account.HsaAdvanceOutstandingItem;
import com.wage_parity.fismobile.BR;

public class HsaAdvanceOutstandingBinding2 extends HsaAdvanceOutstandingBinding {
   public long dirtyFlags = -1;
   public final TextView labelView;
   public final TextView usedAmountView;
   public final TextView recoveredAmountView;
   public final TextView outstandingAmountView;

   public HsaAdvanceOutstandingBinding2(DataBindingComponent component, View[] roots) {
      // No id map is passed, so all 9 slots come from views tagged in the layout across every
      // root.
      this(component, roots, ViewDataBinding.mapBindings(component, roots, 9, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
   }

   private HsaAdvanceOutstandingBinding2(DataBindingComponent component, View[] roots, Object[] bindings) {
      // Only the first root becomes the binding's root view; setRootTag below tags every root with
      // this binding.
      super(component, roots[0], 0);
      this.labelView = (TextView)bindings[0];
      this.labelView.setTag((Object)null);
      ((LinearLayout)bindings[1]).setTag((Object)null);
      this.usedAmountView = (TextView)bindings[2];
      this.usedAmountView.setTag((Object)null);
      ((View)bindings[3]).setTag((Object)null);
      ((LinearLayout)bindings[4]).setTag((Object)null);
      this.recoveredAmountView = (TextView)bindings[5];
      this.recoveredAmountView.setTag((Object)null);
      ((View)bindings[6]).setTag((Object)null);
      ((LinearLayout)bindings[7]).setTag((Object)null);
      this.outstandingAmountView = (TextView)bindings[8];
      this.outstandingAmountView.setTag((Object)null);
      this.setRootTag(roots);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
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
   public void setItem(HsaAdvanceOutstandingItem Item) {
      this.mItem = Item;
      synchronized(this) {
         // Bit 2 drives only the three amounts and leaves the label untouched.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(34);
      this.requestRebind();
   }

   @Override
   public void setTitle(String Title) {
      this.mTitle = Title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(47);
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.mTitle;
      HsaAdvanceOutstandingItem item = this.mItem;
      // bit 1: title changed, bit 2: item changed
      long titleFlags = 5L & flags;
      double used = 0.0D;
      // Mask 6 is bit 2 or the full-rebind bit 4, mirroring mask 5 for the title. For example,
      // flags 1 after setTitle alone gives titleFlags 1 and itemFlags 0, so the amount views keep
      // their text.
      long itemFlags = flags & 6L;
      double outstanding;
      double recovered;
      // A null item while its bit is dirty shows 0.0 in all three amounts rather than leaving the
      // old values.
      if(itemFlags != 0L && item != null) {
         recovered = item.getRecovered();
         used = item.getUsed();
         outstanding = item.getOutstanding();
      } else {
         recovered = 0.0D;
         outstanding = 0.0D;
      }

      if(titleFlags != 0L) {
         TextViewBindingAdapter.setText(this.labelView, title);
      }

      if(itemFlags != 0L) {
         // Number formatting for all three amounts is left to CurrencyBindings.setCurrencyText.
         CurrencyBindings.setCurrencyText(this.usedAmountView, used);
         CurrencyBindings.setCurrencyText(this.recoveredAmountView, recovered);
         CurrencyBindings.setCurrencyText(this.outstandingAmountView, outstanding);
      }

   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts the item and title ids; the casts throw ClassCastException if a caller passes a
      // value of another type.
      if (BR.item == variableId) {
         setItem((HsaAdvanceOutstandingItem) variable);
      } else if (BR.title == variableId) {
         setTitle((String) variable);
      } else {
         return false;
      }
      return true;
   }
}

/*
 * Binds a layout with several root views to the fields of TabsBinding. mapBindings scans every
 * root into a seven-slot array, with sViewIds placing the views that have ids in slots 2 to 6,
 * while slots 0 and 1 hold views found by their layout tags. The first root becomes the binding's
 * root, and setRootTag tags each root with this binding. No variables are bound, so the dirty flag
 * only tracks that invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;
import com.wage_parity.fismobile.R;

public class HomeAccountBinding2 extends TabsBinding  {

    /**
     * Starts at 2 because slots 0 and 1 are filled from layout tags rather than ids.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.home_account_pager, 2);
        sViewIds.put(R.id.home_account_arrow_right, 3);
        sViewIds.put(R.id.home_account_arrow_left, 4);
        sViewIds.put(R.id.home_account_indicators, 5);
        sViewIds.put(R.id.home_account_details, 6);
    }

    public long mDirtyFlags = -1L;

    public HomeAccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewIds));
    }

    private HomeAccountBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // roots[0] serves as the binding root. Slots are passed in the superclass order, for example
      // slot 4 (arrow left) first.
      super(bindingComponent, roots[0], 0, (ImageView) bindings[4], (ImageView) bindings[3],
              (FrameLayout) bindings[0], (TextView) bindings[6], (TabLayout) bindings[5],
              (WrapContentHeightViewPager) bindings[2]);
      this.tabContent.setTag(null);
      ((FrameLayout) bindings[1]).setTag(null);
      // Attaches the binding to every root, so a lookup from any of them finds it.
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

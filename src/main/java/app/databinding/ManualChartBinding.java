/*
 * Binds a layout of a root LinearLayout and one GalriDexChartView to SingleViewBinding.
 * mapBindings fills two slots, with sViewIds placing manual_chart_view at 1, and the private
 * constructor passes that slot up and clears the tag on slot 0. With no variables, invalidateAll
 * sets the dirty flag and executeBindings clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.chart.GalriDexChartView;
import com.wage_parity.fismobile.R;

public class ManualChartBinding extends SingleViewBinding  {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.manual_chart_view, 1);
    }

    public long mDirtyFlags = -1L;

    public ManualChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private ManualChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (GalriDexChartView) bindings[1]);
      ((LinearLayout) bindings[0]).setTag(null);
      // Lets a later lookup on root return this binding.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

    @Override
    public void executeBindings() {
      // There is nothing to apply, so the pass only clears the flag and hasPendingBindings then
      // reports false.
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

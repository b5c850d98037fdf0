/*
 * Binds a layout with several root views, a frame and a count text view, to
 * ViewUserAlertsCountBinding. mapBindings scans every root into three slots: sViewIds puts
 * imageFrame at 1 and count_text_view at 2, and the ConstraintLayout sits in slot 0. The first
 * root serves as the binding root and setRootTag tags each root. The dirty flag only records that
 * invalidateAll ran.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;
import com.wage_parity.fismobile.R;

public class ImageFrameBinding2 extends ViewUserAlertsCountBinding  {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imageFrame, 1);
        sViewIds.put(R.id.count_text_view, 2);
    }

    public long mDirtyFlags = -1L;

    public ImageFrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewIds));
    }

    private ImageFrameBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // Arguments follow the superclass order: slot 2 (the count text view) comes before slot 1
      // (the frame).
      super(bindingComponent, roots[0], 0, (MinHeightEqualWidthTextView) bindings[2], (FrameLayout) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Registers the binding on every root, not only roots[0].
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

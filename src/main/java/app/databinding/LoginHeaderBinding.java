/*
 * Wires a LinearLayout root containing a FrameLayout header and an ImageView back control, and
 * binds no variables. mapBindings fills a three-slot array from idIndexes and the root, and the
 * constructor passes slots 2 and 1 to ImageFrameBinding in that order. The only mutable state is
 * dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class LoginHeaderBinding extends ImageFrameBinding {

  public static final SparseIntArray idIndexes;

  static {
    idIndexes = new SparseIntArray();
    idIndexes.put(R.id.login_header, 1);
    idIndexes.put(R.id.login_back, 2);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public LoginHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idIndexes));
  }

  private LoginHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] objects) {
    super(bindingComponent, view, 0, (ImageView) objects[2], (FrameLayout) objects[1]);
    LinearLayout linearLayout;
    linearLayout = (LinearLayout) objects[0];
    linearLayout.setTag(null);
    // Storing this binding under the dataBinding key lets a lookup from the root view find this
    // instance.
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and ignores the value, because the layout has nothing to bind.
    return true;
  }
}

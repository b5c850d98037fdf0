/*
 * Wires a layout whose root is a FrameLayout holding an arrow ImageView, and binds no variables.
 * mapBindings walks the given root views and fills a two-slot array: slot 0 is the root and slot 1
 * the arrow image, found through idIndexes. dirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class ArrowedContainerBinding extends AbstractViewBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings returns.
   */
  public static final SparseIntArray idIndexes;

  static {
    idIndexes = new SparseIntArray();
    idIndexes.put(R.id.arrowed_container_arrow_image, 1);
  }

  /**
   * Starts at -1 so every bit is dirty until the constructor's invalidateAll narrows it to 0x1.
   */
  public long dirtyFlags = -1L;

  public ArrowedContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] viewRoots) {
    this(bindingComponent, viewRoots, ViewDataBinding.mapBindings(bindingComponent, viewRoots, 2, null, idIndexes));
  }

  private ArrowedContainerBinding(DataBindingComponent bindingComponent, View[] viewRoots, Object[] objects) {
    // viewRoots[0] becomes the binding root, and the casts assume slot 0 is the FrameLayout and
    // slot 1 the ImageView.
    super(bindingComponent, viewRoots[0], 0, (FrameLayout) objects[0], (ImageView) objects[1]);
    ((FrameLayout) this.primaryView).setTag(null);
    // Marks every root view with this binding so a later lookup from any of them finds this
    // instance.
    setRootTag(viewRoots);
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
    return true;
  }
}

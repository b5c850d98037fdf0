/*
 * Binding for a layout with several top-level roots that holds one text view and stores no
 * variables, so a rebind only clears its dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MergedTextBinding extends MergedTextBindingBase {

  public long mDirtyFlags = -1L;

  public MergedTextBinding(DataBindingComponent bindingComponent, View[] roots) {
    // With no id map and a single slot, slot 0 is the one view found by its binding tag, which is
    // the text view.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
  }

  private MergedTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (TextView) bindings[0]);
    this.textView.setTag(null);
    // Tags every root rather than only roots[0], so the binding can be found from any of them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

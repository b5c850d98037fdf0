/*
 * Binding whose only view is a text view found by its binding tag. It stores no variables, so a
 * rebind just clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class SingleTextBinding extends SingleTextBaseBinding {

  public long mDirtyFlags = -1L;

  public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
    // Maps the views and casts slot 0 inline inside super(...), since no statement may run before
    // the superclass constructor; one slot is enough because there is no id map.
    super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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

/*
 * Binds a layout whose root is itself a single TextView, passed to TextBinding3 as titleText.
 * Nothing is data-bound, so only the dirty flag changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class SingleTextBinding5 extends TextBinding3 {
  public long mDirtyFlags = -1L;

  public SingleTextBinding5(DataBindingComponent bindingComponent, View root) {
    // mapBindings is called inside the super argument because no statement may come before super.
    // With one slot, index 0 is the root, cast to TextView.
    super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
      );
    titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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

/*
 * Wires a LinearLayout root with one message TextView, which is passed to SingleTextBinding4, and
 * binds no variables. mapBindings fills a two-slot array: slot 1 comes from the message id and
 * slot 0 is the root. The root's plain tag is cleared and this binding is stored under the
 * dataBinding key. dirtyFlags moves between 0x1 after invalidateAll and 0 after executeBindings,
 * and hasPendingBindings checks only that.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class MessageBinding extends SingleTextBinding4 {

  public static final SparseIntArray idIndexes;

  static {
    idIndexes = new SparseIntArray();
    idIndexes.put(R.id.message, 1);
  }

  public long dirtyFlags = -1L;

  public MessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // The 2 is the slot count: one slot for the root and one for the message view.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idIndexes));
  }

  private MessageBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
    super(bindingComponent, view, 0, (TextView) objects[1]);
    LinearLayout linearLayout;
    linearLayout = (LinearLayout) objects[0];
    linearLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so change callbacks never schedule a rebind.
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

/*
 * Shows a dependent's full name in a list-item layout. setDependent, or setVariable with the
 * dependent id, stores the model, marks dirty bit 0x1 and schedules a rebind. executeBindings then
 * takes and clears the dirty flags under the lock and writes the name to the text view.
 * invalidateAll sets bit 0x2, so the pass right after construction also runs, even before any
 * dependent is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.model.profile.Dependent;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class DependentItemBinding2 extends DependentItemBinding {

  /**
   * Maps the arrow view's id to slot 2 of the bindings array. The root layout (slot 0) and the
   * name text (slot 1) are found through their binding tags, which the constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dependent_item_arrow, 2);
  }
  /**
   * Bit 0x1 means the dependent changed and bit 0x2 means a full refresh was requested. The field
   * starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public DependentItemBinding2(DataBindingComponent bindingComponent, View root) {
    // 3 is the size of the bindings array: root layout, name text and arrow.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private DependentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[1]);
    // Removes the tags that mapBindings used to find the views, so they are not left on the views.
    nameText.setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    // Registers this binding on the root view so DataBindingUtil.getBinding can find it from the
    // view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public void setDependent(Dependent dependent) {
    this.dependent = dependent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String fullName = null;
    Dependent dependentValue = dependent;
    // The 0x3 mask covers both the changed-dependent bit and the invalidate bit. For example,
    // after setDependent the flags are 0x1, and 0x1 & 0x3 = 1, so the name is rewritten.
    long changedFlags = dirtyFlags & 0x3L;

    // With a null dependent, fullName stays null and the name view is set to null text, so no
    // earlier name is left showing.
    if (changedFlags != 0 && dependentValue != null) {
      // read dependent.fullName
      fullName = dependentValue.getFullName();
    }
    if (changedFlags != 0) {
      TextViewBindingAdapter.setText(nameText, fullName);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are tracked, so every field change is reported as not handled.
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the dependent variable id is accepted. Any other id returns false, and a value of the
    // wrong type makes the cast throw.
    if (BR.dependent == variableId) {
      setDependent((Dependent) variable);
    } else {
      return false;
    }
    return true;
  }
}

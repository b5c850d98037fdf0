/*
 * Binds a labeled radio-group layout that has no bound variables. The hint text, information text
 * and radio group are located by id and passed to the superclass, and nothing is written to them
 * later. invalidateAll sets the flag to 1 and schedules a rebind, while executeBindings only
 * resets it to 0. hasPendingBindings is therefore true from construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class LabeledRadioBinding extends AbstractRadioGroupBinding {

  /**
   * The three child views take slots 1 to 3 by id. Slot 0 is the root LinearLayout, found by its
   * tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.labeled_text_hint, 1);
    sViewsWithIds.put(R.id.labeled_text_information, 2);
    sViewsWithIds.put(R.id.radio_group, 3);
  }
  public long mDirtyFlags = -1L;

  public LabeledRadioBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the size of the bindings array: the root plus the three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LabeledRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the superclass's positional order: hint, information, radio group.
    super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (RadioGroup)bindings[3]);
    ((LinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled and stores nothing.
    return true;
  }
}

/*
 * Builds the ProgressDetailBinding for a contributions panel: amounts, an OutlineProgressBar, a
 * mode SwitchCompat and captions inside a LinearLayout root. The public constructor fills a
 * nine-slot array (the root plus eight mapped ids). The private constructor casts and forwards the
 * views in the base's parameter order. Nothing is data-bound, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.wage_parity.fismobile.R;

public class ContributionsBinding3 extends ProgressDetailBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView13, 1);
    sViewsWithIds.put(R.id.contributions_amount, 2);
    sViewsWithIds.put(R.id.contribution_progress, 3);
    sViewsWithIds.put(R.id.can_contribute_amount, 4);
    sViewsWithIds.put(R.id.irs_limit_amount, 5);
    sViewsWithIds.put(R.id.textView23, 6);
    sViewsWithIds.put(R.id.contributionModeSwitcher, 7);
    sViewsWithIds.put(R.id.textView24, 8);
  }

  public ContributionsBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ContributionsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order differs from slot order. It takes can_contribute_amount (4) first, then the
    // switch (7), the progress bar (3), contributions_amount (2) and irs_limit_amount (5), then
    // the text views in slots 1, 6 and 8. A cast that does not match the inflated widget fails at
    // construction with ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[4], (SwitchCompat) bindings[7], (OutlineProgressBar) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[8]
      );
    ((LinearLayout) bindings[0]).setTag(null);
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

/*
 * Binds an account details layout that has no variables: it only locates its views and hands them
 * to the base binding, so a bind pass just clears the dirty state. Views are gathered once by
 * mapBindings into a 19-slot array, then cast and passed to the superclass constructor. After
 * that, invalidateAll and executeBindings switch the single dirtyFlags field between pending and
 * clear, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.TimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.wage_parity.fismobile.R;

public class AccountDetailsBinding extends AccountBaseBinding {

  /**
   * Maps view ids to slots 1 to 18 of the array that mapBindings fills; slot 0 has no id entry
   * here and is passed on as the NestedScrollView.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(R.id.account_details_container, 1);
    viewIdIndexes.put(R.id.connected_cash_rewards_layout, 2);
    viewIdIndexes.put(R.id.connected_cash_rewards_button, 3);
    viewIdIndexes.put(R.id.account_description_wrapper, 4);
    viewIdIndexes.put(R.id.account_description, 5);
    viewIdIndexes.put(R.id.balance_wrapper, 6);
    viewIdIndexes.put(R.id.account_total_label, 7);
    viewIdIndexes.put(R.id.account_total, 8);
    viewIdIndexes.put(R.id.balance_progress, 9);
    viewIdIndexes.put(R.id.account_primary, 10);
    viewIdIndexes.put(R.id.account_secondary, 11);
    viewIdIndexes.put(R.id.account_extra_info, 12);
    viewIdIndexes.put(R.id.investor_account_details, 13);
    viewIdIndexes.put(R.id.account_details_first_stats, 14);
    viewIdIndexes.put(R.id.account_details_second_stats, 15);
    viewIdIndexes.put(R.id.coverage_period_details, 16);
    viewIdIndexes.put(R.id.timeline_container, 17);
    viewIdIndexes.put(R.id.timeline, 18);
  }

  /**
   * Starts as -1, with all bits set, so hasPendingBindings reports true even before the
   * constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public AccountDetailsBinding(DataBindingComponent ctx, View root) {
    // Nineteen slots cover indexes 0 to 18; no included layouts are passed.
    this(ctx, root, mapBindings(ctx, root, 19, null, viewIdIndexes));
  }

  private AccountDetailsBinding(DataBindingComponent ctx, View root, Object[] ids) {
    super(ctx, root, 0,
        (TextView) ids[5], (LinearLayout) ids[4], (LinearLayout) ids[1], (TitledSectionView) ids[14], (NestedScrollView) ids[0], (TitledSectionView) ids[15], (TextView) ids[12], (TextView) ids[10], (TextView) ids[11], (TextView) ids[8], (TextView) ids[7], (OutlineProgressBar) ids[9], (LinearLayout) ids[6], (Button) ids[3], (LinearLayout) ids[2], (TitledSectionView) ids[16], (TitledSectionView) ids[13], (TimelineView) ids[18], (TitledSectionView) ids[17]);

    scrollView.setTag(null);

    // Stores this binding on the root under the dataBinding key so it can be looked up from the
    // view later; this keyed tag is separate from the plain tag cleared above.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int fieldIndex, Object _sender, int fieldId) {
    // There are no observable values on this object.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no variables there is nothing to apply, so a pass only clears the flags; after it,
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized (this) {
      dirtyFlags = 0;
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
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled and ignores the value.
    return true;
  }
}

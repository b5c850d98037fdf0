/*
 * Binding for a cost results panel that captures ten views: the minimum, median and maximum cost
 * labels, their low and high captions, the chart bar, and the wrappers around them. It stores no
 * variables and writes nothing to these views; executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class QuanoTixResultsBinding extends QuanoTixResultsBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are positions in the array returned by mapBindings. Slot 0 is the root, so ten
    // ids need eleven slots, which matches the count passed below.
    sViewsWithIds.put(R.id.find_care_results_median_cost_description, 1);
    sViewsWithIds.put(R.id.chart_wrapper, 2);
    sViewsWithIds.put(R.id.top_wrapper, 3);
    sViewsWithIds.put(R.id.cost_min, 4);
    sViewsWithIds.put(R.id.cost_max, 5);
    sViewsWithIds.put(R.id.median_container_wrapper, 6);
    sViewsWithIds.put(R.id.cost_median, 7);
    sViewsWithIds.put(R.id.chart_bar, 8);
    sViewsWithIds.put(R.id.cost_label_low, 9);
    sViewsWithIds.put(R.id.cost_label_high, 10);
  }

  public long mDirtyFlags = -1L;

  public QuanoTixResultsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private QuanoTixResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: chart bar 8, chart wrapper 2,
    // high and low labels 10 and 9, max 5, median 7, min 4, description 1, median wrapper 6, top
    // wrapper 3.
    super(bindingComponent, root, 0, (View) bindings[8], (ConstraintLayout) bindings[2], (TextView) bindings[10],
            (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4],
            (TextView) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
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

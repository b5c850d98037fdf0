/*
 * Connects the eligible-expenses layout to the fourteen view fields of EligibleExpenseBinding2.
 * mapBindings fills a fifteen-slot array, with sViewIds placing each view that has an id in slots
 * 1 to 14 and the root TitledLinearLayout in slot 0. The private constructor casts each slot into
 * the superclass constructor. No variables are bound, so the dirty flag set by invalidateAll is
 * just cleared by executeBindings, and hasPendingBindings reads it under the same instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;
import com.wage_parity.fismobile.R;

public class EligibleExpensesBinding extends EligibleExpenseBinding2  {

    /**
     * Each value is an index into the bindings array; changing one without the matching cast in
     * the constructor puts a view into the wrong field or throws ClassCastException.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.eligible_expenses_empty, 1);
        sViewIds.put(R.id.eligible_expenses_main_container, 2);
        sViewIds.put(R.id.eligible_expenses_search, 3);
        sViewIds.put(R.id.eligible_expenses_plan_wrap, 4);
        sViewIds.put(R.id.textView, 5);
        sViewIds.put(R.id.eligible_expenses_plans, 6);
        sViewIds.put(R.id.eligible_expenses_plans_hint, 7);
        sViewIds.put(R.id.eligible_expenses_plans_arrow, 8);
        sViewIds.put(R.id.eligible_expenses_eligible_filter, 9);
        sViewIds.put(R.id.eligible_expenses_eligible_w_doc_filter, 10);
        sViewIds.put(R.id.eligible_expenses_ineligible_filter, 11);
        sViewIds.put(R.id.eligible_expenses_potentially_eligible_filter, 12);
        sViewIds.put(R.id.eligible_expenses_list_empty, 13);
        sViewIds.put(R.id.eligible_expenses_list, 14);
    }

    public long mDirtyFlags = -1L;

    public EligibleExpensesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Fifteen slots: the root at 0 plus the fourteen ids mapped above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewIds));
    }

    private EligibleExpensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, so slots are passed out of sequence: slot
      // 9 (the eligible filter) comes first and slot 5 (textView) last. Each cast must match the
      // view type used in the layout.
      super(bindingComponent, root, 0, (EligibleExpenseFilterView) bindings[9],
              (EligibleExpenseFilterView) bindings[10], (TextView) bindings[1],
              (EligibleExpenseFilterView) bindings[11], (RecyclerView) bindings[14], (TextView) bindings[13],
              (LinearLayout) bindings[2], (ConstraintLayout) bindings[4], (AlwaysSelectableSpinner) bindings[6],
              (ImageView) bindings[8], (TextView) bindings[7], (EligibleExpenseFilterView) bindings[12],
              (SearchEditText) bindings[3], (TextView) bindings[5]);
      ((TitledLinearLayout) bindings[0]).setTag(null);
      // Registers this binding on the root view under R.id.dataBinding so it can be found from the
      // view later.
      root.setTag(R.id.dataBinding, this);
      // Marks the binding dirty and schedules a pass that ends in executeBindings.
      invalidateAll();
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
    /**
     * True from construction until executeBindings clears the flag.
     */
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
    public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 1;
      }
      requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

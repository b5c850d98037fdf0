/*
 * Binds the account menu layout's views to the fields of AccountTitleBinding. mapBindings walks
 * the inflated tree into a six-slot array, using sViewIds to place each view with an id in slots 1
 * to 5, with the root in slot 0. The private constructor then casts each slot into the superclass
 * constructor. No variables are bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets, under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrador.fismobile.view.account.AccountTitleView;
import com.wage_parity.fismobile.R;

public class AccountMenuBinding extends AccountTitleBinding  {

    /**
     * Maps layout view ids to array slots; each number must match the index the private
     * constructor reads, or a view lands in the wrong field or its cast fails.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title, 1);
        sViewIds.put(R.id.top_wrapper, 2);
        sViewIds.put(R.id.current_screen_title, 3);
        sViewIds.put(R.id.account_menu_pager, 4);
        sViewIds.put(R.id.expanded_menu_contanier, 5);
    }

    public long mDirtyFlags = -1L;

    public AccountMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order: slot 4 (the pager) goes
     * first and slot 2 (top_wrapper) last.
     */
    private AccountMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ViewPager2) bindings[4], (TextView) bindings[3],
              (FragmentContainerView) bindings[5], (AccountTitleView) bindings[1], (LinearLayout) bindings[2]);
      ((LinearLayout) bindings[0]).setTag(null);
      // Stores the binding on the root under R.id.dataBinding so a later lookup on this view
      // returns this instance.
      root.setTag(R.id.dataBinding, this);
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

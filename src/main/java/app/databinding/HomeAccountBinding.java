/*
 * Binds the home account card: a LinearLayout root with an outline progress bar and balance, name,
 * breakdown, start, end and extra info texts. The public constructor maps eight slots by id. The
 * private one passes them to FragmentHomeAccountBinding in that constructor's parameter order and
 * tags the root. invalidateAll sets one dirty bit, which executeBindings clears without writing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.wage_parity.fismobile.R;

public class HomeAccountBinding extends FragmentHomeAccountBinding  {

    /**
     * Ids map to slots 1 to 7; slot 0, the root LinearLayout, needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_account_balance, 1);
        sViewsWithIds.put(R.id.home_account_name, 2);
        sViewsWithIds.put(R.id.home_account_breakdown, 3);
        sViewsWithIds.put(R.id.home_account_balance_progress, 4);
        sViewsWithIds.put(R.id.home_account_start_info, 5);
        sViewsWithIds.put(R.id.home_account_end_info, 6);
        sViewsWithIds.put(R.id.home_account_info_row_extra, 7);
    }

    public HomeAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private HomeAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 1, 4, 3, 6, 7, 2, 5, so the progress bar (slot
        // 4) is the second argument and the name text (slot 2) the sixth.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (OutlineProgressBar) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    // Non-zero while bindings are pending
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

/*
 * Binds a transaction search layout with a text field, two image views under the search and filter
 * ids, a list and an empty-state text, all under a linear root. The public constructor maps six
 * slots, and the private one passes them to SearchResultsBinding2 in that class's order and
 * schedules a rebind. The lock-guarded dirty flag is the only state, and executeBindings clears it
 * without binding any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public class TransactionSearchBinding extends SearchResultsBinding2 {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.searchText, 1);
        viewIndexes.put(R.id.searchTransactionView, 2);
        viewIndexes.put(R.id.filter_button, 3);
        viewIndexes.put(R.id.transactions_list, 4);
        viewIndexes.put(R.id.transactions_empty, 5);
    }

    public long dirtyFlags = -1L;

    public TransactionSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private TransactionSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are passed as 3, 1, 2, 5, 4 to fit the superclass's parameter order. Each cast
        // must match the view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) views[3], (EditText) views[1], (ImageView) views[2], (TextView) views[5], (RecyclerView) views[4]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int viewId, Object data, int varId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}

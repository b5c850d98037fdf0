/*
 * Binds the account activity layout, whose titled root holds a menu, a loading indicator, a submit
 * button and a list. The public constructor maps five slots, and the private one passes the views
 * to HomeMenuBinding and schedules a rebind. executeBindings binds nothing and only clears the
 * lock-guarded dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.wage_parity.fismobile.R;

public class AccountActivityBinding extends HomeMenuBinding {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.account_activity_menu, 1);
        viewIndexes.put(R.id.account_activity_loading, 2);
        viewIndexes.put(R.id.submit, 3);
        viewIndexes.put(R.id.account_activity_list, 4);
    }

    /**
     * Nonzero means a rebind is pending; -1 covers the time before the constructor calls
     * invalidateAll, which sets it to 2.
     */
    public long dirtyFlags = -1L;

    public AccountActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private AccountActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass's parameter order, slots 4, 2, 1, 3, not slot order.
        super(bindingComponent, root, 0, (RecyclerView) views[4], (AnimatedLoadingIndicator) views[2], (HorizontalMenuView) views[1], (Button) views[3]);
        ((TitledLinearLayout) views[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from that view.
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
        synchronized (this) { dirtyFlags = 2; }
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

/*
 * Binds a request card: a TitledLinearLayout root holding a loading indicator and a
 * GridSelectableView, mapped through ID_TO_INDEX and passed to the base class. The constructor
 * tags the root and queues one rebind. It binds no variables, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class RequestCardBinding extends RequestCardBaseBinding {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        ID_TO_INDEX.put(R.id.request_card_loading, 1);
        ID_TO_INDEX.put(R.id.request_card_accounts_grid, 2);
    }
    public RequestCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ID_TO_INDEX));
    }

    private RequestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The grid at slot 2 is passed before the loading indicator at slot 1, following the base
        // constructor's order; a mismatched view type fails the cast.
        super(bindingComponent, root, 0, (GridSelectableView) bindings[2], (AnimatedLoadingIndicator) bindings[1]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered (the count passed is 0), so nothing is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}

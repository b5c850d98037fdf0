/*
 * Binds a layout whose TitledLinearLayout holds a TextView and a Button. The constructor maps the
 * three views, passes the Button and TextView to the base class, tags the root and queues one
 * rebind. No variables are bound, so mDirtyFlags is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class HomeBinding2 extends ButtonTextBinding {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    /**
     * Overwritten with 1 by invalidateAll at the end of construction.
     */
    public long mDirtyFlags = -1L;
    static {
        ID_TO_INDEX.put(R.id.textView10, 1);
        ID_TO_INDEX.put(R.id.homeButton, 2);
    }
    public HomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ID_TO_INDEX));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button at slot 2 goes before the TextView at slot 1, following the base
        // constructor's order.
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[1]);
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

        // No observable fields are registered (the count passed above is 0), so no change is ever
        // handled.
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
        return true;
    }
}

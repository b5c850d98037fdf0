/*
 * Binds a layout whose titled root holds two text views and a button. The public constructor maps
 * four slots, and the private one hands the button and the two texts to ButtonTextBinding2, then
 * schedules a rebind. The dirty flag is read and written under the binding's lock. invalidateAll
 * sets it and executeBindings clears it, and nothing else changes it because no variables or
 * observable fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class HomeButtonBinding4 extends ButtonTextBinding2 {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.textView7, 1);
        viewIndexes.put(R.id.textView8, 2);
        viewIndexes.put(R.id.homeButton, 3);
    }

    public long dirtyFlags = -1L;

    public HomeButtonBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private HomeButtonBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Argument order differs from slot order: slot 3, the button, goes first, then slots 1 and
        // 2.
        super(bindingComponent, root, 0, (Button) views[3], (TextView) views[1], (TextView) views[2]);
        ((TitledLinearLayout) views[0]).setTag(null);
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

/*
 * Binds a layout holding one home button under a TitledLinearLayout root, handing the button to
 * SingleButtonBinding2. No observables are tracked, executeBindings only clears the pending flag,
 * and setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class HomeButtonBinding3 extends SingleButtonBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        viewIds.put(R.id.home_button, 1);
    }

    public HomeButtonBinding3(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the button at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private HomeButtonBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[1] );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable reports it as not handled here.
        return false;
    }
}

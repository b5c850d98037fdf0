/*
 * Binds the about-us layout, which has no expressions or variables. The constructor maps the
 * layout's views into a two-slot array, passes the web view in slot 1 to the superclass, stores
 * this binding on the root view and marks everything dirty. executeBindings then only clears the
 * flag, since there is nothing to evaluate. dirtyFlags is the only shared state, and
 * invalidateAll, hasPendingBindings and executeBindings each touch it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.wage_parity.fismobile.R;

public class AboutUsBinding extends SimpleWebViewFragmentBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.about_us_text, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public AboutUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LollipopFixedWebView) bindings[1]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding key lets library code find this binding again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

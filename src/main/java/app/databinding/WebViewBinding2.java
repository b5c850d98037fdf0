/*
 * Binds a linear layout holding a go-back bar and a web view. The public constructor maps three
 * slots, and the private one passes the web view, then the go-back layout, to WebViewBinding and
 * schedules a rebind. The lock-guarded dirty flag goes to 1 on invalidateAll and to 0 on
 * executeBindings, which binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class WebViewBinding2 extends WebViewBinding {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.go_back, 1);
        viewIndexes.put(R.id.devenir_web_view, 2);
    }

    public long dirtyFlags = -1L;

    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 2 precedes slot 1 to match the superclass's parameter order.
        super(bindingComponent, root, 0, (WebView) views[2], (LinearLayout) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        // Lets the binding be found later from the root view.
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
        // Accepts any variable id without storing it.
        return true;
    }
}

/*
 * Binds a layout whose only mapped view is a LollipopFixedWebView, with no data variables. The
 * constructor maps one slot, passes the web view to the superclass, clears its tag and schedules a
 * pass; executeBindings just clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.wage_parity.fismobile.R;

public class WebViewBinding3 extends SimpleWebViewFragmentBinding {

    public long mDirtyFlags = 0xffffffffffffffffL;

    public WebViewBinding3(DataBindingComponent bindingComponent, View root) {
        // Slot 0, the only slot mapped, holds the web view.
        super(bindingComponent, root, 0
                , ((LollipopFixedWebView) mapBindings(bindingComponent, root, 1, null, null)[0])
        );
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With nothing bound, this bit only marks that the initial pass has not run yet.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }
}

/*
 * Binds a location row by handing the title, subtitle and phone list views, found by id, to the
 * base binding's constructor; it keeps no view fields of its own. Its only state is dirtyFlags,
 * set to 0x1 on invalidate and cleared by executeBindings without touching a view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.ViewQuanoTixLocationsAdapterBinding;
import com.wage_parity.fismobile.R;

/**
 * Binds a care location row: its address, phone link and phone list. It has no variables.
 */
public class FindCareLocationsAdapterBinding extends ViewQuanoTixLocationsAdapterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: slots 1 and 2 are text
        // views and slot 3 is the recycler view.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.phones_rw, 3);
    }

    public long dirtyFlags = -1;

    public FindCareLocationsAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, root at 0; mapBindings fills them before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FindCareLocationsAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

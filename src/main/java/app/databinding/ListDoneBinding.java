/*
 * Concrete binding for a screen with a title, a list and a done button under a FrameLayout root,
 * all found through the view id map. No data is bound: the constructor requests one rebind, and
 * executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public class ListDoneBinding extends ButtonListBinding {
    /**
     * The ids fill slots 1 to 3 of the four-slot array from mapBindings with the title, list and
     * done button; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.title, 1);
        VIEW_ID_MAP.put(R.id.list_items, 2);
        VIEW_ID_MAP.put(R.id.done_button, 3);
    }

    public ListDoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private ListDoneBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The slots are handed over as button 3, list 2 and title 1, in that order.
        super(bindingComponent, root, 0, (Button) objects[3], (RecyclerView) objects[2],
                (TextView) objects[1]);
        ((FrameLayout) objects[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

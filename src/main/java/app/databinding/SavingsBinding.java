/*
 * Binding for a savings layout: eleven views (dividers, savings text values, an image and a
 * RecyclerView) are found by id and passed to the ContentListBinding base. No expressions are
 * bound. invalidateAll sets a single flag and schedules a pass, and executeBindings only clears
 * it, so hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public class SavingsBinding extends ContentListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here follow the layout, not the argument order of the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider8, 1);
        sViewsWithIds.put(R.id.monthlySavingsView, 2);
        sViewsWithIds.put(R.id.drugsList, 3);
        sViewsWithIds.put(R.id.savingsView, 4);
        sViewsWithIds.put(R.id.divider9, 5);
        sViewsWithIds.put(R.id.annualSavingsView, 6);
        sViewsWithIds.put(R.id.annualSavingsValueView, 7);
        sViewsWithIds.put(R.id.divider10, 8);
        sViewsWithIds.put(R.id.futureSavingsValueView, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.currentSavingsValueView, 11);
    }

    public long mDirtyFlags = -1L;

    public SavingsBinding(@NonNull DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SavingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the three value texts, the three
        // dividers, the list, the future value, the image and the two labels. For example, slot 7
        // (annualSavingsValueView) goes first and slot 1 (divider8) fifth.
        super(bindingComponent, root, 0, (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (View) bindings[8]
                , (View) bindings[1]
                , (View) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Invalidating last, once the root tag is set, means the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows all bindings to
     * be re-executed on the next animation frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Nothing is observed here (local field count 0), so no change is ever handled.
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
        return true;
    }
}

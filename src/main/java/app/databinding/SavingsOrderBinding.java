/*
 * Binds a savings card that embeds the drug_order_savings_template layout as a child binding.
 * mapBindings fills nine slots, using sIncludes for the included layout at slot 1 and
 * sViewsWithIds for slots 2 to 8. The child is attached with setContainedBinding, and
 * invalidateAll, hasPendingBindings and executeBindings each also act on itemModel, so the child
 * invalidates, reports pending work and rebinds along with this card. The card sets no view values
 * of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class SavingsOrderBinding extends ItemCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in total; setIncludes says the root, slot 0, holds one include of
        // drug_order_savings_template whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"drug_order_savings_template"}
                , new int[]{1}, new int[]{R.layout.drug_order_savings_template});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mailOrderProviderSavingsHeaderView, 2);
        sViewsWithIds.put(R.id.divider5, 3);
        sViewsWithIds.put(R.id.mailOrderHeaderView, 4);
        sViewsWithIds.put(R.id.selectDrugsView, 5);
        sViewsWithIds.put(R.id.yesButton, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
    }

    public long mDirtyFlags = -1;

    public SavingsOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SavingsOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field, slot 0, that onFieldChange dispatches. The views
        // follow the superclass's parameter order, not slot order.
        super(bindingComponent, root, 1
                , ((View) bindings[3])
                , ((ContentListBinding) bindings[1])
                , ((ImageView) bindings[7])
                , ((ImageView) bindings[8])
                , ((TextView) bindings[4])
                , ((TextView) bindings[2])
                , ((TextView) bindings[5])
                , ((android.widget.Button) bindings[6])
        );
        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(((ContentListBinding) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 carries changes of a ContentListBinding; fieldId 0 marks bit 0x1 and asks
                // for a rebind.
                return onFieldChangeItemModel(((ContentListBinding) object), fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeItemModel(ContentListBinding ItemModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right after clearing this binding's flags, so one pass
        // updates both.
        executeBindingsOn(itemModel);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation. The child is invalidated as well, so both rebind in
            // the same pass.
            mDirtyFlags = 0x2L;
        }
        itemModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (itemModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }
}

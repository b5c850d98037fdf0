/*
 * Binds a summary card whose layout includes two other layouts, so beside its own views it owns
 * two nested bindings. The constructor maps eight slots, passes views and the included bindings up
 * to AbstractSummaryCardBinding, and registers the nested ones as contained. Pending state is its
 * own dirtyFlags plus the nested bindings' state. Each rebind clears its flag and then runs the
 * nested bindings; it sets no values itself.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AbstractSummaryCardBinding;
import com.wage_parity.fismobile.R;

/**
 * Binds the rx card item: the savings header and pharmacy footer included from their layouts, and the action button. It has no variables.
 */
public class GoodbuyRxCardItemBinding extends AbstractSummaryCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes two layouts, whose bindings land in slots 2 and 7; the
        // three arrays pair each include's tag, slot and layout id by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"drug_order_savings_template", "pharmacy_address_item"}, new int[] {2, 7}, new int[] {R.layout.drug_order_savings_template, R.layout.pharmacy_address_item});
        // Slots 1 and 3 to 6 are found by id; 2 and 7 are taken by the includes, and 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.card_text, 4);
        sViewsWithIds.put(R.id.first_image_view, 5);
        sViewsWithIds.put(R.id.second_image_view, 6);
    }

    public long dirtyFlags = -1;

    public GoodbuyRxCardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GoodbuyRxCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (app.databinding.ContentListBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (app.databinding.ContributionsSummaryBinding) bindings[7]);
        // Ties both nested bindings to this one, so they are rebound along with it.
        setContainedBinding(this.headerView);
        setContainedBinding(this.footerView);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flag of its own set, a nested binding with pending changes still makes this
        // card pending.
        return headerView.hasPendingBindings() || footerView.hasPendingBindings();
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
        // Runs the header's pending bindings before the footer's.
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
    }
}

/*
 * Finds the sixteen views of a provider detail layout and hands them to the superclass. It binds
 * no variables, so executeBindings has no expressions to evaluate and only clears the dirty bits.
 * All sixteen views are found by id, so each one has an entry in sViewsWithIds and only the root
 * LinearLayout has its binding tag cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class ProviderDetailBinding extends ProviderDetailsBinding  {

    /**
     * Maps each view id to its slot, 1 to 16; the order here is not the order in which the views
     * are passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.cost, 2);
        sViewsWithIds.put(R.id.rating, 3);
        sViewsWithIds.put(R.id.in_network_wrapper, 4);
        sViewsWithIds.put(R.id.categories_list_wrapper, 5);
        sViewsWithIds.put(R.id.categories_list, 6);
        sViewsWithIds.put(R.id.see_more_categories, 7);
        sViewsWithIds.put(R.id.phones_wrapper, 8);
        sViewsWithIds.put(R.id.phone_numbers_caption, 9);
        sViewsWithIds.put(R.id.phones_list, 10);
        sViewsWithIds.put(R.id.directions_wrapper, 11);
        sViewsWithIds.put(R.id.locations_wrapper, 12);
        sViewsWithIds.put(R.id.address_text, 13);
        sViewsWithIds.put(R.id.get_directions, 14);
        sViewsWithIds.put(R.id.see_other_locations, 15);
        sViewsWithIds.put(R.id.distance, 16);
    }

    public ProviderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 17 slots: slot 0 is the root LinearLayout and slots 1 to 16 are the
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ProviderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; for example, the
        // address text (slot 13) comes first and the distance text (slot 16) sixth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zenrador.fismobile.view.common.SmallRatingBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to push to the views, so the pass only clears the bits.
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
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything, since this layout
        // declares no variables.
        return true;
    }
}

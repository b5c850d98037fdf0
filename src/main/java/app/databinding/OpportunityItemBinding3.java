/*
 * Puts an Opportunity's description into a card item. setItem stores the item, sets dirty bit 0x1
 * and requests a rebind; executeBindings copies and clears the bits under the instance lock and
 * sets the text when the item bit or the invalidate bit 0x2 is pending. The icon and arrow are
 * found by id and passed to the superclass, and the description text is found by its binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class OpportunityItemBinding3 extends OpportunityItemBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The icon (slot 2) and arrow (slot 3) are found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opportunity_item_icon, 2);
        sViewsWithIds.put(R.id.opportunity_item_arrow, 3);
    }
    // views
    public final TextView descriptionText;

    public OpportunityItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 is the CardView root, 1 the tagged description text, 2 and
        // 3 the id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OpportunityItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the arrow, the card and the icon, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.descriptionText = (android.widget.TextView) bindings[1];
        this.descriptionText.setTag(null);
        // Clears the card's tag too, since the root is also matched through a binding tag.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with a full rebind, so the text is cleared or filled before any item is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionTextDescription = null;
        com.zenrador.fismobile.model.opportunity.Opportunity item = this.item;
        java.lang.String itemDescription = null;

        // Mask 0x3 covers an item change (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the description stays null and the TextView is given null text.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read item.description
                descriptionTextDescription = itemDescription;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 mask that built the value.
            TextViewBindingAdapter.setText(this.descriptionText, descriptionTextDescription);
        }
    }

    @Override
    public void setItem(com.zenrador.fismobile.model.opportunity.Opportunity Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the item changed before the rebind is scheduled.
        notifyPropertyChanged(33);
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 0x2, which still matches the 0x3 mask, so the next pass rewrites the
            // text.
            mDirtyFlags = 0x2L;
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
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.item; any other id returns false. A value that is not an Opportunity
        // makes the cast throw ClassCastException, while null is accepted.
        if (BR.item == variableId) {
            setItem((com.zenrador.fismobile.model.opportunity.Opportunity) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds an opportunity card and fills its description text from one variable. The constructor maps
 * four slots, passes the arrow, card root and icon to OpportunityItemBinding, and keeps the text
 * view itself. setOpportunity stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * writes the text only when either bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.OpportunityItemBinding;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.model.opportunity.Opportunity;

/**
 * Binds view_notificarions_opportunity_item, the opportunity card in the notification list: the card root, its icon and arrow,
 * and the description text, which shows the opportunity's description.
 */
public class NotificationsOpportunityItemBinding extends OpportunityItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the description text, has no entry here; mapBindings fills it without an id.
        sViewsWithIds.put(R.id.opportunity_item_icon, 2);
        sViewsWithIds.put(R.id.opportunity_item_arrow, 3);
    }

    public final TextView descriptionText;

    private long mDirtyFlags = -1;

    public NotificationsOpportunityItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NotificationsOpportunityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (CardView) bindings[0], (ImageView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        this.descriptionText = (TextView) bindings[1];
        // Clears the tag this view carried from mapping, since it was not found by id.
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, dropping a pending 0x1; the 0x3 mask in executeBindings covers both
            // bits, so a refresh still rewrites the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.opportunity == variableId) {
            setOpportunity((Opportunity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOpportunity(Opportunity opportunity) {
        this.opportunity = opportunity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.opportunity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing in one locked block means a setter call during the rest of the
            // rebind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Opportunity opportunity = this.opportunity;
        String opportunityDescription = null;
        // Example: after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and a null
        // opportunity sets the text to null; with no bit set the text is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            if (opportunity != null) {
                opportunityDescription = opportunity.getDescription();
            }
            TextViewBindingAdapter.setText(descriptionText, opportunityDescription);
        }
    }
}

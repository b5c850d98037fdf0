/*
 * Fills one account-activity row from an AccountActivityItem. setItem stores the item, sets a
 * dirty bit and asks for a rebind; executeBindings then copies and clears the dirty bits, reads
 * the item's fields and pushes text, visibility and adapter calls into the views. The checkbox is
 * found by id and handed to the superclass, and the other views are found by their binding tags.
 * mDirtyFlags is shared between the setter and the rebind pass, and setItem, executeBindings,
 * hasPendingBindings and invalidateAll touch it only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.adapters.AccountBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.DateFormatter;
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class AccountActivityItemBinding3 extends AccountActivityItemBinding  {

    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; here only the checkbox, which goes to slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 8);
    }
    // views
    public final TextView amountView;
    public final TextView descriptionView;
    public final TextView detailView;
    public final ImageView iconView;
    public final LinearLayout rowLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public AccountActivityItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array: slot 0 is the root LinearLayout, slots 1 to 7 are the
        // tagged row views and slot 8 is the checkbox from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AccountActivityItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (android.widget.CheckBox) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each captured view has its tag cleared, which removes the marker mapBindings matched on.
        this.rowLayout = (android.widget.LinearLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[5];
        this.amountView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[6];
        this.descriptionView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[7];
        this.detailView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Starts with a full rebind, so the views are filled before any item is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(AccountActivityItem item) {
        // Bit 0x1 records an item change; executeBindings tests it together with the invalidate
        // bit 0x2.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the item changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItem that arrives during the pass sets a
        // new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHasProviderDateText = false;
        String itemUiStatus = null;
        double itemDisplayedAmount = 0.0;
        boolean itemHasCustomDescription = false;
        java.lang.String dateFormatterFormatCurrencyItemDisplayedAm = null;
        int timesVDescriptionANDVTextVItemHasCustomDescriptionVIS = 0;
        int vdateItemHasProviderDateText1VTextVisible0 = 0;
        java.lang.String itemCustomDescription = null;
        com.zenrador.fismobile.model.accountactivity.AccountActivityItem item = this.item;
        java.lang.String itemProviderDateText = null;

        // Mask 0x3 matches either an item change (0x1) or invalidateAll (0x2), so either one
        // refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: texts null, amount 0.0 and both
                // flags false, so amountView and descriptionView end up GONE and detailView shows
                // formatCurrency(0.0).
                if (item != null) {
                    // read item.displayedAmount
                    itemDisplayedAmount = item.getDisplayedAmount();
                    // read item.hasProviderDateText
                    itemHasProviderDateText = item.getHasProviderDateText();
                    // read item.uiStatus
                    itemUiStatus = item.getUiStatus();
                    // read item.customDescription
                    itemCustomDescription = item.getCustomDescription();
                    // read item.hasCustomDescription
                    itemHasCustomDescription = item.getHasCustomDescription();
                    // read item.providerDateText()
                    itemProviderDateText = item.providerDateText();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemHasProviderDateText) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemHasCustomDescription) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read DateFormatter.INSTANCE.formatCurrency(item.displayedAmount)
                dateFormatterFormatCurrencyItemDisplayedAm = DateFormatter.INSTANCE.formatCurrency(itemDisplayedAmount);
                // read item.hasProviderDateText ? View.VISIBLE : View.GONE
                vdateItemHasProviderDateText1VTextVisible0 = ((itemHasProviderDateText) ? (View.VISIBLE) : (View.GONE));
                // read item.hasCustomDescription ? View.VISIBLE : View.GONE
                timesVDescriptionANDVTextVItemHasCustomDescriptionVIS = ((itemHasCustomDescription) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // These three adapter methods receive the whole item, null included, and decide
            // themselves what to show.
            AccountBindingAdapters.setRowState(this.rowLayout, item);
            AccountBindingAdapters.setIcon(this.iconView, item);
            AccountBindingAdapters.setTitle(this.titleView, item);
            TextViewBindingAdapter.setText(this.subtitleView, itemUiStatus);
            // amountView receives providerDateText, and the formatted currency goes to detailView
            // below.
            TextViewBindingAdapter.setText(this.amountView, itemProviderDateText);
            this.amountView.setVisibility(vdateItemHasProviderDateText1VTextVisible0);
            TextViewBindingAdapter.setText(this.descriptionView, itemCustomDescription);
            this.descriptionView.setVisibility(timesVDescriptionANDVTextVItemHasCustomDescriptionVIS);
            TextViewBindingAdapter.setText(this.detailView, dateFormatterFormatCurrencyItemDisplayedAm);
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
        // Overwrites rather than ORs the bits; 0x2 alone is enough to take the full 0x3 path in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout. The cast throws ClassCastException for a value that is
        // not an AccountActivityItem, while null passes through.
        if (BR.item == variableId) {
            setItem((AccountActivityItem) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds one AccountActivityItem to a details layout. The date becomes the titled layout's title,
 * and the icon, description, status text and formatted currency amount go to four inner views. The
 * constructor maps views by id, clears their tags, tags the root with this binding and schedules a
 * full rebind. setItem and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and, if either low bit was set,
 * writes every value at once. The views listed in sViewsWithIds are only handed to the superclass
 * and are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import app.adapters.AccountBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.DateFormatter;

import java.util.Date;

public class AccountActivityDetailsBinding extends AccountActivityBinding2 {

    /**
     * Maps layout ids to slots in the array built by mapBindings; slots 5 to 10 hold views found
     * by id that are only passed to the superclass, and slots 0 to 4 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_activity_details_menu, 5);
        sViewsWithIds.put(R.id.account_activity_details_fields_container, 6);
        sViewsWithIds.put(R.id.account_activity_details_receipt_container, 7);
        sViewsWithIds.put(R.id.account_activity_details_receipt_list, 8);
        sViewsWithIds.put(R.id.account_activity_details_summary, 9);
        sViewsWithIds.put(R.id.account_activity_details_summary_button, 10);
    }

    public final ImageView mboundView1;

    public final TextView mboundView2;

    public final TextView mboundView3;

    public final TextView mboundView4;

    // 0x1: item changed, 0x2: full rebind, 0x4/0x8: sorted display date present / missing
    public long mDirtyFlags = -1L;

    public AccountActivityDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private AccountActivityDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitledLinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (HorizontalMenuView) bindings[5]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.titledLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tagging the root with this binding lets the root view be mapped back to this binding
        // object.
        root.setTag(R.id.dataBinding, this);
        // Starts with a full dirty state, so the first binding pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending 0x4/0x8 bits are dropped; 0x2 alone
                // makes executeBindings push all values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x2 set at construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and field changes never
        // cause a rebind.
        return false;
    }

    @Override
    public void setItem(AccountActivityItem Item) {
        // executeBindings reads this.item only after taking the flags, so the latest item assigned
        // here is the one bound.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem arriving during binding sets a fresh
            // bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemDisplayedAmt = 0.0;
        AccountActivityItem item = this.item;
        String dateFormat = null;
        // Only bits 0x1 and 0x2 decide whether values are recomputed; 0x4 and 0x8 are set further
        // down within this call.
        long bindingFlags = dirtyFlags & 0x3L;
        String itemUiStatus;
        Date itemSortedDisplayDate;
        String displayedAmountText;
        boolean itemSortedDisplayDateIsNull;

        if (bindingFlags != 0) {
            if (item != null) {
                // With a null item the amount stays 0.0, so the amount view shows
                // formatCurrency(0.0) rather than empty text.
                itemDisplayedAmt = item.getDisplayedAmount();
                itemUiStatus = item.getUiStatus();
                itemSortedDisplayDate = item.getSortedDisplayDate();
            } else {
                itemUiStatus = null;
                itemSortedDisplayDate = null;
            }
            displayedAmountText = DateFormatter.INSTANCE.formatCurrency(itemDisplayedAmt);
            itemSortedDisplayDateIsNull = itemSortedDisplayDate == null;
            if (bindingFlags != 0) {
                if (itemSortedDisplayDateIsNull) {
                        // 0x8 marks a missing date and 0x4 a present one; only 0x4 lets the date
                        // be formatted below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            displayedAmountText = null;
            itemUiStatus = null;
            itemSortedDisplayDate = null;
            itemSortedDisplayDateIsNull = false;
        }
        // formatMediumDate is reached only when the date is non-null, so it is never given null
        // from here.
        String dateFormat1 = (dirtyFlags & 0x4L) != 0 ? DateFormatter.INSTANCE.formatMediumDate(itemSortedDisplayDate) : null;
        long titleFlags = dirtyFlags & 0x3L;
        if (titleFlags != 0) {
            // A missing date gives an empty title rather than null: a null item leads to a null
            // date, sets 0x8, leaves dateFormat1 null, and the title becomes "".
            dateFormat = itemSortedDisplayDateIsNull ? "" : dateFormat1;
        }
        // All five views are written together; there is no per-view update.
        if (titleFlags != 0) {
            this.titledLayout.setTitle(dateFormat);
            AccountBindingAdapters.setIcon(this.mboundView1, item);
            AccountBindingAdapters.setItemDescription(this.mboundView2, item);
            TextViewBindingAdapter.setText(this.mboundView3, itemUiStatus);
            TextViewBindingAdapter.setText(this.mboundView4, displayedAmountText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item is the only variable id consumed; any other id returns false, so the caller
        // knows it was not handled.
        if (BR.item == variableId) {
            setItem((AccountActivityItem) variable);
        } else {
            return false;
        }
        return true;
    }
}

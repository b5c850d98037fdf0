/*
 * Binds one account-activity row to an AccountActivityItem. The constructor maps the layout's nine
 * views into an array, keeps six of them as fields and passes the amount text and checkbox to the
 * superclass, then marks everything dirty. setItem, or setVariable with BR.item, stores the item
 * and sets a dirty bit. executeBindings then takes and clears the bits and reads the item's fields
 * once. It pushes text, visibility, row state, icon and title onto the views. dirtyFlags is shared
 * by these methods and is only touched inside synchronized blocks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.AccountBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class AccountActivityItemBinding2 extends AccountActivityItemBinding {

    /**
     * Gives the bindings-array slot for each view that has an ID but no expression: the checkbox
     * goes to slot 7 and the amount text to slot 8. mapBindings fills the remaining slots 0 to 6
     * from the layout itself.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.checkbox, 7);
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.activity_amount_view, 8);
    }

    /**
     * mapBindings walks the view tree under root into a 9-slot array, which the private
     * constructor unpacks by index.
     */
    public AccountActivityItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AccountActivityItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[8],
                (android.widget.CheckBox) bindings[7]
        );
        // Setting every bit makes hasPendingBindings report true until invalidateAll narrows the
        // flags a few lines later.
        this.dirtyFlags = -1;

        ((android.widget.LinearLayout) bindings[0])
                .setTag(null);
        // Each view's tag is cleared after capture because mapBindings used it to find the view,
        // which leaves the tag free for other code.
        this.rowLayout = ((android.widget.LinearLayout) bindings[1]);
        this.rowLayout.setTag(null);
        this.iconView = ((android.widget.ImageView) bindings[2]);
        this.iconView.setTag(null);
        this.titleText = ((android.widget.TextView) bindings[3]);
        this.titleText.setTag(null);
        this.dateText = ((android.widget.TextView) bindings[4]);
        this.dateText.setTag(null);
        this.statusText = ((android.widget.TextView) bindings[5]);
        this.statusText.setTag(null);
        this.descriptionText = ((android.widget.TextView) bindings[6]);
        this.descriptionText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil can find it
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs last so that every view field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "rebind everything" bit and 0x1 is the item bit; executeBindings tests
            // both with 0x3. Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero,
            // so all views are set even while item is null.
            dirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed. Changes made inside an existing item only reach the views
        // after another setItem or invalidateAll.
        return false;
    }

    @Override
    public void setItem(AccountActivityItem item) {
        this.item = item;
        synchronized (this) {
            // The bit is ORed in rather than assigned, so a pending 0x2 from invalidateAll
            // survives until the next bind.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with ID 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The field is copied and zeroed under the lock. A setItem that arrives during binding
            // then sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int javaLangObjectItemProviderDateTextJavaLangObjectItemCustomDescriptionStatusTextDescriptionGoneVISIBLE = 0;
        java.lang.String javaLangObjectItemProviderDateText = null;
        java.lang.String javaLangObjectItemUiStatus = null;
        java.lang.String javaLangObjectItemCustomDescription = null;
        AccountActivityItem javaLangObjectItem = item;
        boolean javaLangObjectItemHasProviderDateText = false;
        boolean javaLangObjectItemHasCustomDescription = false;
        int javaLangObjectItemProviderDateTextJavaLangObjectItemCustomDescriptionStatusTextDescriptionVISIBLEStatusTextDescriptionGoneVISIBLE1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every string stays null and both flags stay false. The text views
            // are cleared, and statusText and descriptionText become GONE.
            if (javaLangObjectItem != null) {
                // read item.hasProviderDateText
                javaLangObjectItemHasProviderDateText = javaLangObjectItem.getHasProviderDateText();
                // read item.uiStatus
                javaLangObjectItemUiStatus = javaLangObjectItem.getUiStatus();
                // read item.customDescription
                javaLangObjectItemCustomDescription = javaLangObjectItem.getCustomDescription();
                // read item.hasCustomDescription
                javaLangObjectItemHasCustomDescription = javaLangObjectItem.getHasCustomDescription();
                // read item.providerDateText()
                javaLangObjectItemProviderDateText = javaLangObjectItem.providerDateText();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangObjectItemHasProviderDateText) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangObjectItemHasCustomDescription) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read item.hasProviderDateText ? View.VISIBLE : View.GONE
            javaLangObjectItemProviderDateTextJavaLangObjectItemCustomDescriptionStatusTextDescriptionVISIBLEStatusTextDescriptionGoneVISIBLE1 = ((javaLangObjectItemHasProviderDateText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.hasCustomDescription ? View.VISIBLE : View.GONE
            javaLangObjectItemProviderDateTextJavaLangObjectItemCustomDescriptionStatusTextDescriptionGoneVISIBLE = ((javaLangObjectItemHasCustomDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Row state, icon and title are handed the whole item, which may be null, and the
            // adapters decide how to render it.
            AccountBindingAdapters.setRowState(this.rowLayout, javaLangObjectItem);
            AccountBindingAdapters.setIcon(this.iconView, javaLangObjectItem);
            AccountBindingAdapters.setTitle(this.titleText, javaLangObjectItem);
            // dateText shows uiStatus. statusText shows providerDateText, and its visibility
            // follows hasProviderDateText.
            TextViewBindingAdapter.setText(this.dateText, javaLangObjectItemUiStatus);
            TextViewBindingAdapter.setText(this.statusText, javaLangObjectItemProviderDateText);
            // For example, when hasProviderDateText is false the view is set to GONE and takes no
            // layout space, unlike INVISIBLE.
            this.statusText.setVisibility(javaLangObjectItemProviderDateTextJavaLangObjectItemCustomDescriptionStatusTextDescriptionVISIBLEStatusTextDescriptionGoneVISIBLE1);
            TextViewBindingAdapter.setText(this.descriptionText, javaLangObjectItemCustomDescription);
            this.descriptionText.setVisibility(javaLangObjectItemProviderDateTextJavaLangObjectItemCustomDescriptionStatusTextDescriptionGoneVISIBLE);
        }
    }
    // dirty flag
    public long dirtyFlags;
    // views
    public final android.widget.LinearLayout rowLayout;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView descriptionText;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted, and any other ID returns false. A value that is not an
        // AccountActivityItem makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((AccountActivityItem) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds a CommunicationItem onto a communication detail layout. setItem stores the item and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings takes a
 * snapshot of those bits and reads the item's type caption, subject, creation date and rule
 * channel. It then writes the three texts and the visibility of the labeled container. The long
 * mDirtyFlags links these methods, and every read or write of it happens inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.communications.CommunicationItem;
import com.zenrador.fismobile.model.communications.CommunicationRuleChannel;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.wage_parity.fismobile.R;

public class CommunicationDetailBinding extends CommunicationBinding  {

    /**
     * Maps the ids of views that have no binding expressions to their slots in the array from
     * mapBindings. Slots 5, 6 and 7 are then handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.message_body, 6);
        sViewsWithIds.put(R.id.message_body_text, 7);
    }

    // views
    public final TextView communicationTypeText;
    /**
     * Set once from slots 3, 4 and 1 in the constructor and rewritten by executeBindings whenever
     * bit 0x1 or 0x2 is set.
     */
    public final TextView subjectText;
    public final TextView timestampText;

    // values holder
    public long mDirtyFlags = -1;

    public CommunicationDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from root. Slots 0 to 4 are tagged views and slots 5
        // to 7 come from sViewsWithIds; there are no included layouts, so that table is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private CommunicationDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The superclass receives the content view,
        // web view, body text and the labeled container from slot 2, which is later reached as
        // labeledContainer.
        super(bindingComponent, root, 0, (TextView) bindings[5], (LollipopFixedWebView) bindings[6],
                (TextView) bindings[7], (HorizontalLabeledContainerView) bindings[2]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.timestampText = (TextView) bindings[1];
        // Each setTag(null) clears the tag that mapBindings used to find the view, once the view
        // has been stored.
        this.timestampText.setTag(null);
        this.communicationTypeText = (TextView) bindings[3];
        this.communicationTypeText.setTag(null);
        this.subjectText = (TextView) bindings[4];
        this.subjectText.setTag(null);
        this.labeledContainer.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, then invalidateAll schedules the
        // first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bits in use: 0x1 means the item was replaced and 0x2 means full invalidation. Bits 0x4
        // and 0x8 are set only in the local copy below.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setItem call racing this pass
            // sets bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunicationItem item = this.item;
        CommunicationRuleChannel itemValueCommunicationRuleUiValue = null;
        int itemValueCommunicationRuleUiValueRULEVISIBL = 0;
        java.lang.String itemValueCommunicationTypeCaption = null;
        java.lang.String itemValueSubject = null;
        java.lang.String itemValueCreationDateString = null;
        boolean itemValueCommunicationRuleUiValueUNKNOWN = false;

        // 0x3 covers both item replacement and full invalidation. With neither bit set, nothing is
        // read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, every text stays null and the channel stays null. Null is not
                // UNKNOWN, so the container ends up visible.
                if (item != null) {
                    itemValueCommunicationTypeCaption = item.communicationTypeCaption();
                    itemValueSubject = item.getSubject();
                    itemValueCreationDateString = item.creationDateString();
                    itemValueCommunicationRuleUiValue = item.getCommunicationRuleUiValue();
                }

                // Identity comparison of enum constants; a null channel yields false.
                itemValueCommunicationRuleUiValueUNKNOWN = itemValueCommunicationRuleUiValue == CommunicationRuleChannel.UNKNOWN;
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local copy which visibility branch applies: 0x8 for UNKNOWN, 0x4
                // otherwise.
                if(itemValueCommunicationRuleUiValueUNKNOWN) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the rule container is hidden for an unknown channel
            if ((dirtyFlags & 0x3L) != 0) {

                    // Example: channel UNKNOWN gives View.GONE; any other channel, or no item at
                    // all, gives View.VISIBLE.
                    itemValueCommunicationRuleUiValueRULEVISIBL = ((itemValueCommunicationRuleUiValueUNKNOWN) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so rebinding an unchanged item leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, itemValueCreationDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communicationTypeText, itemValueCommunicationTypeCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, itemValueSubject);
            this.labeledContainer.setVisibility(itemValueCommunicationRuleUiValueRULEVISIBL);
        }
    }

    @Override
    public void setItem(@Nullable CommunicationItem Item) {
        // The field is assigned before the dirty bit is set, so any pass that sees 0x1 reads the
        // new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // requestRebind schedules executeBindings rather than running it here, so several setItem
        // calls before the next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setItem
            // or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. It leaves only the full-invalidate bit, which
                // the 0x3 mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No local fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the item reaches this binding only through
        // setItem.
        return false;
    }
}

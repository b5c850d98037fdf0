/*
 * Fills one transaction row from three variables, selected, account and transaction. Each setter
 * sets its own dirty bit (0x1, 0x2, 0x4) and requests a rebind, and invalidateAll sets 0x8, which
 * every mask in executeBindings includes. executeBindings takes and clears the bits under the
 * lock, then updates only the views tied to the changed variables. selected drives the container's
 * visibility, the account header drives the name text, and the transaction drives the amount,
 * status text and icon, sticker colour, type, date and description.
 */
package app.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.core.DateFormatter;
import app.receipt2.CurrencyBindings;
import app.transactions.ClaimStatusDisplay;
import app.transactions.StatusViews;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.transaction.Transaction;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import java.util.Date;

public class TransactionItemBinding extends TransactionDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 10 holds the one view found by id; the other slots are located by mapBindings from
        // the layout itself.
        sViewsWithIds.put(R.id.imageView4, 10);
    }

    public long mDirtyFlags = -1;
    /**
     * The row's inner LinearLayout, slot 1, which stays visible only while selected is true.
     */
    public final LinearLayout transactionContainer;

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((TextView) bindings[9])
                , ((TextView) bindings[6])
                , ((TextView) bindings[5])
                , ((TextView) bindings[7])
                , ((ImageView) bindings[10])
                , ((ImageView) bindings[4])
                , ((View) bindings[3])
                , ((TextView) bindings[2])
                , ((TextView) bindings[8])
        );
        // Clears the tags mapBindings used to find each view.
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.referenceText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.transactionContainer = ((LinearLayout) bindings[1]);
        this.transactionContainer.setTag(null);
        this.iconImage.setTag(null);
        this.divider.setTag(null);
        this.dateText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        Account account = this.account;
        Transaction transaction = this.transaction;
        int transactionContainerVisibility = 0;
        // 0x9 means a change of selected or a full invalidation. safeUnbox maps a null Boolean to
        // false, so a null or false selected gives 8 (View.GONE) and true keeps 0 (View.VISIBLE).
        long selectedMask = dirtyFlags & 0x9L;
        if (selectedMask != 0) {
            boolean isSelected = safeUnbox(selected);
            dirtyFlags |= isSelected ? 0x20L : 0x10L;
            if (!isSelected) {
                transactionContainerVisibility = 8;
            }
        }
        Date date = null;
        ClaimStatusDisplay status = null;
        long accountMask = dirtyFlags & 0xaL;
        // Read only when account changed or on a full invalidation. A null account gives a null
        // header, which blanks nameText.
        String accountHeader = accountMask != 0 && account != null ? account.getDisplayHeader() : null;
        long transactionMask = dirtyFlags & 0xcL;
        String type;
        double amount;
        String statusAsText;
        String formattedDate;
        String description;
        // With a null transaction, every field falls back to null or 0.0. The amount is then
        // formatted from 0.0 and formatShortDate gets a null date, so no values from a previous
        // transaction remain.
        if (transactionMask != 0) {
            if (transaction != null) {
                date = transaction.getDate();
                type = transaction.getType();
                status = transaction.toViewStatus();
                amount = transaction.getTransactionAmtForTransactions();
                statusAsText = transaction.getStatusAsText(null);
                description = transaction.getDescription();
            } else {
                description = null;
                status = null;
                amount = 0.0;
                statusAsText = null;
                type = null;
            }
            formattedDate = DateFormatter.INSTANCE.formatShortDate(date);
        } else {
            formattedDate = null;
            description = null;
            amount = 0.0;
            statusAsText = null;
            type = null;
        }
        if (accountMask != 0) {
            TextViewBindingAdapter.setText(nameText, accountHeader);
        }
        if (transactionMask != 0) {
            CurrencyBindings.setCurrencyText(amountText, amount);
            StatusViews.setStickerColor(statusText, status);
            TextView view = statusText;
            // checkNotNull throws a NullPointerException naming "view" if statusText is null.
            // Otherwise the status wording is set.
            Intrinsics.checkNotNull(view, "view");
            view.setText(statusAsText);
            TextViewBindingAdapter.setText(referenceText, type);
            StatusViews.setStatusIcon(iconImage, status);
            View stickerView = divider;
            Intrinsics.checkNotNull(stickerView, "view");
            // The cast requires the divider's background to be a GradientDrawable, and a null
            // background skips the recolour. A null status falls back to
            // ClaimStatusDisplay.UNKNOWN, whose sticker colour resource is resolved against the
            // divider's context.
            GradientDrawable background = (GradientDrawable) stickerView.getBackground();
            if (background != null) {
                background.setColor(ContextCompat.getColor(stickerView.getContext(),
                        (status == null ? ClaimStatusDisplay.UNKNOWN : status).getStickerColor()));
            }
            TextViewBindingAdapter.setText(dateText, formattedDate);
            TextViewBindingAdapter.setText(noteText, description);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            transactionContainer.setVisibility(transactionContainerVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so the next pass rebinds all views.
            mDirtyFlags = 0x8L;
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
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            // Sets 0x1, notifies property observers and queues a pass. Several setter calls before
            // the pass runs are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setAccount(com.zenrador.fismobile.model.account.Account Account) {
        this.account = Account;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTransaction(com.zenrador.fismobile.model.transaction.Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type fails
        // the cast.
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (BR.account == variableId) {
            setAccount((com.zenrador.fismobile.model.account.Account) variable);
        } else if (BR.transaction == variableId) {
            setTransaction((com.zenrador.fismobile.model.transaction.Transaction) variable);
        } else {
            return false;
        }
        return true;
    }
}

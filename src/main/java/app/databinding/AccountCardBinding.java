/*
 * Binds one account card row. The name view shows the account's plan dates and the email view
 * shows its display header. The email view and the checkbox are enabled only when the account is
 * selectable by a dependent, and in that case the header is also bold. setAccount and
 * invalidateAll record dirty bits under the instance lock and request a rebind; executeBindings
 * later takes and clears those bits and writes the views. A null Selectable or a null item clears
 * both texts and disables both views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.Selectable;
import com.zenrador.fismobile.model.account.Account;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import kotlin.jvm.internal.Intrinsics;

public class AccountCardBinding extends AccountListItemBinding {

    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 comes from setAccount and 0x2
     * from invalidateAll. The constructor's invalidateAll call replaces the all-ones start value
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AccountCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four views, which the private constructor reads as card (slot 0),
        // checkbox (1), email view (2) and name view (3).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AccountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (CardView) bindings[0], (CheckBox) bindings[1]);
        // Clears the layout tags on the four bound views once they have been mapped.
        this.nameView.setTag(null);
        this.emailView.setTag(null);
        this.cardView.setTag(null);
        this.checkBox.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Forces a first full bind so the views reflect the initial null account before any
        // setAccount call.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a setAccount that lands during
        // the bind sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean selectableByDependent = false;
        Selectable<Account> account = this.account;
        // Both bits lead to the same work, because every bound view depends only on the account.
        long accountDirty = dirtyFlags & 0x3L;
        String planDates;
        String displayHeader;
        String textStyle;
        if (accountDirty != 0L) {
            Account item;
            if (account != null) {
                item = (Account) account.item;
            } else {
                item = null;
            }
            if (item != null) {
                selectableByDependent = item.isSelectableByDependent();
                // The plan dates text is formatted with the root view's Context.
                planDates = item.getPlanDates(getRoot().getContext());
                displayHeader = item.getDisplayHeader();
            } else {
                displayHeader = null;
                planDates = null;
            }
            if (accountDirty != 0L) {
                dirtyFlags |= selectableByDependent ? 0x8L : 0x4L;
            }
            // Example: an item whose isSelectableByDependent is true gives "bold", so the email
            // view gets typeface style 1; false, or a null item, gives "normal" and style 0.
            textStyle = selectableByDependent ? "bold" : "normal";
        } else {
            displayHeader = null;
            planDates = null;
            textStyle = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, planDates);
            this.emailView.setEnabled(selectableByDependent);
            TextViewBindingAdapter.setText(this.emailView, displayHeader);
            TextView styledView = this.emailView;
            // 1 is Typeface.BOLD, 0 is Typeface.NORMAL
            styledView.setTypeface(null, Intrinsics.areEqual(textStyle, "bold") ? 1 : 0);
            this.checkBox.setEnabled(selectableByDependent);
        }
    }

    @Override
    public void setAccount(app.core.Selectable<com.zenrador.fismobile.model.account.Account> Account) {
        // The field is written outside the lock; the lock only protects the dirty bits.
        this.account = Account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 3 to property-change listeners; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The constructor passes a field count of 0 to the base, so no observed field exists and
        // no change calls for a rebind.
        return false;

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller the value was not taken.
        if (BR.account == variableId) {
            setAccount((app.core.Selectable<com.zenrador.fismobile.model.account.Account>) variable);
        } else {
            return false;
        }
        return true;
    }
}

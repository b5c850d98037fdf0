/*
 * Shows one HsaContributionAccount and routes three button clicks to a ProfileActionCallbacks.
 * setAccount and setModel store their values, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock and rewrites only what those bits
 * cover. Account fields are read into locals, then pushed into the text views, with the account
 * number and routing number formatted through a mask string. The click listeners are attached
 * after invalidateAll. Callbacks are read at click time, so changing them needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.IndexedClickListener;
import app.core.ViewVisibilityUtils;
import app.profile.ui.ProfileActionCallbacks;
import com.zenrador.fismobile.model.profile.AccountType;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class HsaAccountDetailBinding extends HsaAccountDetailBaseBinding implements IndexedClickListener.Callback {

    // bit 0: account changed, bit 1: callbacks changed, bit 2: click listeners not yet set
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView bankNameView;
    @NonNull
    public final TextView accountNumberView;
    @NonNull
    public final TextView routingNumberView;
    @NonNull
    public final Button validateButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final TextView nameView;
    /**
     * These listeners are built once in the constructor; their ids 1, 2 and 3 are the cases
     * onItemClick switches on.
     */
    @NonNull
    public final View.OnClickListener firstClickListener;
    @NonNull
    public final View.OnClickListener secondClickListener;
    @NonNull
    public final View.OnClickListener thirdClickListener;
    public HsaAccountDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private HsaAccountDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.typeView = (TextView) bindings[2];
        this.typeView.setTag(null);
        this.nicknameView = (TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.bankNameView = (TextView) bindings[4];
        this.bankNameView.setTag(null);
        this.accountNumberView = (TextView) bindings[5];
        this.accountNumberView.setTag(null);
        this.routingNumberView = (TextView) bindings[6];
        this.routingNumberView.setTag(null);
        this.validateButton = (Button) bindings[7];
        this.validateButton.setTag(null);
        this.deleteButton = (Button) bindings[8];
        this.deleteButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 to 3 go to nameView, validateButton and deleteButton in executeBindings, and to
        // onSuccess, onRetry and onAdd in onItemClick.
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        this.thirdClickListener = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2 (value 4). executeBindings tests the masks 0x5 and 0x4, so a full
            // invalidate both rebinds the account texts and attaches the listeners without the
            // account bit being set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setAccount(@Nullable HsaContributionAccount Account) {
        this.account = Account;
        synchronized(this) {
            // Sets bit 0. Under mask 0x5 the next executeBindings rereads all account fields; bit
            // 2 is untouched, so the listeners are not reattached.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setModel(@Nullable ProfileActionCallbacks Model) {
        this.callbacks = Model;
        synchronized(this) {
            // Bit 1 is in neither mask that executeBindings tests, so a new model changes no view.
            // onItemClick reads this.callbacks when a click happens.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Each case copies this.callbacks to a local and skips the call when it is null, so clicks
        // before setModel, or after setModel(null), do nothing.
        switch (id) {
            case 3: {
                boolean callbacksJavaLangObjectNull = false;
                ProfileActionCallbacks callbacks = this.callbacks;
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    callbacks.onAdd();
                }
                break;
            }
            case 1: {
                boolean callbacksJavaLangObjectNull = false;
                ProfileActionCallbacks callbacks = this.callbacks;
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    callbacks.onSuccess();
                }
                break;
            }
            case 2: {
                boolean callbacksJavaLangObjectNull = false;
                ProfileActionCallbacks callbacks = this.callbacks;
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    callbacks.onRetry();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. A setter that runs after this point sets its bit
            // again, and its rebind is picked up on a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HsaContributionAccount account = this.account;
        boolean accountCanValidate = false;
        String accountLast4RoutingNumber = null;
        AccountType accountType = null;
        String accountNickname = null;
        String accountNumberViewResourcesGetString = null;
        String routingNumberViewResourcesGetString = null;
        String accountBankName = null;
        String accountLast4Number = null;
        int accountTypeNameId = 0;

        // Entered on bit 0 or bit 2. With a null account, every local keeps its default: null
        // strings, false, and a type name id of 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (account != null) {
                    accountLast4Number = account.getLast4Number();
                    accountType = account.getType();
                    accountBankName = account.getBankName();
                    accountCanValidate = account.getCanValidate();
                    accountLast4RoutingNumber = account.getLast4RoutingNumber();
                    accountNickname = account.getNickname();
                }

                // The mask string is formatted with the last four digits; when the account is
                // null, the argument passed is null.
                accountNumberViewResourcesGetString = accountNumberView.getResources().getString(R.string.hsa_contribution_account_number_mask, accountLast4Number);
                routingNumberViewResourcesGetString = routingNumberView.getResources().getString(R.string.hsa_contribution_account_number_mask, accountLast4RoutingNumber);
                if (accountType != null) {
                    accountTypeNameId = accountType.getNameId();
                }
        }
        // Only invalidateAll sets bit 2, so the listeners are attached on the first pass and after
        // any later invalidateAll, not on each account change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameView.setOnClickListener(this.firstClickListener);
            this.validateButton.setOnClickListener(this.secondClickListener);
            this.deleteButton.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // getString(0) would throw, so a zero id sets the text to null instead. For example,
            // an account whose type is null leaves the id at 0 and blanks typeView.
            this.typeView.setText(accountTypeNameId != 0 ? this.typeView.getResources().getString(accountTypeNameId) : null);
            TextViewBindingAdapter.setText(this.nicknameView, accountNickname);
            TextViewBindingAdapter.setText(this.bankNameView, accountBankName);
            TextViewBindingAdapter.setText(this.accountNumberView, accountNumberViewResourcesGetString);
            TextViewBindingAdapter.setText(this.routingNumberView, routingNumberViewResourcesGetString);
            ViewVisibilityUtils.bindVisibility(this.validateButton, accountCanValidate);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, telling the caller that this binding has no such
        // variable.
        if (BR.account == variableId) {
            setAccount((HsaContributionAccount) variable);
        } else if (BR.model == variableId) {
            setModel((ProfileActionCallbacks) variable);
        } else {
            return false;
        }
        return true;
    }
}

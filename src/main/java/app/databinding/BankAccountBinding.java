/*
 * Binds a bank-account row. The state view model's action object supplies the account, whose
 * display name goes into one text view, and an auth text that goes into a second. Changes on the
 * action observable, a new state model or a full rebind set bits in mDirtyFlags. executeBindings
 * reads and clears them and updates each text view only when its mask matches. The mapped views
 * are cleared of their layout tags before the root is tagged with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.norvelio.coroutines.BankAccountViewModel;
import com.zenrador.fismobile.api.BankAccount;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class BankAccountBinding extends TextButtonBinding {

    /**
     * Slots 3 and 4, the amount text view and the submit button, are handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_repayment_amount, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    public long mDirtyFlags = -1L;
    public final TextView displayNameView;
    public final TextView detailView;

    public BankAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView)bindings[3]
                , (Button)bindings[4]
        );
        ((TitledLinearLayout)bindings[0]).setTag(null);
        this.displayNameView = (TextView)bindings[1];
        this.displayNameView.setTag(null);
        this.detailView = (TextView)bindings[2];
        this.detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeStateActionViewModel((BankAccountViewModel.ActionViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 and field id 8 sets bit 4; each break leaves the switch to return
     * true, while any other id returns false without scheduling a pass.
     */
    private boolean onChangeStateActionViewModel(BankAccountViewModel.ActionViewModel object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }
            case 8:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    break;
                }
            default:
                return false;
        }

        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String accountDisplayName = null;
        String detailValue;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BankAccountViewModel stateModel = this.stateModel;
        // Mask 15 covers all four bits. The detail text uses the narrower mask 11, so a field-8
        // change (bit 4) refreshes only the display name.
        long stateFlags = dirtyFlags & 15L;
        if(stateFlags != 0L) {
            BankAccountViewModel.ActionViewModel action = null;
            if(stateModel != null) {
                action = stateModel.bankAccountObservable;
            }
            // Registers the current action in slot 0, replacing any earlier one, so later changes
            // on it reach onFieldChange.
            updateRegistration(0, action);
            if((dirtyFlags & 11L) != 0L && action != null) {
                detailValue = action.getAuthText();
            } else {
                detailValue = null;
            }
            BankAccount account = null;
            if(action != null) {
                account = action.getBankAccount();
            }
            if(account != null) {
                // The name is resolved with the root view's context. It stays null when there is
                // no state, action or account, and null is then passed to the text view.
                accountDisplayName = account.getDisplayName(getRoot().getContext());
            }
        } else {
            detailValue = null;
        }

        if(stateFlags != 0L) {
            TextViewBindingAdapter.setText(this.displayNameView, accountDisplayName);
        }
        if((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.detailView, detailValue);
        }
    }

    @Override
    public void setState(BankAccountViewModel state) {
        this.stateModel = state;
        synchronized(this) {
            // Bit 2 falls inside both masks 15 and 11, so a new state refreshes both text views.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is in masks 15 and 11, so the first pass fills both views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.state == variableId) {
            setState((BankAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

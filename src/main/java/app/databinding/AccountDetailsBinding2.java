/*
 * Binds a ParticipantViewModel to a card showing a bank account's name, account number, routing
 * number and type, plus one button. setModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes a snapshot of those bits and clears them under the lock.
 * When bit 0x1 or 0x2 was set, it reads the participant's access right and the profile and writes
 * text and visibility into every view. The four rows appear only when the profile reports an
 * account set, and the button appears only when the participant holds the UpdateDirectDepositInfo
 * right.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.profile.ParticipantViewModel;
import app.util.CollectionsUtils;
import com.zenrador.fismobile.api.user.AccessRight;
import com.zenrador.fismobile.model.profile.AccountType;
import com.zenrador.fismobile.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class AccountDetailsBinding2 extends ModelButtonBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2. Bit
     * 0x1 means the model changed and 0x2 means a full refresh. The bits are read and cleared only
     * while holding the lock on this.
     */
    public long mDirtyFlags = -1L;

    public final HorizontalLabeledContainerView bankNameRow;

    public final TextView bankNameText;

    public final HorizontalLabeledContainerView accountNumberRow;

    public final TextView accountNumberText;

    public final HorizontalLabeledContainerView routingNumberRow;

    public final TextView routingNumberText;

    public final HorizontalLabeledContainerView accountTypeRow;

    public final TextView accountTypeText;

    public AccountDetailsBinding2(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // Ten binding slots: slot 0 is the root TitledLinearLayout, slot 1 the button handed to
        // the superclass, and slots 2 to 9 alternate between a row container and its value text
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
    }

    private AccountDetailsBinding2(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange never
        // reports a change.
        super(
                bindingComponent,
                view,
                0,
                ((Button) bindings[1])
        );
        // mapBindings found these views through their tags; clearing each tag leaves it free now
        // that the views are held in fields.
        this.button.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.bankNameRow = ((HorizontalLabeledContainerView) bindings[2]);
        this.bankNameRow.setTag(null);
        this.bankNameText = ((TextView) bindings[3]);
        this.bankNameText.setTag(null);
        this.accountNumberRow = ((HorizontalLabeledContainerView) bindings[4]);
        this.accountNumberRow.setTag(null);
        this.accountNumberText = ((TextView) bindings[5]);
        this.accountNumberText.setTag(null);
        this.routingNumberRow = ((HorizontalLabeledContainerView) bindings[6]);
        this.routingNumberRow.setTag(null);
        this.routingNumberText = ((TextView) bindings[7]);
        this.routingNumberText.setTag(null);
        this.accountTypeRow = ((HorizontalLabeledContainerView) bindings[8]);
        this.accountTypeRow.setTag(null);
        this.accountTypeText = ((TextView) bindings[9]);
        this.accountTypeText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view, then
        // queues the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads the pending bits and clears them in one locked step, so a setModel call arriving
        // while views are being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ParticipantViewModel model = this.mModel;
        String modelProfileBankAccountNumberReplace;
        String modelProfileBankRoutingNumberReplace;
        String modelProfileBankName;
        String modelProfileBankAccountTypeNameId;
        String modelProfileAccountSetButtonResourcesJavaLangStringGetString;
        int modelProfileAccountSetViewVISIBLEViewGONE;
        int modelFormValidViewGONEViewVISIBLE;

        // Either bit 0x1 (new model) or 0x2 (full refresh) triggers the whole recomputation, and
        // both cases read the same values.
        if ((dirtyFlags & 0x3L) != 0) {
            final ProfileUser modelProfile;
            final boolean modelFormValid;
            // With no model, every value falls back to null or false. The rows and the button are
            // then hidden, and the button label becomes the add string.
            if (model != null) {
                // may the participant edit the direct deposit account
                modelFormValid = model.participant.hasAccessRight(AccessRight.UpdateDirectDepositInfo);
                modelProfile = model.profile;
            } else {
                modelProfile = null;
                modelFormValid = false;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (modelFormValid) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. A participant without the right still sees the
            // account rows but gets no button.
            modelFormValidViewGONEViewVISIBLE = modelFormValid ? 0 : 8;

            final String modelProfileBankAccountNumber;
            final String modelProfileBankRoutingNumber;
            final boolean modelProfileAccountSet;
            final AccountType modelProfileBankAccountType;
            if (modelProfile != null) {
                modelProfileBankAccountNumber = modelProfile.getBankAccountNumber();
                modelProfileBankRoutingNumber = modelProfile.getBankRoutingNumber();
                modelProfileBankName = modelProfile.getBankName();
                modelProfileAccountSet = modelProfile.isAccountSet();
                modelProfileBankAccountType = modelProfile.getBankAccountType();
            } else {
                modelProfileBankAccountType = null;
                modelProfileBankRoutingNumber = null;
                modelProfileBankName = null;
                modelProfileAccountSet = false;
                modelProfileBankAccountNumber = null;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (modelProfileAccountSet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // Both numbers reach the text views only after passing through CollectionsUtils.mask;
            // without a profile, null is what gets passed in.
            modelProfileBankAccountNumberReplace = CollectionsUtils.mask(modelProfileBankAccountNumber);
            modelProfileBankRoutingNumberReplace = CollectionsUtils.mask(modelProfileBankRoutingNumber);

            // account rows are shown only once an account is set
            modelProfileAccountSetViewVISIBLEViewGONE = modelProfileAccountSet ? 0 : 8;
            // The label comes from the button's own resources: the edit string once an account
            // exists, the add string before one does.
            if (modelProfileAccountSet) {
                modelProfileAccountSetButtonResourcesJavaLangStringGetString = this.button.getResources().getString(R.string.bill_pay_withdrawal_account_edit);
            } else {
                modelProfileAccountSetButtonResourcesJavaLangStringGetString = this.button.getResources().getString(R.string.bill_pay_withdrawal_account_add);
            }

            // getNameId yields a string resource id and 0 is treated as none. A missing account
            // type, or one whose id is 0, therefore leaves the type text null instead of resolving
            // a resource.
            int modelProfileBankAccountTypeNameIdValue = 0;
            if (modelProfileBankAccountType != null) {
                modelProfileBankAccountTypeNameIdValue = modelProfileBankAccountType.getNameId();
            }
            modelProfileBankAccountTypeNameId = modelProfileBankAccountTypeNameIdValue != 0 ? getRoot().getContext().getString(modelProfileBankAccountTypeNameIdValue) : null;
        } else {
            // Java requires every local to be assigned before the block below. That block runs
            // under the same 0x3 mask, so these defaults never reach the views.
            modelProfileBankAccountNumberReplace = null;
            modelProfileBankAccountTypeNameId = null;
            modelProfileBankRoutingNumberReplace = null;
            modelProfileBankName = null;
            modelProfileAccountSetButtonResourcesJavaLangStringGetString = null;
            modelProfileAccountSetViewVISIBLEViewGONE = 0;
            modelFormValidViewGONEViewVISIBLE = 0;
        }
        // All four rows share one visibility value, so they appear and disappear together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, modelProfileAccountSetButtonResourcesJavaLangStringGetString);
            this.button.setVisibility(modelFormValidViewGONEViewVISIBLE);
            this.bankNameRow.setVisibility(modelProfileAccountSetViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.bankNameText, modelProfileBankName);
            this.accountNumberRow.setVisibility(modelProfileAccountSetViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.accountNumberText, modelProfileBankAccountNumberReplace);
            this.routingNumberRow.setVisibility(modelProfileAccountSetViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.routingNumberText, modelProfileBankRoutingNumberReplace);
            this.accountTypeRow.setVisibility(modelProfileAccountSetViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.accountTypeText, modelProfileBankAccountTypeNameId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains: from construction until the first
        // executeBindings, and again after each setModel or invalidateAll.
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
            // Replaces the bits instead of ORing them, since a full refresh already covers any
            // pending model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(ParticipantViewModel model) {
        // Bit 0x1 alone is enough to refresh every view, because executeBindings treats 0x1 and
        // 0x2 alike.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model variable is accepted; any other id returns false so the caller knows it
        // was not applied. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((ParticipantViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

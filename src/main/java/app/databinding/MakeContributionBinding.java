/*
 * Shows a contribution summary from a ContributionsViewModel: amount, date, year, account header
 * and withdrawal account. setDetailsModel stores the model and sets bit 4. Four ObservableFields
 * inside makeContribution are registered in local slots 0 to 3, and a change in slot n sets bit
 * 1<<n. executeBindings snapshots and clears the mask and recomputes only the parts whose bits are
 * set. It also re-registers each observable it reads, so listeners follow replaced fields. Bit 5
 * is the full-refresh bit from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.contribution.coroutines.ContributionsViewModel;
import app.core.DateFormatter;
import app.core.FormBindings;

import com.zenrador.fismobile.api.PendingContributionYearEnumeration;
import com.zenrador.fismobile.model.MakeContribution;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import org.threeten.bp.LocalDate;

public class MakeContributionBinding extends DetailsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreeCheck, 6);
        // Only the checkbox and submit button are listed. Slots 0 to 5 are cast directly in the
        // constructor, which gives eight slots in all.
        sViewsWithIds.put(R.id.submitButton, 7);
    }
    // views
    public final android.widget.TextView yearView;
    public final com.zenrador.fismobile.view.common.DetailsRow withdrawalRow;

    public MakeContributionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MakeContributionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 must cover the registration indexes 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (CheckBox) bindings[6]
            , (DetailsRow) bindings[4]
            , (DetailsRow) bindings[3]
            , (DetailsRow) bindings[2]
            , (Button) bindings[7]
        );
        this.detailsRow.setTag(null);
        this.firstDetailsRow.setTag(null);
        this.secondDetailsRow.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.yearView = (android.widget.TextView) bindings[1];
        this.yearView.setTag(null);
        this.withdrawalRow = (com.zenrador.fismobile.view.common.DetailsRow) bindings[5];
        this.withdrawalRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings (0x3f, 0x30, 0x32, 0x31, 0x34,
                // 0x38), so this one bit refreshes every row.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetailsModel(app.contribution.coroutines.ContributionsViewModel detailsModel) {
        this.mDetailsModel = detailsModel;
        synchronized(this) {
            // Bit 0x10 is likewise in every mask, so a new model rewrites all five rows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 withdrawal account, 1 amount value,
        // 2 account, 3 date. Each handler reacts only to field id 0, the id ObservableField.set()
        // notifies with, and sets bit 1<<slot.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsModelMakeContributionWithdrawalAccount((ObservableField<ExternalBankAccountInfo>) object, fieldId);
            case 1 :
                return onChangeDetailsModelMakeContributionContributionAmountValueObservable((ObservableField) object, fieldId);
            case 2 :
                return onChangeDetailsModelMakeContributionAccount((ObservableField<Account>) object, fieldId);
            case 3 :
                return onChangeDetailsModelMakeContributionContributionDate((ObservableField<LocalDate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsModelMakeContributionWithdrawalAccount(ObservableField<ExternalBankAccountInfo> detailsModelMakeContributionWithdrawalAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsModelMakeContributionContributionAmountValueObservable(ObservableField detailsModelMakeContributionContributionAmountValueObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsModelMakeContributionAccount(ObservableField<Account> detailsModelMakeContributionAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsModelMakeContributionContributionDate(ObservableField<LocalDate> detailsModelMakeContributionContributionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets a field change during the pass set
            // fresh bits and schedule another pass instead of being erased.
            mDirtyFlags = 0;
        }
        // detailsModel
        ContributionsViewModel detailsModel = mDetailsModel;
        // withdrawal row is hidden (GONE) while no withdrawal account is chosen
        int withdrawalRowVisibility = 0;
        String contributionYearText;
        String contributionAmountText;
        String withdrawalAccountNickName;
        String accountDisplayHeader;
        String contributionDateText;

        // 0x3f covers the six input bits 0 to 5. When none is set, every text stays null and no
        // row is written, because each write below needs one of those bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // detailsModel.makeContribution
            MakeContribution detailsModelMakeContribution;
            // With no model, makeContribution is null and every read below falls back to null. The
            // withdrawal row is then hidden and the date row gets an empty string.
            if (detailsModel != null) {
                detailsModelMakeContribution = detailsModel.makeContribution;
            }
            else {
                detailsModelMakeContribution = null;
            }

            // The year depends only on bits 4 and 5 because it is read straight from
            // makeContribution, not from an observable. A new year inside the same model only
            // appears after the model is set again or the binding is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                PendingContributionYearEnumeration detailsModelMakeContributionContributionYear;
                if (detailsModelMakeContribution != null) {
                    detailsModelMakeContributionContributionYear = detailsModelMakeContribution.getContributionYear();
                }
                else {
                    detailsModelMakeContributionContributionYear = null;
                }
                int contributionYearId = detailsModelMakeContributionContributionYear != null ? detailsModelMakeContributionContributionYear.getId() : 0;
                // The year's getId() is used as a string resource id and resolved through the root
                // view's context.
                contributionYearText = getRoot().getContext().getString(contributionYearId);
            }
            else {
                contributionYearText = null;
            }

            // Mask 0x32 is bit 1 plus bits 4 and 5. For example, a new amount value sets 0x2,
            // which among the inner masks only this block and the detailsRow write match.
            if ((dirtyFlags & 0x32L) != 0) {
                FormBindings detailsModelMakeContributionContributionAmount;
                if (detailsModelMakeContribution != null) {
                    detailsModelMakeContributionContributionAmount = detailsModelMakeContribution.getContributionAmount();
                }
                else {
                    detailsModelMakeContributionContributionAmount = null;
                }
                ObservableField detailsModelMakeContributionContributionAmountValueObservable;
                if (detailsModelMakeContributionContributionAmount != null) {
                    detailsModelMakeContributionContributionAmountValueObservable = detailsModelMakeContributionContributionAmount.valueObservable;
                }
                else {
                    detailsModelMakeContributionContributionAmountValueObservable = null;
                }
                // The valueObservable itself is registered, not its FormBindings holder, so a
                // value set on it reaches slot 1. Passing null unregisters the previous field.
                updateRegistration(1, detailsModelMakeContributionContributionAmountValueObservable);
                // The raw ObservableField value is cast to Double, and a null field passes null to
                // formatCurrency.
                contributionAmountText = DateFormatter.INSTANCE.formatCurrency(detailsModelMakeContributionContributionAmountValueObservable != null ? (Double) detailsModelMakeContributionContributionAmountValueObservable.get() : null);
            }
            else {
                contributionAmountText = null;
            }

            // 0x31 is bit 0 plus bits 4 and 5. The nickname and the row's visibility come from one
            // read of the withdrawal account.
            long withdrawalAccountFlags = dirtyFlags & 0x31L;
            if (withdrawalAccountFlags != 0) {
                ObservableField<ExternalBankAccountInfo> detailsModelMakeContributionWithdrawalAccount;
                if (detailsModelMakeContribution != null) {
                    detailsModelMakeContributionWithdrawalAccount = detailsModelMakeContribution.getWithdrawalAccount();
                }
                else {
                    detailsModelMakeContributionWithdrawalAccount = null;
                }
                updateRegistration(0, detailsModelMakeContributionWithdrawalAccount);
                ExternalBankAccountInfo detailsModelMakeContributionWithdrawalAccountGet;
                if (detailsModelMakeContributionWithdrawalAccount != null) {
                    detailsModelMakeContributionWithdrawalAccountGet = detailsModelMakeContributionWithdrawalAccount.get();
                }
                else {
                    detailsModelMakeContributionWithdrawalAccountGet = null;
                }
                boolean hasWithdrawalAccount = detailsModelMakeContributionWithdrawalAccountGet != null;
                if (withdrawalAccountFlags != 0) {
                    dirtyFlags |= hasWithdrawalAccount ? 0x80L : 0x40L;
                }
                withdrawalAccountNickName = detailsModelMakeContributionWithdrawalAccountGet != null ? detailsModelMakeContributionWithdrawalAccountGet.getBankAcctNickName() : null;
                // withdrawalRowVisibility keeps its initial 0 (View.VISIBLE) when an account is
                // present. Only the absent case changes it, to 8.
                if (!hasWithdrawalAccount) {
                    withdrawalRowVisibility = 8;
                }
            }
            else {
                withdrawalAccountNickName = null;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Account> detailsModelMakeContributionAccount;
                if (detailsModelMakeContribution != null) {
                    detailsModelMakeContributionAccount = detailsModelMakeContribution.getAccount();
                }
                else {
                    detailsModelMakeContributionAccount = null;
                }
                updateRegistration(2, detailsModelMakeContributionAccount);
                Account detailsModelMakeContributionAccountGet;
                if (detailsModelMakeContributionAccount != null) {
                    detailsModelMakeContributionAccountGet = detailsModelMakeContributionAccount.get();
                }
                else {
                    detailsModelMakeContributionAccountGet = null;
                }
                if (detailsModelMakeContributionAccountGet != null) {
                    accountDisplayHeader = detailsModelMakeContributionAccountGet.getDisplayHeader();
                }
                else {
                    accountDisplayHeader = null;
                }
            }
            else {
                accountDisplayHeader = null;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<LocalDate> detailsModelMakeContributionContributionDate;
                if (detailsModelMakeContribution != null) {
                    detailsModelMakeContributionContributionDate = detailsModelMakeContribution.getContributionDate();
                }
                else {
                    detailsModelMakeContributionContributionDate = null;
                }
                // When a new LocalDate is set on this field it sets bit 3, which only 0x38
                // matches, so only this block and the firstDetailsRow write run.
                updateRegistration(3, detailsModelMakeContributionContributionDate);
                LocalDate detailsModelMakeContributionContributionDateGet = detailsModelMakeContributionContributionDate != null ? detailsModelMakeContributionContributionDate.get() : null;
                contributionDateText = DateFormatter.INSTANCE.formatZonedDate(detailsModelMakeContributionContributionDateGet);
                // A null result from formatZonedDate becomes an empty string, so firstDetailsRow
                // receives "" rather than null, unlike the other rows.
                if (contributionDateText == null) {
                    contributionDateText = "";
                }
            }
            else {
                contributionDateText = null;
            }
        }
        else {
            contributionDateText = null;
            contributionYearText = null;
            withdrawalAccountNickName = null;
            accountDisplayHeader = null;
            contributionAmountText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // Each write is guarded by the same mask that computed its value, so a row is never
            // overwritten with a null left from a skipped block.
            this.detailsRow.setValue(contributionAmountText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.firstDetailsRow.setValue(contributionDateText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.secondDetailsRow.setValue(contributionYearText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // yearView shows the account's display header, not the year; the year text goes to
            // secondDetailsRow.
            TextViewBindingAdapter.setText(this.yearView, accountDisplayHeader);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Visibility and nickname are set together under 0x31, so clearing the account hides
            // the row and empties its value in the same pass.
            this.withdrawalRow.setVisibility(withdrawalRowVisibility);
            this.withdrawalRow.setValue(withdrawalAccountNickName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsModel.makeContribution.withdrawalAccount
        flag 1 (0x2L): detailsModel.makeContribution.contributionAmount.valueObservable
        flag 2 (0x4L): detailsModel.makeContribution.account
        flag 3 (0x8L): detailsModel.makeContribution.contributionDate
        flag 4 (0x10L): detailsModel
        flag 5 (0x20L): null
        flag 6 (0x40L): no withdrawal account
        flag 7 (0x80L): withdrawal account present
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.detailsModel is handled. Other ids return false, and a value of another type
        // throws ClassCastException in the cast.
        if (BR.detailsModel == variableId) {
            setDetailsModel((app.contribution.coroutines.ContributionsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

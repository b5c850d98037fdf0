/*
 * Binds a direct deposit form screen to a WithdrawalAccountForm and a ProfileViewModel. The two
 * layouts listed in INCLUDES are bound to the same account model, and their pending work runs
 * after this binding's own views. The submit button is enabled from the form's observable
 * formValid flag, which is registered for change callbacks. A click hands the account model to a
 * SetWithdrawalAccountCoroutine started through the view model's profile user flow. The bits in
 * mDirtyFlags decide which of these steps each executeBindings pass repeats.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.click.IndexedClickListener;
import app.withdrawal.form.WithdrawalAccountForm;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import profile.ProfileViewModel;
import profile.SetWithdrawalAccountCoroutine;

import java.util.Objects;

public class DirectDepositFormBinding extends WithdrawalAccountBinding implements app.click.IndexedClickListener.Callback {

    /**
     * Eight binding slots; slots 3 and 4 are filled from the two layouts included under slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 1 is the container the includes sit in; the layout names, slot numbers 3 and 4 and
        // layout ids are given in matching order.
        INCLUDES.setIncludes(1, new String[]{"layout_direct_deposit_account_type", "layout_direct_deposit_form"},
                new int[]{3, 4},
                new int[]{R.layout.layout_direct_deposit_account_type, R.layout.layout_direct_deposit_form});
        sViewsWithIds = new SparseIntArray();
        // Views found by id and handed to the superclass; executeBindings sets nothing on them.
        sViewsWithIds.put(R.id.withdrawal_account_prompt, 5);
        sViewsWithIds.put(R.id.onboarding_disclaimers, 6);
        sViewsWithIds.put(R.id.skip_button, 7);
    }

    /**
     * Bits: 0x1 form include changed, 0x2 title include changed, 0x4 formValid changed, 0x8
     * account model set, 0x10 view model set, 0x20 full refresh. The initial -1 is replaced by
     * 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener clickListener;

    public DirectDepositFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    private DirectDepositFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives ids 0 to 2, matching the three cases in onFieldChange:
        // the two includes and the formValid observable.
        super(bindingComponent, root, 3, (LabeledRadioButtonBinding) bindings[3],
                (FieldsFormBinding) bindings[4],
                (TextView) bindings[6],
                (Button) bindings[2],
                (OnboardingSkipButtonView) bindings[7],
                (LinearLayout) bindings[1],
                (TextView) bindings[5],
                (TitledLinearLayout) bindings[0]);
        // setContainedBinding links each included binding to this one, so its rebind requests go
        // through this binding.
        if (this.titleInput != null) {
            setContainedBinding(this.titleInput);
        }
        if (this.formInput != null) {
            setContainedBinding(this.formInput);
        }
        this.submitButton.setTag(null);
        this.actionContainer.setTag(null);
        this.formContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // IndexedClickListener forwards clicks to onItemClick with source id 1; this one instance
        // is attached on each full refresh.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true only for field id 0. It marks its bit, which tells the
        // framework a rebind is needed, while any other field id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeFormInput((FieldsFormBinding) object, fieldId);
            case 1:
                return onChangeTitleInput((LabeledRadioButtonBinding) object, fieldId);
            case 2:
                return onChangeAccountModelFormValid((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormInput(FieldsFormBinding FormInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleInput(LabeledRadioButtonBinding TitleInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountModelFormValid(ObservableBoolean AccountModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Submit button: saves the entered account through the view model
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // accountModel
        WithdrawalAccountForm accountModel = mAccountModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProfileViewModel viewModel = mViewModel;

        // With no view model the click does nothing. The account model is not checked here, and a
        // null one makes checkNotNullParameter throw.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Objects.requireNonNull(viewModel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountModel, "account");
            // The view model's viewModelScope is the scope handed to loadInScopeWithUser. The
            // lambda builds a SetWithdrawalAccountCoroutine from the view model and the captured
            // account model, then invokes it with the user and continuation it is given.
            viewModel.getProfileUserFlow().loadInScopeWithUser(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), (user, scope, continuation) -> new SetWithdrawalAccountCoroutine(viewModel, accountModel).invoke(user, continuation));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the pending bits and clears them in one locked step, so changes
        // arriving mid-bind set bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // accountModel.formValid
        ObservableBoolean accountModelFormValid = null;
        // accountModel
        WithdrawalAccountForm accountModel = mAccountModel;
        // accountModel != null
        boolean accountModelJavaLangObjectNull = false;
        // accountModel.formValid.get()
        boolean viewModelFormValidGet = false;

        // 0x2c covers a new account model (0x8), a formValid change (0x4) and a full refresh
        // (0x20). For example, when only formValid toggles the bits are 0x4, so the enabled state
        // updates but the includes are not handed the model again.
        if ((dirtyFlags & 0x2cL) != 0) {
            accountModelJavaLangObjectNull = (accountModel) != (null);
            if (accountModelJavaLangObjectNull) {
                accountModelFormValid = accountModel.formValid;
            }

            // Moves the observation to the current model's formValid, or drops it when that is
            // null, so a replaced model's flag stops marking this binding dirty.
            updateRegistration(2, accountModelFormValid);

            if (accountModelFormValid != null) {
                viewModelFormValidGet = accountModelFormValid.get();
            }
        }
        // 0x28: the includes need the model again only when it changed or on a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleInput.setOption(accountModel);
            this.formInput.setViewModel(accountModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.submitButton.setEnabled(viewModelFormValidGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener never changes, so it is attached only on a full refresh (0x20).
            this.submitButton.setOnClickListener(clickListener);
        }
        // Included bindings run their own pending work last, after receiving the model above.
        executeBindingsOn(titleInput);
        executeBindingsOn(formInput);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because executeBindings runs
        // theirs.
        if (titleInput.hasPendingBindings()) {
            return true;
        }
        if (formInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20, which every block in executeBindings tests, and
            // invalidates both includes so they also rebind fully.
            mDirtyFlags = 0x20L;
        }
        titleInput.invalidateAll();
        formInput.invalidateAll();
        requestRebind();
    }

    @Override
    public void setAccountModel(WithdrawalAccountForm accountModel) {
        this.mAccountModel = accountModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only accountModel and viewModel; any other id returns false, and a value of the
        // wrong type fails its cast.
        if (BR.accountModel == variableId) {
            setAccountModel((WithdrawalAccountForm) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

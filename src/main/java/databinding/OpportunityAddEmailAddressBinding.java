/*
 * Two-way binds the email EditText to the view model's email field. Setting the view model, or
 * invalidating everything, makes the next pass copy the email into the input. A full invalidation
 * also installs a text watcher whose listener writes each edit back into the same field. Bit 0x1
 * marks a new view model and 0x2 a full invalidation.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.OnboardingBinding2;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import viewmodel.opportunity.coroutines.AddEmailAddressViewModel;

/**
 * Binds fragment_opportunity_add_email_address: the titled container, its description, the email input, the submit button and the skip
 * button. The email input shows and, two-way, updates the view model's email.
 */
public class OpportunityAddEmailAddressBinding extends OnboardingBinding2 {
    /**
     * Slot 2, the email input, is not listed here. It is located by its binding tag rather than by
     * id, and that tag is cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opportunity_add_email_description, 1);
        sViewsWithIds.put(R.id.opportunity_add_email_submit, 3);
        sViewsWithIds.put(R.id.opportunity_add_email_skip, 4);
    }

    public final EditText emailInput;

    /**
     * Runs on each text change once the watcher is attached. It reads the current text and stores
     * it in the email field, but only when a view model is set.
     */
    public final InverseBindingListener emailInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            AddEmailAddressViewModel viewModel = OpportunityAddEmailAddressBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.getEmail().set(text);
            }
        }
    };


    private long mDirtyFlags = -1;

    public OpportunityAddEmailAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, description, email input, submit and skip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OpportunityAddEmailAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is also passed as the titled container. Submit (slot 3) comes before
        // the description (slot 1) in the base's parameter order.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[1], (OnboardingSkipButtonView) bindings[4], (TitledLinearLayout) bindings[0]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.emailInput = (EditText) bindings[2];
        this.emailInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside both masks that executeBindings tests, so a full invalidation both
            // refreshes the text and attaches the watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AddEmailAddressViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(AddEmailAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the text-copy block reacts to 0x1; the watcher attached on the first pass stays
            // in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields. A later change to the email field reaches the input only after the
        // view model is set again or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddEmailAddressViewModel viewModel = this.viewModel;
        String viewModelEmail = null;
        // With no view model, or a null email field, the input is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                ObservableField<String> email = viewModel.getEmail();
                viewModelEmail = email != null ? email.get() : null;
            }
            TextViewBindingAdapter.setText(emailInput, viewModelEmail);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The three null arguments leave the before-, on- and after-text callbacks unset. Only
            // the inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailInputAndroidTextAttrChanged);
        }
    }
}

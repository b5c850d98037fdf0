/*
 * Concrete binding for the add-dependents screen. The public constructor maps the layout's views
 * into an array, the private one hands them to the RadioSelectionBinding base, and invalidateAll
 * schedules the first pass. The only bound value is the description text, built from the view
 * model's form.firstName.valueObservable. setViewModel, onFieldChange and invalidateAll set bits
 * in mDirtyFlags under a lock. executeBindings takes and clears those bits, re-registers the two
 * observables and rewrites the description whenever any bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.FormBindings;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import profile.DependentEditorViewModel;

public class AddDependentsBinding extends RadioSelectionBinding {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and the
     * description, are absent here, so mapBindings finds them by their tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accounts_list, 2);
        sViewsWithIds.put(R.id.submit_card_container, 3);
        sViewsWithIds.put(R.id.issue_card_radio_group, 4);
        sViewsWithIds.put(R.id.issue_card_yes, 5);
        sViewsWithIds.put(R.id.issue_card_no, 6);
        sViewsWithIds.put(R.id.dependent_submit, 7);
    }

    /**
     * Bits of pending work: 0x1 form replaced, 0x2 first-name value changed, 0x4 view model
     * replaced, 0x8 full invalidation. It starts at -1 so every bit is set until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final TextView descriptionView;

    public AddDependentsBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AddDependentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable registrations, ids 0 and 1, made in
        // executeBindings.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2]
                , (Button) bindings[7]
                , (RadioButton) bindings[6]
                , (RadioGroup) bindings[4]
                , (RadioButton) bindings[5]
                , (LinearLayout) bindings[3]
        );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // The description is the only view this class writes to, so it is kept in its own field.
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        // Storing this binding on the root lets the library find it from the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets all flags so that the first frame fills in the description.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows all bindings to
     * be re-executed on the next animation frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8; any nonzero value passes the 0xf test in executeBindings, so the whole
            // description is recomputed.
            mDirtyFlags = 8;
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
    public void setViewModel(@Nullable DependentEditorViewModel viewModel) {
        // The field is written outside the lock, and bit 0x4 then records the change.
        // notifyPropertyChanged(9) tells this binding's own observers about property id 9.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the form and 1 is
        // the first-name value observable. Any other id returns false, meaning unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForm((DependentEditorViewModel.DependentForm) object, fieldId);
            case 1 :
                return onChangeViewModelFormFirstNameValueObservable((ObservableField<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForm(DependentEditorViewModel.DependentForm viewModelForm, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormFirstNameValueObservable(ObservableField<?> viewModelFormFirstNameValueObservable, int fieldId) {
        // Same rule as for the form, but this sets bit 0x2, so an edit to the first name alone
        // still refreshes the text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        DependentEditorViewModel viewModel = mViewModel;
        // formatted description text
        String description = null;

        // 0xf covers all four bits, so any pending change recomputes the text; for example, a
        // first-name edit leaves flags 0x2, and 0x2 & 0xf = 0x2 is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {
            // viewModel.form
            DependentEditorViewModel.DependentForm viewModelForm = null;
            if (viewModel != null) {
                viewModelForm = viewModel.form;
            }
            // Registering on every pass moves the listener to the current form, or drops it when
            // the view model or the form is null.
            updateRegistration(0, viewModelForm);

            // viewModel.form.firstName
            FormBindings viewModelFormFirstName = null;
            if (viewModelForm != null) {
                viewModelFormFirstName = viewModelForm.firstName;
            }

            // viewModel.form.firstName.valueObservable
            ObservableField<?> viewModelFormFirstNameValueObservable = null;
            if (viewModelFormFirstName != null) {
                viewModelFormFirstNameValueObservable = viewModelFormFirstName.valueObservable;
            }
            // Same for the value observable: listening follows whatever the chain resolves to,
            // including null.
            updateRegistration(1, viewModelFormFirstNameValueObservable);

            if (viewModelFormFirstNameValueObservable != null) {
                description = (String) viewModelFormFirstNameValueObservable.get();
            }
            // The string resource is formatted even when the chain yields null; in that case null
            // is passed as its argument.
            description = descriptionView.getResources().getString(R.string.add_dependents_accounts_list_description, description);
        }
        // Same mask as above, so the text is set exactly when it was recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and the cast fails for any other object type. Other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((DependentEditorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Shows the selected insurance carrier. The binding observes viewModel.selectedCarrier and writes
 * its carrier name and display name into two text views, substituting a string resource when the
 * display name is null. A new view model, a change in the observed field, and invalidateAll each
 * set their own dirty bit (0x2, 0x1, 0x4) and lead to a rebind. executeBindings takes and clears
 * those bits under the lock, re-registers the field listener, and updates both texts whenever any
 * bit is set. The confirm and skip buttons and the root container go to OnboardingBinding5.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import viewmodel.insurance.InsuranceViewModel;

public class InsuranceCarrierBinding extends OnboardingBinding5 {

    /**
     * Only the two buttons are id-mapped (slots 3 and 4); mapBindings finds the text views at
     * slots 1 and 2 and the root at 0 from their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.skip_button, 4);
    }
    /**
     * Bit 0x1 means the selectedCarrier field changed, 0x2 means the view model was replaced, and
     * 0x4 means full invalidation. Bits 0x8 and 0x10 are set only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.TextView carrierNameText;
    public final android.widget.TextView displayNameText;
    public InsuranceCarrierBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InsuranceCarrierBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, id 0, for the selectedCarrier
        // field.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (com.zenrador.fismobile.view.OnboardingSkipButtonView) bindings[4]
                , (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]
                );
        this.carrierNameText = (android.widget.TextView) bindings[1];
        this.carrierNameText.setTag(null);
        this.displayNameText = (android.widget.TextView) bindings[2];
        this.displayNameText.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local id 0. A fieldId of 0 means the whole ObservableField
     * changed: it marks 0x1 and returns true, which makes ViewDataBinding request a rebind. Other
     * property ids return false and trigger nothing.
     */
    private boolean onChangeViewModelSelectedCarrier(androidx.databinding.ObservableField<com.zenrador.fismobile.api.ApiInsuranceCarrier> ViewModelSelectedCarrier, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCarrier((androidx.databinding.ObservableField<com.zenrador.fismobile.api.ApiInsuranceCarrier>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrador.fismobile.api.ApiInsuranceCarrier androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCarrierField = null;
        java.lang.String viewModelSelectedDisplayName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCarrierDisplayName = null;
        java.lang.String viewModelSelectedCarrierName = null;
        androidx.databinding.ObservableField<com.zenrador.fismobile.api.ApiInsuranceCarrier> viewModelSelectedCarrierField = null;
        boolean viewModelSelectedDisplayNameJavaLangObjectNull = false;
        // Read once into a local so that one pass works on a single view model even if
        // setViewModel runs meanwhile.
        InsuranceViewModel viewModel = this.viewModel;

        // 0x7 covers all three source bits, so any kind of change recomputes both texts.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCarrier
                    viewModelSelectedCarrierField = viewModel.selectedCarrier;
                }
                // Runs on every pass. If the view model or its field changed or became null, the
                // old listener is dropped and the current field, if any, is observed.
                updateRegistration(0, viewModelSelectedCarrierField);

                if (viewModelSelectedCarrierField != null) {
                    // read viewModel.selectedCarrier.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCarrierField = viewModelSelectedCarrierField.get();
                }

                // With no view model, no field, or a field holding null, both names stay null and
                // the display name falls back to the resource below.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCarrierField != null) {
                    // read viewModel.selectedCarrier.get().displayName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCarrierDisplayName = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCarrierField.getDisplayName();
                    // read viewModel.selectedCarrier.get().carrierName
                    viewModelSelectedCarrierName = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCarrierField.getCarrierName();
                }

                // read viewModel.selectedCarrier.get().displayName == null
                viewModelSelectedDisplayNameJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCarrierDisplayName) == (null);
            // Example: a carrier whose display name is null sets local bit 0x10 and shows
            // insurance_provider_no_plan. Any non-null display name, even an empty one, sets 0x8
            // and is shown as it is.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSelectedDisplayNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.selectedCarrier.get().displayName == null ? @string/insurance_provider_no_plan : viewModel.selectedCarrier.get().displayName
                viewModelSelectedDisplayName = ((viewModelSelectedDisplayNameJavaLangObjectNull) ? (displayNameText.getResources().getString(R.string.insurance_provider_no_plan)) : (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCarrierDisplayName));
        }
        // Both texts are written together, and a null carrier name clears carrierNameText.
        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.carrierNameText, viewModelSelectedCarrierName);
            TextViewBindingAdapter.setText(this.displayNameText, viewModelSelectedDisplayName);
        }
    }

    @Override
    public void setViewModel(InsuranceViewModel viewModel) {
        // The new view model's field is not observed until executeBindings runs
        // updateRegistration.
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding with id 50 before the rebind is requested.
        notifyPropertyChanged(50);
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4, which is still
                // inside the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not an
        // InsuranceViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((InsuranceViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

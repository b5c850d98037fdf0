/*
 * Binds a care search form to a QuanoTixViewModel. executeBindings reads the care type, the
 * distance input, the location pair and the distance form's value and validity, then writes them
 * into labels, a container's visibility and error state, and the search field. Each observable has
 * its own dirty bit and registration slot, so a change reruns only the writes that depend on it.
 * Typing in the search field flows back through an inverse listener into the form value, and the
 * action button calls findLocations on the model. The constructor ends with invalidateAll, so a
 * full first bind is pending once it returns.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.click.IndexedClickListener;
import app.core.FormBindings;
import app.mivimex.QuanoTixViewModel;
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class QuanoTixBinding extends ArrowedContainersBinding implements IndexedClickListener.Callback {
    public static final SparseIntArray viewIds;

    /**
     * Bit map: 1 is the form value, 2 form validity, 4 care type, 8 distance input, 16 location
     * pair, 32 a new view model and 64 a full invalidate. Bits 128 to 4096 are set only inside
     * executeBindings, to record which care-type branch ran.
     */
    public long dirtyFlags;
    public final View.OnClickListener clickListener;
    public androidx.databinding.InverseBindingListener textListener;

    public final TextView typeLabel;
    public final HorizontalLabeledContainerView typeContainer;
    public final TextView titleLabel;
    public final HorizontalLabeledContainerView errorContainer;
    public final TextView distanceLabel;
    public final Button actionButton;

    static {
        viewIds = new SparseIntArray();
        // These ids fill slots 8 to 10. Slots 0 to 7 are found by binding tags, which is why
        // mapBindings is asked for 11 slots.
        viewIds.put(R.id.care_type, 8);
        viewIds.put(R.id.provider_type, 9);
        viewIds.put(R.id.distance, 10);
    }

    public QuanoTixBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIds));
    }

    private QuanoTixBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The three arrowed containers (slots 8, 10 and 9) and the EditText in slot 5 go to the
        // parent. The 5 reserves the observable registration slots 0 to 4 used in executeBindings.
        super(dataBindingComponent, view, 5, (ArrowedContainerView) bindings[8], (ArrowedContainerView) bindings[10], (ArrowedContainerView) bindings[9], (EditText) bindings[5]);
        // Writes the edited search text back into the view model
        this.textListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // The text is written only if the model, its distanceOptions and the
                // valueObservable all exist; otherwise the edit is not stored.
                String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(QuanoTixBinding.this.searchInput);
                QuanoTixViewModel viewModelVar = QuanoTixBinding.this.mViewModel;
                if (viewModelVar != null) {
                    FormBindings distanceOptions = viewModelVar.distanceOptions;
                    if (distanceOptions != null) {
                        ObservableField valueObservable = distanceOptions.valueObservable;
                        if (valueObservable != null) {
                            valueObservable.set(textString);
                        }
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.typeLabel = (TextView) bindings[1];
        this.typeLabel.setTag(null);
        this.typeContainer = (HorizontalLabeledContainerView) bindings[2];
        this.typeContainer.setTag(null);
        this.titleLabel = (TextView) bindings[3];
        this.titleLabel.setTag(null);
        this.errorContainer = (HorizontalLabeledContainerView) bindings[4];
        this.errorContainer.setTag(null);
        this.distanceLabel = (TextView) bindings[6];
        this.distanceLabel.setTag(null);
        this.actionButton = (Button) bindings[7];
        this.actionButton.setTag(null);
        this.searchInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Passes this as the callback with index 1. onItemClick ignores the index, so any click
        // reaching it calls findLocations.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 form value, 1
        // validity, 2 care type, 3 distance input, 4 location pair. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDistanceOptionsValueObservable((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelDistanceOptionsValidObservable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCareTypeObservable((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelDistanceInput((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelLocationPair((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during the
            // bind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuanoTixViewModel viewModel = this.mViewModel;
        String inputText = null;
        boolean invalidDistance = false;
        CareType careTypeValue = null;
        String careTypeTitle = null;
        boolean isSpecialistType = false;
        String searchTypeLabel = null;
        String distanceValue = null;
        String locationName = null;
        int typeVisibility = 0;
        // 127 covers bits 1 to 64. Each inner mask is 96 (new model or full invalidate) plus the
        // bits of the observables it reads; for example, 100 is 64 + 32 + 4 for the care type, and
        // 99 adds both 1 and 2.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 99) != 0) {
                FormBindings distanceOptions = viewModel != null ? viewModel.distanceOptions : null;
                if ((dirtyFlags & 97) != 0) {
                    ObservableField distanceOptionsValueObservable = distanceOptions != null ? distanceOptions.valueObservable : null;
                    // Registering again on each pass moves the listener to whatever observable the
                    // current model holds, and drops it when that is null.
                    updateRegistration(0, distanceOptionsValueObservable);
                    inputText = distanceOptionsValueObservable != null ? (String) distanceOptionsValueObservable.get() : null;
                }
                if ((dirtyFlags & 98) != 0) {
                    ObservableBoolean distanceOptionsValidObservable = distanceOptions != null ? distanceOptions.validObservable : null;
                    updateRegistration(1, distanceOptionsValidObservable);
                    // Holds the validity observable's own value, false when any link is missing;
                    // setErrorVisible later receives exactly this value.
                    invalidDistance = distanceOptionsValidObservable != null ? distanceOptionsValidObservable.get() : false;
                }
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<CareType> careType = viewModel != null ? viewModel.careType : null;
                updateRegistration(2, careType);
                careTypeValue = careType != null ? careType.get() : null;
                Context context = getRoot().getContext();
                Integer titleRes;
                // Prefer the short title and fall back to the regular one
                if (careTypeValue == null || (titleRes = careTypeValue.getTitleShort()) == null) {
                    titleRes = careTypeValue != null ? careTypeValue.getId() : null;
                }
                // With no care type, both lookups give null and the title becomes an empty string.
                if (titleRes != null) {
                    String title = context.getString(titleRes.intValue());
                    // Line breaks become spaces, so a title of "A\nB" shows as "A B" on one line.
                    careTypeTitle = kotlin.text.StringsKt.replace(title, "\n", " ", false);
                } else {
                    careTypeTitle = "";
                }
                isSpecialistType = careTypeValue == CareType.SPECIALIST;
                if ((dirtyFlags & 100) != 0) {
                    if (isSpecialistType) {
                        // 256 and 4096 mark the specialist branch, 128 and 2048 the other one.
                        // Only 128 is read later, by the procedure test.
                        dirtyFlags |= 256;
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 128;
                        dirtyFlags |= 2048;
                    }
                }
                // Specialist text is chosen for SPECIALIST; procedure text is chosen for every
                // other value, null included.
                searchTypeLabel = this.typeContainer.getResources().getString(isSpecialistType ? R.string.find_care_search_type_specialist : R.string.find_care_search_type_procedure);
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> distanceInput = viewModel != null ? viewModel.distanceInput : null;
                updateRegistration(3, distanceInput);
                String distanceInputValue = distanceInput != null ? distanceInput.get() : null;
                // The raw distance string is formatted into R.string.distance_template; a missing
                // input is still passed as a null argument.
                distanceValue = this.distanceLabel.getResources().getString(R.string.distance_template, new Object[]{distanceInputValue});
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<kotlin.Pair<String, String>> locationPair = viewModel != null ? viewModel.locationPair : null;
                updateRegistration(4, locationPair);
                kotlin.Pair locationPairValue = locationPair != null ? locationPair.get() : null;
                if (locationPairValue != null) {
                    // Only the pair's second element is shown. A null pair leaves locationName
                    // null, and the label is emptied.
                    locationName = (String) locationPairValue.getSecond();
                }
            }
        }
        // True only when the non-specialist branch ran in this pass (bit 128) and the type is
        // PROCEDURE. If the care type was not recomputed, careTypeValue is still null and this is
        // false.
        boolean isProcedure = ((dirtyFlags & 128) == 0 || careTypeValue != CareType.PROCEDURE) ? false : true;
        if ((dirtyFlags & 100) != 0) {
            boolean showType;
            // SPECIALIST gives showType true. PROCEDURE sets 128 above, so isProcedure and
            // showType are true. A null or any other type gives false, and the container gets 8
            // (View.GONE) instead of 0 (View.VISIBLE).
            if (isSpecialistType) {
                showType = true;
            } else {
                showType = isProcedure;
            }
            if ((dirtyFlags & 100) != 0) {
                dirtyFlags |= showType ? 1024 : 512;
            }
            typeVisibility = showType ? 0 : 8;
        }
        if ((dirtyFlags & 100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, careTypeTitle);
            this.typeContainer.setVisibility(typeVisibility);
            this.typeContainer.setLabel(searchTypeLabel);
        }
        if ((dirtyFlags & 112) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, locationName);
        }
        if ((dirtyFlags & 98) != 0) {
            this.errorContainer.setErrorVisible(invalidDistance);
        }
        if ((dirtyFlags & 104) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceLabel, distanceValue);
        }
        // Bit 64 comes only from invalidateAll, so the click listener and text watcher are
        // attached on a full invalidate, not on model or observable changes.
        if ((dirtyFlags & 64) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
            // textListener is passed as the text-change hook, so it is notified whenever the
            // field's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textListener);
        }
        if ((dirtyFlags & 97) != 0) {
            // Runs last, after the watcher is attached. The adapter skips setText when the text
            // already matches, so echoing a typed value back does not start another change cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, inputText);
        }
    }

    @Override
    public void setViewModel(QuanoTixViewModel QuanoTixViewModel) {
        this.mViewModel = QuanoTixViewModel;
        synchronized (this) {
            // Bit 32 makes the next pass recompute every value read from the model without
            // attaching the listeners again (bit 64).
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    private boolean onChangeViewModelDistanceOptionsValueObservable(ObservableField distanceOptionsValueObservable, int fieldId) {
        // Observable fields report a whole-value change with field id 0; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 reruns the form-value read and the search field text on the next pass.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDistanceOptionsValidObservable(ObservableBoolean distanceOptionsValidObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCareTypeObservable(ObservableField careTypeObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 reruns the care-type title, the search label and the container visibility.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelDistanceInput(ObservableField distanceInput, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelLocationPair(ObservableField locationPair, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void onItemClick(int position, View view) {
        QuanoTixViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            // Does nothing when no model has been set.
            viewModel.findLocations();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them. 64 alone passes every mask in
            // executeBindings, so all values are recomputed and the listeners are attached again.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. A non-null value must be a QuanoTixViewModel or the cast
        // throws ClassCastException; null clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((QuanoTixViewModel) variable);
            return true;
        }
        return false;
    }
}

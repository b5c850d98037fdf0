/*
 * Binds a pharmacy search form to two view models. setFormViewModel and setListViewModel store a
 * PharmacyViewModel and a CabinetViewModel and set dirty bits, observables inside those models
 * report changes through onFieldChange, and executeBindings reads only the parts whose bits are
 * set and pushes them into the views. Text typed into the search and keyword inputs flows back
 * through the two InverseBindingListeners into the form model's observables, and clicks reaching
 * onItemClick call findPharmacies. mDirtyFlags is the shared state: every writer sets bits under
 * the instance lock, and executeBindings snapshots and clears it before binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.pharmacy.PharmacyViewModel;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.R;
import app.click.IndexedClickListener;
import app.core.FormBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewmodel.zenvilio.CabinetViewModel;

public class ZenviLioBinding extends SearchFormBinding implements IndexedClickListener.Callback {

    /**
     * Slots 6-8 are found by id; slots 0-5 come from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pharmacies_autocomplete, 6);
        sViewsWithIds.put(R.id.radius_container, 7);
        sViewsWithIds.put(R.id.radius, 8);
    }

    // views
    public final TextView radiusValue;
    /**
     * Filled from slot 2; its error state follows formViewModel.locationInput.valid.
     */
    public final HorizontalLabeledContainerView radiusContainer;
    /**
     * Filled from slot 5; it receives clickListener on the first rebind pass.
     */
    public final Button searchButton;

    /**
     * Created once in the constructor with this binding as its Callback and index 1.
     */
    public final View.OnClickListener clickListener;
    /**
     * Attached to searchInput through a TextWatcher and run on each text change. If formViewModel
     * or its searchText is null, the typed text is dropped; otherwise the set returns through
     * onFieldChange case 3, because executeBindings registered searchText under local id 3.
     */
    public InverseBindingListener pharmaciesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the text binding to formViewModel.searchText
            String radius = TextViewBindingAdapter.getTextString(searchInput);
            // formViewModel != null
            boolean formViewModelJavaLangObjectNull = false;
            // formViewModel.searchText != null
            boolean formViewModelSearchText = false;

            formViewModelJavaLangObjectNull = (formViewModel) != (null);
            if (formViewModelJavaLangObjectNull) {
                formViewModelSearchText = (formViewModel.searchText) != (null);
                if (formViewModelSearchText) {

                    formViewModel.searchText.set(((java.lang.String) (radius)));
                }
            }
        }
    };
    /**
     * Change listener for keywordInput; it writes through
     * formViewModel.locationInput.valueObservable and stops silently at the first null link in
     * that chain.
     */
    public InverseBindingListener radiusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the text binding to formViewModel.locationInput.value
            String radius = TextViewBindingAdapter.getTextString(keywordInput);
            // formViewModel != null
            boolean formViewModelJavaLangObjectNull = false;
            // formViewModel.locationInput != null
            boolean formViewModelLocationInput = false;
            // formViewModel.locationInput.value != null
            boolean formViewModelLocationInputValue = false;

            formViewModelJavaLangObjectNull = (formViewModel) != (null);
            if (formViewModelJavaLangObjectNull) {
                formViewModelLocationInput = (formViewModel.locationInput) != (null);
                if (formViewModelLocationInput) {
                    formViewModelLocationInputValue = (formViewModel.locationInput.valueObservable) != (null);
                    if (formViewModelLocationInputValue) {

                        // The set fires onFieldChange case 1, which marks bit 0x2, so the keyword
                        // input is rebound from the stored value.
                        formViewModel.locationInput.valueObservable.set(((java.lang.String) (radius)));
                    }
                }
            }
        }
    };

    public ZenviLioBinding(DataBindingComponent bindingComponent, View root) {
        // Size 9 covers slots 0-8, with the id map supplying slots 6-8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ZenviLioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable registrations, ids 0-3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[6], (AutoSizeFontEditText) bindings[1]
                , (ArrowedContainerView) bindings[8], (HorizontalLabeledContainerView) bindings[7]
                , (TitledLinearLayout) bindings[0], (EditText) bindings[3]);
        // These three views come from the tagged slots 2, 4 and 5 and are kept in this class's own
        // final fields.
        this.radiusContainer = (HorizontalLabeledContainerView) bindings[2];
        this.radiusContainer.setTag(null);
        this.radiusValue = (TextView) bindings[4];
        this.radiusValue.setTag(null);
        this.searchButton = (Button) bindings[5];
        this.searchButton.setTag(null);
        // These fields are set in the superclass constructor; clearing their tags here finishes
        // the mapping of their slots.
        this.searchInput.setTag(null);
        this.container.setTag(null);
        this.keywordInput.setTag(null);
        // Makes DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // Runs last, after clickListener exists, so the first pass attaches a real listener to
        // searchButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 alone is enough for a full pass: every mask tested in executeBindings
            // (0x51, 0x6e, 0x66, 0x62, 0x64, 0x68, 0x40) contains it, so all observables are
            // re-registered and all views rebound.
            mDirtyFlags = 0x40L;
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
    public void setListViewModel(CabinetViewModel ListViewModel) {
        // Bit 0x10 is part of mask 0x51, so the next pass re-reads radius from the new model and
        // moves local id 0 to its observable.
        this.listViewModel = ListViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        // requestRebind schedules executeBindings; several setter calls made before it runs are
        // combined into one pass.
        super.requestRebind();
    }

    @Override
    public void setFormViewModel(PharmacyViewModel FormViewModel) {
        // Bit 0x20 is part of 0x6e and all its sub-masks, so locationInput.value,
        // locationInput.valid and searchText are all re-read. Passing null is allowed: the reads
        // leave the locals null, their observers are dropped, and both inputs are given null text.
        this.formViewModel = FormViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each cast
        // matches the observable registered under it: 0 is radius, 1 is the location value, 2 is
        // location valid and 3 is the search text. Any other id asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeListViewModelRadiusText((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeFormViewModelLocationInputValue((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeFormViewModelLocationInputValid((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeFormViewModelSearchText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListViewModelRadiusText(ObservableField<java.lang.String> ListViewModelRadiusText, int fieldId) {
        // ObservableField and ObservableBoolean report a change to their value with field id 0;
        // returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelLocationInputValue(ObservableField<java.lang.String> FormViewModelLocationInputValue, int fieldId) {
        // Bit 0x2 reruns the keywordInput text binding on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelLocationInputValid(ObservableBoolean FormViewModelLocationInputValid, int fieldId) {
        // Bit 0x4 reruns setErrorVisible on radiusContainer.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormViewModelSearchText(ObservableField<java.lang.String> FormViewModelSearchText, int fieldId) {
        // Bit 0x8 reruns the searchInput text binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the radius text is empty, which leaves radiusValue blank.
        java.lang.String radiusValueTextJavaLangObjectNull = null;
        java.lang.String formViewModelLocationInputValueGet = null;
        // listViewModel
        CabinetViewModel listViewModel = this.listViewModel;
        // formViewModel
        PharmacyViewModel formViewModel = this.formViewModel;
        java.lang.String formViewModelSearchTextGet = null;
        java.lang.String listViewModelRadiusTextGet = null;
        // formViewModel.locationInput.valid.get()
        boolean formViewModelLocationInputValidInt0 = false;
        java.lang.String radiusValueResourcesGetStringJavaLangObjectNullRadiusValueAndroidStringZenviLioRadiusTemplateJavaLangObjectNull = null;
        boolean listViewModelRadiusTextEmpty = false;
        // formViewModel.locationInput.value
        ObservableField<java.lang.String> formViewModelLocationInputValue = null;
        // formViewModel.locationInput
        FormBindings formViewModelLocationInput2 = null;
        // formViewModel.locationInput.valid
        ObservableBoolean formViewModelLocationInputValid = null;
        // formViewModel.searchText
        ObservableField<java.lang.String> formViewModelSearchText2 = null;
        // listViewModel.radiusText
        ObservableField<java.lang.String> listViewModelRadiusText = null;


        // Bit 0x1 (radius changed), 0x10 (new list model) or 0x40 (full pass) causes the radius
        // text to be read again.
        if ((dirtyFlags & 0x51L) != 0) {



                if (listViewModel != null) {
                    // read listViewModel.radiusText
                    listViewModelRadiusText = listViewModel.radius;
                }
                // Moves local id 0's observer to the current observable; when it is null the old
                // observer is only removed, so a replaced model stops driving this binding.
                updateRegistration(0, listViewModelRadiusText);


                if (listViewModelRadiusText != null) {
                    // read listViewModel.radiusText.get()
                    listViewModelRadiusTextGet = listViewModelRadiusText.get();
                }


                // read listViewModel.radiusText.get().isEmpty(); a null value does not count as empty
                listViewModelRadiusTextEmpty = listViewModelRadiusTextGet != null ? listViewModelRadiusTextGet.isEmpty() : false;
            // Records the branch in the local flags. For example, radius "" sets 0x80 and leaves
            // radiusValue's text null, while radius "5" sets 0x100 and the text becomes the
            // template formatted with "5". The boolean is then negated, so afterwards it means not
            // empty.
            if((dirtyFlags & 0x51L) != 0) {
                if(listViewModelRadiusTextEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !listViewModel.radiusText.get().isEmpty()
                listViewModelRadiusTextEmpty = !listViewModelRadiusTextEmpty;
        }
        // Runs for changes under formViewModel: bit 0x2, 0x4 or 0x8, a new model (0x20), or a full
        // pass (0x40).
        if ((dirtyFlags & 0x6eL) != 0) {


            // 0x66 leaves out 0x8, so a change to searchText alone skips reading locationInput.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.locationInput
                        formViewModelLocationInput2 = formViewModel.locationInput;
                    }


                    // Only the value's own bit, a new model or a full pass re-reads the keyword
                    // value; a change to valid alone leaves it untouched.
                    if ((dirtyFlags & 0x62L) != 0) {

                        if (formViewModelLocationInput2 != null) {
                            // read formViewModel.locationInput.value
                            formViewModelLocationInputValue = formViewModelLocationInput2.valueObservable;
                        }
                        // Registered as local id 1 so that onFieldChange case 1 fires when the
                        // value changes.
                        updateRegistration(1, formViewModelLocationInputValue);


                        if (formViewModelLocationInputValue != null) {
                            // read formViewModel.locationInput.value.get()
                            formViewModelLocationInputValueGet = formViewModelLocationInputValue.get();
                        }
                    }
                    if ((dirtyFlags & 0x64L) != 0) {

                        if (formViewModelLocationInput2 != null) {
                            // read formViewModel.locationInput.valid
                            formViewModelLocationInputValid = formViewModelLocationInput2.validObservable;
                        }
                        // Registered as local id 2; if any link in the chain is null the boolean
                        // stays false.
                        updateRegistration(2, formViewModelLocationInputValid);


                        if (formViewModelLocationInputValid != null) {
                            // read formViewModel.locationInput.valid.get()
                            formViewModelLocationInputValidInt0 = formViewModelLocationInputValid.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.searchText
                        formViewModelSearchText2 = formViewModel.searchText;
                    }
                    // Registered as local id 3; this is the observable that pharmaciesListener
                    // writes into.
                    updateRegistration(3, formViewModelSearchText2);


                    if (formViewModelSearchText2 != null) {
                        // read formViewModel.searchText.get()
                        formViewModelSearchTextGet = formViewModelSearchText2.get();
                    }
            }
        }
        // Set only by the 0x51 branch when the radius text was not empty, so the string is
        // formatted only when it will be shown.
        if ((dirtyFlags & 0x100L) != 0) {

                // read radiusValue.getResources().getString(R.string.medicine_cabinet_radius_template, listViewModel.radiusText.get())
                radiusValueResourcesGetStringJavaLangObjectNullRadiusValueAndroidStringZenviLioRadiusTemplateJavaLangObjectNull = radiusValue.getResources().getString(R.string.medicine_cabinet_radius_template, listViewModelRadiusTextGet);
        }

        // Picks the formatted text for a non-empty radius; otherwise the text stays null.
        if ((dirtyFlags & 0x51L) != 0) {

                if (listViewModelRadiusTextEmpty) {
                    radiusValueTextJavaLangObjectNull = radiusValueResourcesGetStringJavaLangObjectNullRadiusValueAndroidStringZenviLioRadiusTemplateJavaLangObjectNull;
                }


        }
        if ((dirtyFlags & 0x64L) != 0) {

                // Receives false when formViewModel, locationInput or valid is null.
                radiusContainer.setErrorVisible(formViewModelLocationInputValidInt0);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Written on every radius-related pass, so an emptied radius clears the previous text.
            TextViewBindingAdapter.setText(this.radiusValue, radiusValueTextJavaLangObjectNull);
        }
        // Runs only on passes started by invalidateAll, so listeners are attached at construction
        // and are not reattached when a model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.searchButton.setOnClickListener(clickListener);
            // The three null arguments mean no before, on or after callbacks. The adapter replaces
            // any watcher it installed earlier on the same view, so repeated invalidateAll calls
            // do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, pharmaciesListener);
            TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, radiusListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // echoing back what pharmaciesListener just stored does not fire the watcher again.
            TextViewBindingAdapter.setText(this.searchInput, formViewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The same unchanged-text check keeps radiusListener from looping through
            // keywordInput.
            TextViewBindingAdapter.setText(this.keywordInput, formViewModelLocationInputValueGet);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // formViewModel
        PharmacyViewModel formViewModel = this.formViewModel;
        // formViewModel != null
        boolean formViewModelJavaLangObjectNull = false;


        formViewModelJavaLangObjectNull = (formViewModel) != (null);
        // A click before setFormViewModel, or after it is set to null, does nothing, and the click
        // index is not consulted.
        if (formViewModelJavaLangObjectNull) {

            formViewModel.findPharmacies();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewModel.radiusText
        flag 1 (0x2L): formViewModel.locationInput.value
        flag 2 (0x4L): formViewModel.locationInput.valid
        flag 3 (0x8L): formViewModel.searchText
        flag 4 (0x10L): listViewModel
        flag 5 (0x20L): formViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): listViewModel.radiusText.empty
        flag 8 (0x100L): !listViewModel.radiusText.empty
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable's runtime type, not variableId, picks the setter, and CabinetViewModel is
        // tested first. null matches neither type and returns false, so clearing a model needs the
        // setter directly.
        if (variable instanceof CabinetViewModel) {
            setListViewModel((CabinetViewModel) variable);
            return true;
        }
        if (variable instanceof PharmacyViewModel) {
            setFormViewModel((PharmacyViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Keeps a profile-edit form and a ProfileEditViewModel in step in both directions. The constructor
 * picks the views out of the inflated layout, and each change sets bits in mDirtyFlags:
 * setViewModel sets one, invalidateAll sets another, and onFieldChange sets one per observable.
 * executeBindings takes a snapshot of those bits and clears them. It then re-reads only the values
 * whose bits are set, works out error messages and visibilities, and pushes them to the views. The
 * InverseBindingListener fields copy user edits back into the model, which sets bits again and
 * schedules the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelectedComponentListener;
import com.zenrador.fismobile.model.ReimbursementMethod;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import app.core.FormBindings;
import profile.ProfileEditFields;
import profile.ProfileEditViewModel;
import profile.ProfileValidationError;
import app.encoding.SupportUtils;

/**
 * Most views reach EditProfileBinding2 through the super constructor call. This class holds six
 * more views of its own and all of the binding logic.
 */
public class ProfileEditBinding extends EditProfileBinding2 {
    /**
     * Maps ten view ids to slots 25 through 34 of the bindings array that mapBindings fills in the
     * constructor. The constructor casts each of those slots to a fixed view type, so an id and
     * its index must stay paired.
     */
    public static final SparseIntArray sIdsToIndex = new SparseIntArray();

    public final TextView reimbursementMethodText;
    public final LinearLayout shippingAddressContainer;
    public final TextView shippingAddressError;
    public final TextView addressError;
    public final CheckBox sameAsBillingCheckBox;
    public final LinearLayout addressSection;

    /**
     * Each text listener follows the same walk: viewModel, then profileFields, then the
     * FormBindings field, then valueObservable. It stops quietly at the first null, so an edit
     * made before a view model is set is dropped. Here the addressLine1 text goes into
     * addressLine1Field. That observable is registered in slot 12, so setting it leads to
     * onFieldChange setting 0x1000 and to a rebind.
     */
    public androidx.databinding.InverseBindingListener addressLine1Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read into a local before the null walk, so the value stored is the one
            // present when the watcher fired.
            String value = TextViewBindingAdapter.getTextString(addressLine1);
            ProfileEditViewModel vm = viewModel;
            if (vm != null) {
                ProfileEditFields model = vm.profileFields;
                if (model != null) {
                    FormBindings field = model.addressLine1Field;
                    if (field != null) {
                        ObservableField valueObservable = field.valueObservable;
                        if (valueObservable != null) {
                            // The next pass calls TextViewBindingAdapter.setText with this same
                            // string. That adapter skips text that has not changed, so writing the
                            // value back does not loop into another watcher call.
                            valueObservable.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the addressLine2 view's text into addressLine2Field.valueObservable. That observable
     * is registered in slot 14, so a set marks bit 0x4000.
     */
    public androidx.databinding.InverseBindingListener stateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(addressLine2);
            ProfileEditViewModel vm = viewModel;
            if (vm != null) {
                ProfileEditFields model = vm.profileFields;
                if (model != null) {
                    FormBindings field = model.addressLine2Field;
                    if (field != null) {
                        ObservableField valueObservable = field.valueObservable;
                        if (valueObservable != null) {
                            valueObservable.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the city view's text into cityField.valueObservable. That observable is registered in
     * slot 7, so a set marks bit 0x80.
     */
    public androidx.databinding.InverseBindingListener zipListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(city);
            ProfileEditViewModel vm = viewModel;
            if (vm != null) {
                ProfileEditFields model = vm.profileFields;
                if (model != null) {
                    FormBindings field = model.cityField;
                    if (field != null) {
                        ObservableField valueObservable = field.valueObservable;
                        if (valueObservable != null) {
                            valueObservable.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the zip view's text into zipField.valueObservable. That observable is registered in
     * slot 17, so a set marks bit 0x20000.
     */
    public androidx.databinding.InverseBindingListener cityListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(zip);
            ProfileEditViewModel vm = viewModel;
            if (vm != null) {
                ProfileEditFields model = vm.profileFields;
                if (model != null) {
                    FormBindings field = model.zipField;
                    if (field != null) {
                        ObservableField valueObservable = field.valueObservable;
                        if (valueObservable != null) {
                            valueObservable.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the shippingAddressLine1 text into its field's valueObservable. That observable is
     * registered in slot 9, so a set marks bit 0x200.
     */
    public androidx.databinding.InverseBindingListener shippingAddressLine1Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(shippingAddressLine1);
            ProfileEditViewModel vm = viewModel;
            if (vm != null) {
                ProfileEditFields model = vm.profileFields;
                if (model != null) {
                    FormBindings field = model.shippingAddressLine1Field;
                    if (field != null) {
                        ObservableField valueObservable = field.valueObservable;
                        if (valueObservable != null) {
                            valueObservable.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the shippingCity text into shippingCityField.valueObservable. That observable is
     * registered in slot 0, so a set marks bit 0x1.
     */
    public androidx.databinding.InverseBindingListener shippingCityListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(shippingCity);
            ProfileEditViewModel vm = viewModel;
            if (vm != null) {
                ProfileEditFields model = vm.profileFields;
                if (model != null) {
                    FormBindings field = model.shippingCityField;
                    if (field != null) {
                        ObservableField valueObservable = field.valueObservable;
                        if (valueObservable != null) {
                            valueObservable.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the shippingAddressLine2 view's text into shippingAddressLine2Field.valueObservable.
     * That observable is registered in slot 6, so a set marks bit 0x40.
     */
    public androidx.databinding.InverseBindingListener shippingStateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(shippingAddressLine2);
            ProfileEditViewModel vm = viewModel;
            if (vm != null) {
                ProfileEditFields model = vm.profileFields;
                if (model != null) {
                    FormBindings field = model.shippingAddressLine2Field;
                    if (field != null) {
                        ObservableField valueObservable = field.valueObservable;
                        if (valueObservable != null) {
                            valueObservable.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the shippingZip text into shippingZipField.valueObservable. That observable is
     * registered in slot 13, so a set marks bit 0x2000.
     */
    public androidx.databinding.InverseBindingListener shippingZipListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(shippingZip);
            ProfileEditViewModel vm = viewModel;
            if (vm != null) {
                ProfileEditFields model = vm.profileFields;
                if (model != null) {
                    FormBindings field = model.shippingZipField;
                    if (field != null) {
                        ObservableField valueObservable = field.valueObservable;
                        if (valueObservable != null) {
                            valueObservable.set(value);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the checkbox state into the plain boolean shippingAddressDifferent. A plain field
     * raises no event of its own, so notifyPropertyChanged(42) is needed. profileFields sits in
     * slot 8, so id 42 reaches onFieldChange and sets 0x800000. That bit is in mask 0x2900100,
     * which re-reads the flag and shows or hides shippingAddressContainer.
     */
    public androidx.databinding.InverseBindingListener sameAsBillingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = sameAsBillingCheckBox.isChecked();
            ProfileEditViewModel vm = viewModel;
            if (vm != null) {
                ProfileEditFields model = vm.profileFields;
                if (model != null) {
                    model.shippingAddressDifferent = value;
                    model.notifyPropertyChanged(42);
                }
            }
        }
    };
    /**
     * Stores the shippingStateSpinner position in shippingStateIndex and raises property 44.
     * onFieldChange turns that into bit 0x1000000, which is in mask 0x3100100 for the spinner
     * refresh.
     */
    public androidx.databinding.InverseBindingListener shippingStateSpinnerListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int value = shippingStateSpinner.getSelectedItemPosition();
            ProfileEditViewModel vm = viewModel;
            if (vm != null) {
                ProfileEditFields model = vm.profileFields;
                if (model != null) {
                    model.shippingStateIndex = value;
                    model.notifyPropertyChanged(44);
                }
            }
        }
    };
    /**
     * Stores the stateSpinner position in stateIndex and raises property 46. onFieldChange turns
     * that into bit 0x400000, which is in mask 0x2500100 for the stateSpinner refresh.
     */
    public androidx.databinding.InverseBindingListener reimbursementSpinnerListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int value = stateSpinner.getSelectedItemPosition();
            ProfileEditViewModel vm = viewModel;
            if (vm != null) {
                ProfileEditFields model = vm.profileFields;
                if (model != null) {
                    model.stateIndex = value;
                    model.notifyPropertyChanged(46);
                }
            }
        }
    };

    /**
     * Bits 0 to 19 stand for local observable slots: slot n sets 1L << n. Bit 20 (0x100000) means
     * a new view model, bits 21 to 24 mean property ids 39, 46, 42 and 44 on profileFields, and
     * bit 25 (0x2000000) means full invalidation. Reads and writes happen under
     * synchronized(this). The starting value of -1 is replaced when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 25 to 34 are the ids listed here; the views in slots 0 to 24 are located by
        // mapBindings itself.
        sIdsToIndex.put(R.id.profile_loading, 25);
        sIdsToIndex.put(R.id.scroll_view, 26);
        sIdsToIndex.put(R.id.profile_content, 27);
        sIdsToIndex.put(R.id.profile_reimbursement_method_container, 28);
        sIdsToIndex.put(R.id.profile_reimbursement_method, 29);
        sIdsToIndex.put(R.id.email_wrapper, 30);
        sIdsToIndex.put(R.id.phone_wrapper, 31);
        sIdsToIndex.put(R.id.address_wrapper, 32);
        sIdsToIndex.put(R.id.shipping_address_wrapper, 33);
        sIdsToIndex.put(R.id.button_save, 34);
    }

    /**
     * mapBindings scans root and returns a 35-slot array, which the private constructor then
     * unpacks.
     */
    public ProfileEditBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sIdsToIndex));
    }

    /**
     * The 20 passed to super is the number of observable slots, which matches the
     * updateRegistration ids 0 through 19 in executeBindings. Each cast depends on its array
     * index, so reordering the layout's bound views breaks these assignments.
     */
    private ProfileEditBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 20,
            (android.widget.LinearLayout) bindings[32],
            (android.widget.Button) bindings[34],
            (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[8],
            (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[5],
            (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[6],
            (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[9],
            (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[3],
            (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[4],
            (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[16],
            (android.widget.EditText) bindings[17],
            (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[20],
            (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[24],
            (com.zenrador.fismobile.view.AutoSizeFontEditText) bindings[13],
            (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[30],
            (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[31],
            (android.widget.LinearLayout) bindings[27],
            (com.zenrador.fismobile.view.AnimatedLoadingIndicator) bindings[25],
            (com.zenrador.fismobile.view.common.ArrowedContainerView) bindings[29],
            (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[28],
            (android.widget.ScrollView) bindings[26],
            (android.widget.LinearLayout) bindings[33],
            (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[19],
            (androidx.appcompat.widget.AppCompatSpinner) bindings[22],
            (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[21],
            (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[23],
            (androidx.appcompat.widget.AppCompatSpinner) bindings[11],
            (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[10],
            (com.zenrador.fismobile.view.profile.EditProfileInputRow) bindings[12]);
        // Clearing the tags that marked these views for mapBindings leaves their tags free for
        // other code once binding has finished.
        this.nameRow.setTag(null);
        this.addressLine1.setTag(null);
        this.addressLine2.setTag(null);
        this.city.setTag(null);
        this.email.setTag(null);
        this.phone.setTag(null);
        this.zip.setTag(null);
        this.shippingAddressLine1.setTag(null);
        this.shippingCity.setTag(null);
        this.shippingAddressLine2.setTag(null);
        this.shippingZip.setTag(null);
        // Slot 0 is the root LinearLayout. It is only untagged here and is not kept in a field.
        android.widget.LinearLayout mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.reimbursementMethodText = (android.widget.TextView) bindings[1];
        this.reimbursementMethodText.setTag(null);
        this.sameAsBillingCheckBox = (android.widget.CheckBox) bindings[14];
        this.sameAsBillingCheckBox.setTag(null);
        this.shippingAddressContainer = (android.widget.LinearLayout) bindings[15];
        this.shippingAddressContainer.setTag(null);
        this.shippingAddressError = (android.widget.TextView) bindings[18];
        this.shippingAddressError.setTag(null);
        this.addressSection = (android.widget.LinearLayout) bindings[2];
        this.addressSection.setTag(null);
        this.addressError = (android.widget.TextView) bindings[7];
        this.addressError.setTag(null);
        this.emailContainer.setTag(null);
        this.shippingStateSpinner.setTag(null);
        this.raceRow.setTag(null);
        this.ethnicityRow.setTag(null);
        this.stateSpinner.setTag(null);
        this.zipRow.setTag(null);
        this.emailRow.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be fetched later from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets only bit 25. Every mask in executeBindings includes that bit, so the
        // first pass fills every view and attaches all of the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking the flags and clearing them under one lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reading the field once fixes the view model for the whole pass, even if setViewModel
        // runs on another thread partway through.
        ProfileEditViewModel viewModel = this.viewModel;
        // These defaults remain when a section's bits are clear. Each value is applied to a view
        // only under the same mask that computed it, so a default never overwrites a view by
        // accident.
        ProfileEditFields profileFields = null;
        String cityErrorText = null;
        String shippingStateErrorText = null;
        String stateErrorText = null;
        int addressSectionVisibility = 0;
        boolean shippingAddressDifferent = false;
        int shippingAddressVisibility = 0;
        String phoneText = null;
        String emailText = null;
        boolean zipFieldErrorVisible = false;
        String zipFieldValue = null;
        boolean shippingAddressLine2ErrorVisible = false;
        String shippingAddressLine2Value = null;
        boolean addressLine1ErrorVisible = false;
        String addressLine1Value = null;
        String cityValue = null;
        boolean cityErrorVisible = false;
        ReimbursementMethod reimbursementMethod = null;
        FormBindings shippingAddressLine1Field = null;
        String shippingAddressLine1Value = null;
        FormBindings addressLine2Field = null;
        String addressLine2Value = null;
        boolean shippingZipErrorVisible = false;
        String shippingZipValue = null;
        int stateIndex = 0;
        String shippingCityValue = null;
        boolean shippingCityErrorVisible = false;
        int shippingStateIndex = 0;

        // 0x3ffffff covers bits 0 to 25, which are all the bits mDirtyFlags can hold, so this
        // block runs whenever any change is pending.
        if ((dirtyFlags & 0x3ffffffL) != 0L) {
            // Bits 25, 20 and 2: a full refresh, a new view model, or a change to the focusedError
            // list registered in slot 2.
            if ((dirtyFlags & 0x2100004L) != 0L) {
                androidx.databinding.ObservableArrayList<ProfileValidationError> validationErrors =
                        viewModel != null ? viewModel.focusedError : null;
                // Registering the list in slot 2 routes its add and remove events to onFieldChange
                // case 2. A null list clears that slot.
                updateRegistration(2, validationErrors);
                boolean hasShippingStateError = false;
                boolean hasCityError = false;
                boolean hasStateError = false;
                if (validationErrors != null) {
                    hasShippingStateError = validationErrors.contains(ProfileValidationError.SHIPPING_STATE_ERROR);
                    hasCityError = validationErrors.contains(ProfileValidationError.CITY_ERROR);
                    hasStateError = validationErrors.contains(ProfileValidationError.STATE_ERROR);
                }
                // The bits ORed in here, and at the later dirtyFlags updates in this method, sit
                // above bit 25. They exist only in this local copy, because mDirtyFlags was
                // already cleared, and they carry a computed outcome to later steps of the same
                // pass.
                dirtyFlags |= hasShippingStateError ? 0x20000000000000L : 0x10000000000000L;
                dirtyFlags |= hasCityError ? 0x8000000L : 0x4000000L;
                dirtyFlags |= hasStateError ? 0x80000000L : 0x40000000L;
                // Each message is loaded through the Resources of the row that will show it; a
                // missing entry leaves its text null.
                if (hasShippingStateError) {
                    shippingStateErrorText = raceRow.getResources()
                            .getString(R.string.edit_profile_validation_invalid_shipping_state);
                }
                if (hasCityError) {
                    cityErrorText = nameRow.getResources()
                            .getString(R.string.edit_profile_validation_invalid_city);
                }
                if (hasStateError) {
                    stateErrorText = zipRow.getResources()
                            .getString(R.string.edit_profile_validation_invalid_state);
                }
            }
            if ((dirtyFlags & 0x2100000L) != 0L) {
                // A null view model counts as not allowed, so addressSection is GONE until a view
                // model with updateDemoInfoAllowed true is bound.
                boolean addressSectionVisible = viewModel != null && viewModel.updateDemoInfoAllowed;
                dirtyFlags |= addressSectionVisible ? 0x80000000000L : 0x40000000000L;
                addressSectionVisibility = addressSectionVisible ? View.VISIBLE : View.GONE;
            }
            // 0x3fffffb is every stored bit except bit 2, so a change to focusedError alone does
            // not re-read profileFields.
            if ((dirtyFlags & 0x3fffffbL) != 0L) {
                profileFields = viewModel != null ? viewModel.profileFields : null;
                // Slot 8 observes profileFields as a whole. It receives fieldId 0 and also the ids
                // 39, 42, 44 and 46 that onFieldChange turns into bits 21 to 24.
                updateRegistration(8, profileFields);
                if ((dirtyFlags & 0x2900100L) != 0L) {
                    // A null profileFields counts as false. That leaves the checkbox unchecked and
                    // the shipping container GONE.
                    shippingAddressDifferent = profileFields != null && profileFields.shippingAddressDifferent;
                    dirtyFlags |= shippingAddressDifferent ? 0x200000000L : 0x100000000L;
                    shippingAddressVisibility = shippingAddressDifferent ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x2100500L) != 0L) {
                    // The phone view shows SupportUtils.formatPhoneNumber applied to the stored
                    // value. No text watcher is attached to phone, so the view never writes back
                    // into phoneField.
                    FormBindings phoneField = profileFields != null ? profileFields.phoneField : null;
                    ObservableField valueObservable = phoneField != null ? phoneField.valueObservable : null;
                    updateRegistration(10, valueObservable);
                    phoneText = SupportUtils.formatPhoneNumber(
                            valueObservable != null ? (String) valueObservable.get() : null);
                }
                // 0x2128102 adds bit 15 (shippingAddressLine1 validity) to zip's own bits 1 and
                // 17. Zip validity and shippingAddressLine1 validity together drive the one
                // shippingAddressError view, so a change in either must recompute it.
                if ((dirtyFlags & 0x2128102L) != 0L) {
                    FormBindings zipField = profileFields != null ? profileFields.zipField : null;
                    if ((dirtyFlags & 0x2108102L) != 0L) {
                        ObservableBoolean errorVisible = zipField != null ? zipField.validObservable : null;
                        updateRegistration(1, errorVisible);
                        zipFieldErrorVisible = errorVisible != null && errorVisible.get();
                        // Bit 46 (0x400000000000) is set only when zip's validObservable reads
                        // false. That bit is what allows shippingAddressLine1's validObservable to
                        // be read later.
                        dirtyFlags |= zipFieldErrorVisible ? 0x800000000000L : 0x400000000000L;
                    }
                    if ((dirtyFlags & 0x2120100L) != 0L) {
                        ObservableField valueObservable = zipField != null ? zipField.valueObservable : null;
                        updateRegistration(17, valueObservable);
                        zipFieldValue = valueObservable != null ? (String) valueObservable.get() : null;
                    }
                }
                // The email view shows SupportUtils.maskEmail applied to the stored value and,
                // like phone, gets no write-back watcher.
                if ((dirtyFlags & 0x2110100L) != 0L) {
                    FormBindings emailField = profileFields != null ? profileFields.emailField : null;
                    ObservableField valueObservable = emailField != null ? emailField.valueObservable : null;
                    updateRegistration(16, valueObservable);
                    emailText = SupportUtils.maskEmail(
                            valueObservable != null ? (String) valueObservable.get() : null);
                }
                if ((dirtyFlags & 0x2100150L) != 0L) {
                    FormBindings shippingAddressLine2Field =
                            profileFields != null ? profileFields.shippingAddressLine2Field : null;
                    if ((dirtyFlags & 0x2100110L) != 0L) {
                        ObservableBoolean errorVisible =
                                shippingAddressLine2Field != null ? shippingAddressLine2Field.validObservable : null;
                        updateRegistration(4, errorVisible);
                        shippingAddressLine2ErrorVisible = errorVisible != null && errorVisible.get();
                        // Bit 29 (0x20000000) is set only when this validObservable reads true.
                        // Only then is a message resource for ethnicityRow chosen further down.
                        dirtyFlags |= shippingAddressLine2ErrorVisible ? 0x20000000L : 0x10000000L;
                    }
                    if ((dirtyFlags & 0x2100140L) != 0L) {
                        ObservableField valueObservable =
                                shippingAddressLine2Field != null ? shippingAddressLine2Field.valueObservable : null;
                        updateRegistration(6, valueObservable);
                        shippingAddressLine2Value = valueObservable != null ? (String) valueObservable.get() : null;
                    }
                }
                // Bit 19 (addressLine2 validity) is part of this mask because addressError
                // combines the validity of both address lines.
                if ((dirtyFlags & 0x2181108L) != 0L) {
                    FormBindings addressLine1Field = profileFields != null ? profileFields.addressLine1Field : null;
                    if ((dirtyFlags & 0x2180108L) != 0L) {
                        ObservableBoolean errorVisible = addressLine1Field != null ? addressLine1Field.validObservable : null;
                        updateRegistration(3, errorVisible);
                        addressLine1ErrorVisible = errorVisible != null && errorVisible.get();
                        // Bit 50 (0x4000000000000) is set only when addressLine1's validObservable
                        // reads false. It allows addressLine2's validObservable to be read later.
                        dirtyFlags |= addressLine1ErrorVisible ? 0x8000000000000L : 0x4000000000000L;
                    }
                    if ((dirtyFlags & 0x2101100L) != 0L) {
                        ObservableField valueObservable =
                                addressLine1Field != null ? addressLine1Field.valueObservable : null;
                        updateRegistration(12, valueObservable);
                        addressLine1Value = valueObservable != null ? (String) valueObservable.get() : null;
                    }
                }
                if ((dirtyFlags & 0x2140180L) != 0L) {
                    FormBindings cityField = profileFields != null ? profileFields.cityField : null;
                    if ((dirtyFlags & 0x2100180L) != 0L) {
                        ObservableField valueObservable = cityField != null ? cityField.valueObservable : null;
                        updateRegistration(7, valueObservable);
                        cityValue = valueObservable != null ? (String) valueObservable.get() : null;
                    }
                    if ((dirtyFlags & 0x2140100L) != 0L) {
                        ObservableBoolean errorVisible = cityField != null ? cityField.validObservable : null;
                        updateRegistration(18, errorVisible);
                        cityErrorVisible = errorVisible != null && errorVisible.get();
                        // Bit 35 (0x800000000) is set when city's validObservable reads true, and
                        // it enables the city message choice.
                        dirtyFlags |= cityErrorVisible ? 0x800000000L : 0x400000000L;
                    }
                }
                // Outside its mask this stays null. It is used only under the same 0x2300100 mask,
                // where a null value falls back to UNSPECIFIED.
                reimbursementMethod = (dirtyFlags & 0x2300100L) != 0L && profileFields != null
                        ? profileFields.reimbursementMethod
                        : null;
                if ((dirtyFlags & 0x2100300L) != 0L) {
                    // This is kept in the method-level variable because the combined shipping
                    // error check may reuse it instead of reading it again.
                    shippingAddressLine1Field = profileFields != null ? profileFields.shippingAddressLine1Field : null;
                    ObservableField valueObservable =
                            shippingAddressLine1Field != null ? shippingAddressLine1Field.valueObservable : null;
                    updateRegistration(9, valueObservable);
                    shippingAddressLine1Value = valueObservable != null ? (String) valueObservable.get() : null;
                }
                if ((dirtyFlags & 0x2104100L) != 0L) {
                    // This is kept in the method-level variable for the same reason: the combined
                    // address error check may reuse it.
                    addressLine2Field = profileFields != null ? profileFields.addressLine2Field : null;
                    ObservableField valueObservable = addressLine2Field != null ? addressLine2Field.valueObservable : null;
                    updateRegistration(14, valueObservable);
                    addressLine2Value = valueObservable != null ? (String) valueObservable.get() : null;
                }
                if ((dirtyFlags & 0x2102900L) != 0L) {
                    FormBindings shippingZipField = profileFields != null ? profileFields.shippingZipField : null;
                    if ((dirtyFlags & 0x2100900L) != 0L) {
                        ObservableBoolean errorVisible = shippingZipField != null ? shippingZipField.validObservable : null;
                        updateRegistration(11, errorVisible);
                        shippingZipErrorVisible = errorVisible != null && errorVisible.get();
                        // Bit 39 (0x8000000000) is set when shippingZip's validObservable reads
                        // true, and it enables the shippingZip message choice.
                        dirtyFlags |= shippingZipErrorVisible ? 0x8000000000L : 0x4000000000L;
                    }
                    if ((dirtyFlags & 0x2102100L) != 0L) {
                        ObservableField valueObservable =
                                shippingZipField != null ? shippingZipField.valueObservable : null;
                        updateRegistration(13, valueObservable);
                        shippingZipValue = valueObservable != null ? (String) valueObservable.get() : null;
                    }
                }
                if ((dirtyFlags & 0x2500100L) != 0L && profileFields != null) {
                    // stateIndex is a plain int refreshed through property id 46, which sets bit
                    // 22 of mask 0x2500100.
                    stateIndex = profileFields.stateIndex;
                }
                if ((dirtyFlags & 0x2100121L) != 0L) {
                    FormBindings shippingCityField = profileFields != null ? profileFields.shippingCityField : null;
                    if ((dirtyFlags & 0x2100101L) != 0L) {
                        ObservableField valueObservable =
                                shippingCityField != null ? shippingCityField.valueObservable : null;
                        updateRegistration(0, valueObservable);
                        shippingCityValue = valueObservable != null ? (String) valueObservable.get() : null;
                    }
                    if ((dirtyFlags & 0x2100120L) != 0L) {
                        ObservableBoolean errorVisible = shippingCityField != null ? shippingCityField.validObservable : null;
                        updateRegistration(5, errorVisible);
                        shippingCityErrorVisible = errorVisible != null && errorVisible.get();
                        // Bit 37 (0x2000000000) is set when shippingCity's validObservable reads
                        // true, and it enables the shippingCity message choice.
                        dirtyFlags |= shippingCityErrorVisible ? 0x2000000000L : 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x3100100L) != 0L && profileFields != null) {
                    // shippingStateIndex is a plain int refreshed through property id 44, which
                    // sets bit 24 of mask 0x3100100.
                    shippingStateIndex = profileFields.shippingStateIndex;
                }
            }
        }

        // Zero means no resource. The first rule whose errorFor(tag).get() is false wins. For
        // example, if shippingAddressDifferent is false and the ZIP check reads false, the
        // NOT_BLANK branch is skipped and the 5-character message is chosen.
        int shippingAddressLine2ErrorRes = 0;
        if ((dirtyFlags & 0x20000000L) != 0L && profileFields != null) {
            if (profileFields.shippingAddressDifferent
                    && !profileFields.shippingAddressLine2Field.errorFor("NOT_BLANK").get()) {
                shippingAddressLine2ErrorRes = R.string.dependent_editor_error_shipping_zip_empty;
            } else if (!profileFields.shippingAddressLine2Field.errorFor("ZIP").get()) {
                shippingAddressLine2ErrorRes = R.string.dependent_editor_error_shipping_zip_5_char;
            } else {
                shippingAddressLine2ErrorRes = R.string.empty;
            }
        }
        // A false NOT_BLANK result picks the required message first. Otherwise a false
        // ALLOWED_SYMBOLS_TAG result picks the invalid-digits message, and if both pass,
        // R.string.empty is chosen.
        int cityErrorRes = 0;
        if ((dirtyFlags & 0x800000000L) != 0L && profileFields != null) {
            if (!profileFields.cityField.errorFor("NOT_BLANK").get()) {
                cityErrorRes = R.string.dependent_editor_error_city_required;
            } else if (!profileFields.cityField.errorFor("ALLOWED_SYMBOLS_TAG").get()) {
                cityErrorRes = R.string.dependent_editor_error_city_invalid_digits;
            } else {
                cityErrorRes = R.string.empty;
            }
        }
        // The NOT_BLANK rule counts only while shippingAddressDifferent is true. With the flag
        // off, a blank city falls through to the symbols check.
        int shippingCityErrorRes = 0;
        if ((dirtyFlags & 0x2000000000L) != 0L && profileFields != null) {
            if (profileFields.shippingAddressDifferent
                    && !profileFields.shippingCityField.errorFor("NOT_BLANK").get()) {
                shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_required;
            } else if (!profileFields.shippingCityField.errorFor("ALLOWED_SYMBOLS_TAG").get()) {
                shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_invalid_digits;
            } else {
                shippingCityErrorRes = R.string.empty;
            }
        }
        // Only read when the first shipping address field shows no error
        boolean shippingAddressErrorVisible = false;
        // shippingAddressLine1Field may not have been read earlier in this pass, because its value
        // mask may be clear. It is therefore taken from profileFields again here. Slot 15 is
        // refreshed only on this path.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            if (profileFields != null) {
                shippingAddressLine1Field = profileFields.shippingAddressLine1Field;
            }
            ObservableBoolean errorVisible =
                    shippingAddressLine1Field != null ? shippingAddressLine1Field.validObservable : null;
            updateRegistration(15, errorVisible);
            shippingAddressErrorVisible = errorVisible != null && errorVisible.get();
        }
        // Only read when the first address line shows no error
        boolean addressErrorVisible = false;
        // As with shipping, addressLine2Field is fetched again here because its value mask may
        // have been clear earlier in this pass. Slot 19 is refreshed only here.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            if (profileFields != null) {
                addressLine2Field = profileFields.addressLine2Field;
            }
            ObservableBoolean errorVisible = addressLine2Field != null ? addressLine2Field.validObservable : null;
            updateRegistration(19, errorVisible);
            addressErrorVisible = errorVisible != null && errorVisible.get();
        }
        int shippingZipErrorRes = 0;
        // The same two-step order applies as for city, using the ZIP rule in place of the symbols
        // rule.
        if ((dirtyFlags & 0x8000000000L) != 0L && profileFields != null) {
            if (!profileFields.shippingZipField.errorFor("NOT_BLANK").get()) {
                shippingZipErrorRes = R.string.dependent_editor_error_zip_empty;
            } else if (!profileFields.shippingZipField.errorFor("ZIP").get()) {
                shippingZipErrorRes = R.string.dependent_editor_error_zip_5_char;
            } else {
                shippingZipErrorRes = R.string.empty;
            }
        }
        // Each chosen resource is kept only when its validity mask is dirty and the field reads
        // visible; otherwise it drops to 0. For example, when shippingCity's validObservable reads
        // false, shippingCityErrorRes becomes 0 and emailContainer receives null.
        if ((dirtyFlags & 0x2100110L) == 0L || !shippingAddressLine2ErrorVisible) {
            shippingAddressLine2ErrorRes = 0;
        }
        if ((dirtyFlags & 0x2140100L) == 0L || !cityErrorVisible) {
            cityErrorRes = 0;
        }
        if ((dirtyFlags & 0x2100120L) == 0L || !shippingCityErrorVisible) {
            shippingCityErrorRes = 0;
        }
        if ((dirtyFlags & 0x2100900L) == 0L || !shippingZipErrorVisible) {
            shippingZipErrorRes = 0;
        }

        // The shipping error shows when either check is true. With zip false and
        // shippingAddressLine1 true, the later read sets the flag and the view becomes VISIBLE;
        // with both false it is GONE.
        int shippingAddressErrorVisibility = 0;
        if ((dirtyFlags & 0x2108102L) != 0L) {
            if (zipFieldErrorVisible) {
                shippingAddressErrorVisible = true;
            }
            if (shippingAddressErrorVisible) {
                // Bit 55 (0x80000000000000) marks the visible case and is what allows a shipping
                // message to be chosen.
                dirtyFlags = dirtyFlags | 0x20000000000L | 0x80000000000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x10000000000L | 0x40000000000000L;
            }
            shippingAddressErrorVisibility = shippingAddressErrorVisible ? View.VISIBLE : View.GONE;
        } else {
            // When the mask is clear, a value read earlier in this pass must not leak into the
            // steps below.
            shippingAddressErrorVisible = false;
        }
        // This mirrors the shipping case using addressLine1 and addressLine2 validity; bit 49
        // (0x2000000000000) marks the visible case.
        int addressErrorVisibility = 0;
        if ((dirtyFlags & 0x2180108L) != 0L) {
            if (addressLine1ErrorVisible) {
                addressErrorVisible = true;
            }
            if (addressErrorVisible) {
                dirtyFlags = dirtyFlags | 0x200000000000L | 0x2000000000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x100000000000L | 0x1000000000000L;
            }
            addressErrorVisibility = addressErrorVisible ? View.VISIBLE : View.GONE;
        } else {
            addressErrorVisible = false;
        }
        // Only addressLine1 is checked for blankness. The symbols rule must pass on both lines to
        // give R.string.empty. For example, if line1 passes NOT_BLANK but line2 fails
        // ALLOWED_SYMBOLS_TAG, the invalid-digits message is chosen.
        int addressErrorRes = 0;
        if ((dirtyFlags & 0x2000000000000L) != 0L && profileFields != null) {
            if (!profileFields.addressLine1Field.errorFor("NOT_BLANK").get()) {
                addressErrorRes = R.string.dependent_editor_error_address_required;
            } else if (profileFields.addressLine1Field.errorFor("ALLOWED_SYMBOLS_TAG").get()
                    && profileFields.addressLine2Field.errorFor("ALLOWED_SYMBOLS_TAG").get()) {
                addressErrorRes = R.string.empty;
            } else {
                addressErrorRes = R.string.dependent_editor_error_address_invalid_digits;
            }
        }
        // A blank zip reports the zip's own required message. The symbols rule is checked on
        // zipField and shippingAddressLine1Field together.
        int shippingAddressErrorRes = 0;
        // This runs only when bit 55 was set above, which means the combined shipping error is
        // visible.
        if ((dirtyFlags & 0x80000000000000L) != 0L && profileFields != null) {
            if (!profileFields.zipField.errorFor("NOT_BLANK").get()) {
                shippingAddressErrorRes = R.string.dependent_editor_error_zip_empty;
            } else {
                shippingAddressErrorRes = profileFields.zipField.errorFor("ALLOWED_SYMBOLS_TAG").get()
                        && profileFields.shippingAddressLine1Field.errorFor("ALLOWED_SYMBOLS_TAG").get()
                        ? R.string.empty
                        : R.string.dependent_editor_error_shipping_invalid_digits;
            }
        }
        // The mask is captured after the visibility bits were ORed in. When it is dirty but the
        // error is hidden, the view receives R.string.empty. When it is clear, the value 0 is
        // never applied, because the view update is skipped.
        long addressErrorFlags = dirtyFlags & 0x2180108L;
        if (addressErrorFlags != 0L) {
            if (!addressErrorVisible) {
                addressErrorRes = R.string.empty;
            }
        } else {
            addressErrorRes = 0;
        }
        // Same rule for shippingAddressError: the text is R.string.empty when the error is hidden,
        // and the view is left untouched when nothing relevant changed.
        long shippingAddressErrorFlags = dirtyFlags & 0x2108102L;
        if (shippingAddressErrorFlags != 0L) {
            if (!shippingAddressErrorVisible) {
                shippingAddressErrorRes = R.string.empty;
            }
        } else {
            shippingAddressErrorRes = 0;
        }

        // These rows get the focusedError texts; a null text is passed when the list lacks that
        // entry.
        if ((dirtyFlags & 0x2100004L) != 0L) {
            nameRow.setError(cityErrorText);
            raceRow.setError(shippingStateErrorText);
            zipRow.setError(stateErrorText);
        }
        // This call comes after the text call above. Both masks include bits 25 and 20, so after a
        // full refresh or a new view model nameRow ends up with cityErrorRes.
        if ((dirtyFlags & 0x2140100L) != 0L) {
            nameRow.setError(cityErrorRes);
        }
        // TextViewBindingAdapter.setText compares with the current text first, so the value a
        // watcher just wrote back does not restart editing.
        if ((dirtyFlags & 0x2101100L) != 0L) {
            TextViewBindingAdapter.setText(addressLine1, addressLine1Value);
        }
        // Watchers are attached only on a full invalidation. The listener fields are fixed
        // objects, so they never need to be attached again.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(addressLine1, null, null, null, addressLine1Listener);
            TextViewBindingAdapter.setTextWatcher(addressLine2, null, null, null, stateListener);
            TextViewBindingAdapter.setTextWatcher(city, null, null, null, zipListener);
            TextViewBindingAdapter.setTextWatcher(zip, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(shippingAddressLine1, null, null, null, shippingAddressLine1Listener);
            TextViewBindingAdapter.setTextWatcher(shippingCity, null, null, null, shippingCityListener);
            TextViewBindingAdapter.setTextWatcher(shippingAddressLine2, null, null, null, shippingStateListener);
            TextViewBindingAdapter.setTextWatcher(shippingZip, null, null, null, shippingZipListener);
            CompoundButtonBindingAdapter.setListeners(sameAsBillingCheckBox, null, sameAsBillingListener);
            // The spinner takes a wrapping OnItemSelectedComponentListener, which forwards a
            // selection to the inverse listener.
            androidx.databinding.InverseBindingListener spinnerListener = shippingStateSpinnerListener;
            if (spinnerListener == null) {
                shippingStateSpinner.setOnItemSelectedListener(null);
            } else {
                shippingStateSpinner.setOnItemSelectedListener(new OnItemSelectedComponentListener(null, null, spinnerListener));
            }
            androidx.databinding.InverseBindingListener stateSpinnerListener = reimbursementSpinnerListener;
            if (stateSpinnerListener == null) {
                stateSpinner.setOnItemSelectedListener(null);
            } else {
                stateSpinner.setOnItemSelectedListener(new OnItemSelectedComponentListener(null, null, stateSpinnerListener));
            }
        }
        if ((dirtyFlags & 0x2104100L) != 0L) {
            TextViewBindingAdapter.setText(addressLine2, addressLine2Value);
        }
        if ((dirtyFlags & 0x2100180L) != 0L) {
            TextViewBindingAdapter.setText(city, cityValue);
        }
        if ((dirtyFlags & 0x2110100L) != 0L) {
            TextViewBindingAdapter.setText(email, emailText);
        }
        if ((dirtyFlags & 0x2100500L) != 0L) {
            TextViewBindingAdapter.setText(phone, phoneText);
        }
        if ((dirtyFlags & 0x2120100L) != 0L) {
            TextViewBindingAdapter.setText(zip, zipFieldValue);
        }
        if ((dirtyFlags & 0x2100300L) != 0L) {
            TextViewBindingAdapter.setText(shippingAddressLine1, shippingAddressLine1Value);
        }
        if ((dirtyFlags & 0x2100101L) != 0L) {
            TextViewBindingAdapter.setText(shippingCity, shippingCityValue);
        }
        if ((dirtyFlags & 0x2100140L) != 0L) {
            TextViewBindingAdapter.setText(shippingAddressLine2, shippingAddressLine2Value);
        }
        if ((dirtyFlags & 0x2102100L) != 0L) {
            TextViewBindingAdapter.setText(shippingZip, shippingZipValue);
        }
        // A null reimbursementMethod shows UNSPECIFIED's resource, so the text is filled even
        // before a method is set.
        if ((dirtyFlags & 0x2300100L) != 0L) {
            reimbursementMethodText.setText(reimbursementMethodText.getResources().getString(
                    (reimbursementMethod == null ? ReimbursementMethod.UNSPECIFIED : reimbursementMethod).getResId()));
        }
        // The checkbox and the container visibility come from the same flag. When the user checks
        // the box, sameAsBillingListener writes it back and this block runs again with the new
        // value.
        if ((dirtyFlags & 0x2900100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sameAsBillingCheckBox, shippingAddressDifferent);
            shippingAddressContainer.setVisibility(shippingAddressVisibility);
        }
        // Uses the flags captured after the visibility bits were added, so the text and the
        // visibility of this view always change together.
        if (shippingAddressErrorFlags != 0L) {
            shippingAddressError.setText(shippingAddressErrorRes);
            shippingAddressError.setVisibility(shippingAddressErrorVisibility);
        }
        if ((dirtyFlags & 0x2100000L) != 0L) {
            addressSection.setVisibility(addressSectionVisibility);
        }
        if (addressErrorFlags != 0L) {
            addressError.setText(addressErrorRes);
            addressError.setVisibility(addressErrorVisibility);
        }
        // A 0 resource becomes null here; a non-zero one is boxed.
        if ((dirtyFlags & 0x2100120L) != 0L) {
            emailContainer.setError(shippingCityErrorRes != 0 ? Integer.valueOf(shippingCityErrorRes) : null);
        }
        if ((dirtyFlags & 0x3100100L) != 0L) {
            // Comparing first means that when a rebind follows the listener's own write-back, the
            // positions match and setSelection is not called again.
            if (shippingStateSpinner.getSelectedItemPosition() != shippingStateIndex) {
                shippingStateSpinner.setSelection(shippingStateIndex);
            }
        }
        if ((dirtyFlags & 0x2100110L) != 0L) {
            // 0 reaches ethnicityRow when shippingAddressLine2's validObservable reads false or
            // its mask is clear.
            ethnicityRow.setError(shippingAddressLine2ErrorRes);
        }
        if ((dirtyFlags & 0x2500100L) != 0L) {
            // Same guard as the other spinner, against re-selecting the position already shown.
            if (stateSpinner.getSelectedItemPosition() != stateIndex) {
                stateSpinner.setSelection(stateIndex);
            }
        }
        if ((dirtyFlags & 0x2100900L) != 0L) {
            // 0 reaches emailRow when shippingZip's validObservable reads false.
            emailRow.setError(shippingZipErrorRes);
        }
    }

    @Override
    public void setViewModel(profile.ProfileEditViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(31);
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
            mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                // Slot 8 is profileFields. fieldId 0 marks the whole object (0x100), and ids 39,
                // 46, 42 and 44 set bits 21, 22, 23 and 24. Any other property id returns false
                // and triggers no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else if (fieldId == 39) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                } else if (fieldId == 46) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                } else if (fieldId == 42) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                } else if (fieldId == 44) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    return false;
                }
                return true;
            case 9 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            default :
                return false;
        }
    }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                if (BR.viewModel == variableId) {
                        setViewModel((profile.ProfileEditViewModel) variable);
                } else {
                        return false;
                }
                return true;
        }
}

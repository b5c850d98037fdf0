/*
 * Binds the add-dependent screen's views to a DependentEditorViewModel and its DependentForm in
 * both directions. Text watchers and a checkbox listener copy user edits into the form.
 * onFieldChange turns change reports from up to 28 registered observables into bits of
 * pendingFieldFlags. executeBindings snapshots and clears those bits, re-reads only the values
 * whose masks are dirty, registers the observables it read, and pushes text, error resources and
 * visibility back to the views. The two buttons reach onItemClick through IndexedClickListener,
 * which copies address data from the view model's ProfileUser into the form; without a view model
 * every read falls back to null, false or empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.IndexedClickListener;
import app.core.DateFormats;
import app.core.FormBindings;
import app.dependent.details.DependentLabels;
import com.zenrador.fismobile.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.model.profile.GenderEnum;
import com.zenrador.fismobile.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import profile.DependentEditorViewModel;
import profile.DependentEditorViewModel.DependentForm;
import profile.DependentFormError;

/**
 * The binding is its own IndexedClickListener.Callback, so both button listeners built in the
 * constructor call back into onItemClick with their index. viewModel and the view references
 * handed to super are inherited rather than declared here.
 */
public class AddDependentBinding extends AddDependentBindingBase implements IndexedClickListener.Callback {

    /**
     * Inverse binding for the first address line. The text watcher attached in executeBindings
     * fires it; it reads the EditText's current content and stores it in
     * form.address.valueObservable. Each link of the chain viewModel, form, field, observable is
     * null-checked, so an edit made before setViewModel, or while any link is null, is dropped
     * rather than throwing. Setting the observable reports through registration slot 19, and the
     * next pass writes the same text back; TextViewBindingAdapter.setText leaves equal text alone,
     * so this does not loop.
     */
    public InverseBindingListener addressInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(addressInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.address;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk as addressInputListener, storing the second address line in form.address2; that
     * value observable is watched in slot 21, so the change comes back as bit 0x200000.
     */
    public InverseBindingListener address2InputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(address2Input);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.address2;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the city text in form.city.valueObservable; executeBindings watches that observable
     * in slot 10 (bit 0x400).
     */
    public InverseBindingListener cityInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(cityInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.city;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the first name in form.firstName.valueObservable, which executeBindings registers in
     * slot 15, so each keystroke marks bit 0x8000. Example: typing sets bit 0x8000; in the pass
     * the first-name text block (mask 0x81000a000) re-runs, while the first-name error block (mask
     * 0x810002001) does not.
     */
    public InverseBindingListener firstNameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(firstNameInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.firstName;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the initial in form.initial.valueObservable, which executeBindings watches in slot 18
     * (bit 0x40000).
     */
    public InverseBindingListener initialInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(initialInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.initial;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the last name in form.lastName.valueObservable, watched in slot 24 (bit 0x1000000).
     */
    public InverseBindingListener lastNameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(lastNameInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.lastName;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the checkbox state into the plain boolean form.shippingRequired. That field is not
     * observable by itself, so the listener calls notifyPropertyChanged(42) on the form. The form
     * is registered in slot 13, and onFieldChange maps property 42 to bit 0x200000000. The next
     * pass then re-runs the block that sets the checkbox and the visibility of
     * fullTimeStudentDetails. Without the notify call, the details section would keep its old
     * visibility until some other form change.
     */
    public InverseBindingListener fullTimeStudentCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = fullTimeStudentCheckBox.isChecked();
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    form.shippingRequired = checked;
                    form.notifyPropertyChanged(42);
                }
            }
        }
    };
    /**
     * Stores additionalInput's text in form.initial.valueObservable. executeBindings also reads
     * additionalInput's value from form.initial, through slot 16.
     */
    public InverseBindingListener additionalInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(additionalInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.initial;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the first shipping address line in form.shippingAddress.valueObservable, watched in
     * slot 25 (bit 0x2000000).
     */
    public InverseBindingListener shippingAddressInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingAddressInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.shippingAddress;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the second shipping address line in form.shippingAddress2.valueObservable, watched in
     * slot 14 (bit 0x4000).
     */
    public InverseBindingListener shippingAddress2InputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingAddress2Input);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.shippingAddress2;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the shipping city in form.shippingCity.valueObservable, watched in slot 1 (bit 0x2).
     */
    public InverseBindingListener shippingCityInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingCityInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.shippingCity;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the shipping zip in form.shippingZip.valueObservable, watched in slot 9 (bit 0x200).
     */
    public InverseBindingListener shippingZipInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingZipInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.shippingZip;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the SSN text in form.ssn.valueObservable, watched in slot 12 (bit 0x1000).
     */
    public InverseBindingListener ssnInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ssnInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.ssn;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the zip text in form.zip.valueObservable, watched in slot 20 (bit 0x100000).
     */
    public InverseBindingListener zipFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(zipField);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentForm form = viewModel.form;
                if (form != null) {
                    FormBindings<String> field = form.zip;
                    if (field != null) {
                        ObservableField<String> value = field.valueObservable;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };

    /**
     * Dirty bits for the next executeBindings pass. Bits 0 to 27 match the registration slots used
     * in onFieldChange. Bit 28 marks a new view model, bits 29 to 34 mark individual form
     * properties, and bit 35 (0x800000000) is the full-invalidate bit. Nothing outside
     * executeBindings sets bits above 35; that method ORs them into its local copy to record which
     * side of each error test it took. The field starts at -1, but the constructor's invalidateAll
     * replaces it before any pass.
     */
    public long pendingFieldFlags = -1L;
    /**
     * Overflow word for branch bits that no longer fit in the local copy of pendingFieldFlags. Bit
     * 0 or 1 records a false or true first-name result, and bit 2 or 3 records whether the
     * shipping address error text is hidden or shown. Only executeBindings' local copy gains these
     * bits. The stored field is reset to 0 by invalidateAll and by every pass, and
     * hasPendingBindings checks it together with pendingFieldFlags.
     */
    public long pendingFieldFlagsHigh = -1L;

    /**
     * Views used only by this class's own bindings. The constructor takes them from fixed slots of
     * the mapped array and clears their tags.
     */
    public final TextView birthDateText;
    public final TextView genderText;
    public final TextView fullTimeStudentText;
    public final Button nextButton;
    public final TextView addressErrorText;
    public final HorizontalLabeledContainerView stateInput;
    public final TextView relationshipText;
    public final CheckBox fullTimeStudentCheckBox;
    public final LinearLayout fullTimeStudentDetails;
    public final Button backButton;
    public final TextView shippingInfoText;
    public final HorizontalLabeledContainerView shippingStateInput;
    public final TextView shippingStateText;
    public final HorizontalLabeledContainerView zipInput;
    public final TextView zipText;

    /**
     * Built once in the constructor and attached on the full-invalidate pass. nextButton receives
     * index 1 and backButton index 2, which onItemClick switches on.
     */
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener backClickListener;

    /**
     * Maps ids of views with no binding expressions to slots 39 to 48 of the array built by
     * mapBindings, so the constructor can pass them to the base class. Views with expressions fill
     * slots 0 to 38 through their layout tags.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.scroll_view, 39);
        VIEW_INDEXES.put(R.id.relationship, 40);
        VIEW_INDEXES.put(R.id.add_dependent_birth_date_text, 41);
        VIEW_INDEXES.put(R.id.gender, 42);
        VIEW_INDEXES.put(R.id.full_time_student, 43);
        VIEW_INDEXES.put(R.id.address_wrapper, 44);
        VIEW_INDEXES.put(R.id.state, 45);
        VIEW_INDEXES.put(R.id.shipping_address_wrapper, 46);
        VIEW_INDEXES.put(R.id.shippingState, 47);
        VIEW_INDEXES.put(R.id.add_dependent_button_next, 48);
    }

    /**
     * mapBindings walks the inflated view tree once and returns a 49-slot array: the 39 tagged
     * views plus the 10 listed in VIEW_INDEXES.
     */
    public AddDependentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 49, null, VIEW_INDEXES));
    }

    /**
     * Casts each slot to its concrete view type. The 28 passed to super is the number of
     * observable registration slots the base keeps, matching indices 0 to 27 used with
     * updateRegistration and onFieldChange.
     */
    private AddDependentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 28,
                (HorizontalLabeledContainerView) bindings[9],
                (ArrowedContainerView) bindings[41],
                (Button) bindings[48],
                (EditProfileInputRow) bindings[11],
                (EditText) bindings[18],
                (EditText) bindings[19],
                (LinearLayout) bindings[44],
                (EditText) bindings[22],
                (EditProfileInputRow) bindings[21],
                (EditText) bindings[2],
                (EditProfileInputRow) bindings[1],
                (ArrowedContainerView) bindings[43],
                (ArrowedContainerView) bindings[42],
                (EditText) bindings[4],
                (EditProfileInputRow) bindings[3],
                (EditText) bindings[6],
                (EditProfileInputRow) bindings[5],
                (EditText) bindings[16],
                (EditProfileInputRow) bindings[15],
                (ArrowedContainerView) bindings[40],
                (ScrollView) bindings[39],
                (EditText) bindings[30],
                (EditText) bindings[31],
                (LinearLayout) bindings[46],
                (EditText) bindings[34],
                (EditProfileInputRow) bindings[33],
                (ArrowedContainerView) bindings[47],
                (EditText) bindings[38],
                (EditProfileInputRow) bindings[37],
                (EditText) bindings[12],
                (ArrowedContainerView) bindings[45],
                (EditText) bindings[26],
                (EditProfileInputRow) bindings[25]
        );

        // Each tagged view's marker tag is cleared once its reference has been taken. The root
        // instead gets R.id.dataBinding pointing at this binding, further down.
        this.birthDateRow.setTag(null);
        this.ssnRow.setTag(null);
        this.addressInput.setTag(null);
        this.address2Input.setTag(null);
        this.cityInput.setTag(null);
        this.cityRow.setTag(null);
        this.firstNameInput.setTag(null);
        this.firstNameRow.setTag(null);
        this.initialInput.setTag(null);
        this.initialRow.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameRow.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // The final fields declared in this class must be assigned here. Each comes from the slot
        // the layout gave its view, for example slot 10 for birthDateText.
        this.birthDateText = (TextView) bindings[10];
        this.birthDateText.setTag(null);
        this.genderText = (TextView) bindings[13];
        this.genderText.setTag(null);
        this.fullTimeStudentText = (TextView) bindings[14];
        this.fullTimeStudentText.setTag(null);
        this.nextButton = (Button) bindings[17];
        this.nextButton.setTag(null);
        this.addressErrorText = (TextView) bindings[20];
        this.addressErrorText.setTag(null);
        this.stateInput = (HorizontalLabeledContainerView) bindings[23];
        this.stateInput.setTag(null);
        this.relationshipText = (TextView) bindings[24];
        this.relationshipText.setTag(null);
        this.fullTimeStudentCheckBox = (CheckBox) bindings[27];
        this.fullTimeStudentCheckBox.setTag(null);
        this.fullTimeStudentDetails = (LinearLayout) bindings[28];
        this.fullTimeStudentDetails.setTag(null);
        this.backButton = (Button) bindings[29];
        this.backButton.setTag(null);
        this.shippingInfoText = (TextView) bindings[32];
        this.shippingInfoText.setTag(null);
        this.shippingStateInput = (HorizontalLabeledContainerView) bindings[35];
        this.shippingStateInput.setTag(null);
        this.shippingStateText = (TextView) bindings[36];
        this.shippingStateText.setTag(null);
        this.zipInput = (HorizontalLabeledContainerView) bindings[7];
        this.zipInput.setTag(null);
        this.zipText = (TextView) bindings[8];
        this.zipText.setTag(null);
        this.additionalInput.setTag(null);
        this.additionalRow.setTag(null);
        this.shippingAddressInput.setTag(null);
        this.shippingAddress2Input.setTag(null);
        this.shippingCityInput.setTag(null);
        this.shippingCityRow.setTag(null);
        this.shippingZipInput.setTag(null);
        this.shippingZipRow.setTag(null);
        this.ssnInput.setTag(null);
        this.zipField.setTag(null);
        this.zipRow.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // return this instance for the same root view rather than binding it again.
        view.setTag(R.id.dataBinding, this);

        this.nextClickListener = new IndexedClickListener(this, 1);
        this.backClickListener = new IndexedClickListener(this, 2);

        // Sets only the full-invalidate bit and schedules a pass. The first executeBindings run
        // therefore executes every block, attaches the listeners and registers the observables;
        // until it runs, no observable is watched.
        invalidateAll();
    }

    /**
     * Called by the base class when an observable registered in slot index reports a change to
     * property field. Field 0 is the data binding library's all-properties id, so setting a plain
     * ObservableField, ObservableBoolean or ObservableList arrives as field 0. Each handled case
     * ORs one bit into pendingFieldFlags under the lock executeBindings uses, then returns true so
     * the base class schedules a rebind. A false return means the change is ignored.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        // Slot numbers here must match the updateRegistration calls in executeBindings. For
        // example, slot 15 is the first-name text, and slot 0 is the observable returned by the
        // first-name field's getValidObservable.
        switch (index) {
            case 0: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000001L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000002L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000004L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000008L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableList observable = (ObservableList) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000010L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000020L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000040L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000080L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000000800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000001000L;
                    }
                    return true;
                }
                return false;
            }
            // Slot 13 is the form itself. Besides a whole-form change, six property ids map to
            // bits 29 to 34. These cover plain form values announced with notifyPropertyChanged,
            // such as 45 after onItemClick sets form.state and 42 after the checkbox listener sets
            // shippingRequired.
            case 13: {
                DependentForm form = (DependentForm) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000002000L;
                    }
                    return true;
                }
                // Properties 7, 6 and 5 set bits 29, 30 and 31. These bits belong to the masks for
                // the relationship label, the gender label and the yes/no label built from
                // hasRelationship.
                if (field == 7) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000020000000L;
                    }
                    return true;
                }
                if (field == 6) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000040000000L;
                    }
                    return true;
                }
                if (field == 5) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000080000000L;
                    }
                    return true;
                }
                // Property 45 sets bit 32, which is part of mask 0x910002000 guarding the
                // state-name lookup and its text write.
                if (field == 45) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000100000000L;
                    }
                    return true;
                }
                // Property 42 sets bit 33, part of mask 0xa10002000. That mask recomputes the
                // checkbox state and the visibility of fullTimeStudentDetails.
                if (field == 42) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000200000000L;
                    }
                    return true;
                }
                // Property 43 sets bit 34, part of mask 0xc10002000. That mask re-reads
                // getShippingState and rewrites shippingStateText.
                if (field == 43) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000400000000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000004000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000008000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000010000L;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000020000L;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000040000L;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000080000L;
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000100000L;
                    }
                    return true;
                }
                return false;
            }
            case 21: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000200000L;
                    }
                    return true;
                }
                return false;
            }
            case 22: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000400000L;
                    }
                    return true;
                }
                return false;
            }
            case 23: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000000800000L;
                    }
                    return true;
                }
                return false;
            }
            case 24: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000001000000L;
                    }
                    return true;
                }
                return false;
            }
            case 25: {
                ObservableField observable = (ObservableField) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000002000000L;
                    }
                    return true;
                }
                return false;
            }
            case 26: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000004000000L;
                    }
                    return true;
                }
                return false;
            }
            case 27: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (field == 0) {
                    synchronized (this) {
                        pendingFieldFlags |= 0x0000000008000000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Unlisted slots fall through to here, so an observable in any other slot never triggers a
        // rebind.
        return false;
    }

    /**
     * Receives clicks routed by IndexedClickListener: index 1 comes from nextButton and index 2
     * from backButton. Any other index does nothing.
     */
    @Override
    public final void onItemClick(int index, View view) {
        switch (index) {
            case 1: {
                // Copies the user's own address into the dependent's address fields.
                DependentEditorViewModel viewModel = this.viewModel;
                // A null view model makes the click a no-op. The profile is re-checked before
                // every read, and each missing value becomes an empty string, so the form fields
                // are cleared rather than keeping old text.
                if (viewModel != null) {
                    String addressLine1 = viewModel.profileUser != null ? viewModel.profileUser.getAddressLine1() : null;
                    // Setting each valueObservable reports through its registered slot, so the
                    // next executeBindings pass refreshes the matching inputs with no further call
                    // here.
                    viewModel.form.address.valueObservable.set(addressLine1 != null ? addressLine1 : "");
                    String addressLine2 = viewModel.profileUser != null ? viewModel.profileUser.getAddressLine2() : null;
                    viewModel.form.address2.valueObservable.set(addressLine2 != null ? addressLine2 : "");
                    String city = viewModel.profileUser != null ? viewModel.profileUser.getCity() : null;
                    viewModel.form.city.valueObservable.set(city != null ? city : "");
                    DependentForm form = viewModel.form;
                    String state = viewModel.profileUser != null ? viewModel.profileUser.getState() : null;
                    // form.state is a plain field, not an observable. The explicit
                    // notifyPropertyChanged(45) is what makes the state-name text update, through
                    // slot 13 and bit 32.
                    form.state = state != null ? state : "";
                    form.notifyPropertyChanged(45);
                    String zip = viewModel.profileUser != null ? viewModel.profileUser.getZip() : null;
                    viewModel.form.zip.valueObservable.set(zip != null ? zip : "");
                    // After the address fields are filled, the view model's onSubmit callback runs
                    // if one is set; a null callback is skipped.
                    Function0<Unit> onAddressCopied = viewModel.onSubmit;
                    if (onAddressCopied != null) {
                        onAddressCopied.invoke();
                    }
                }
                return;
            }
            case 2: {
                // Copies the user's shipping address (or the billing one when they are the same) into the shipping fields.
                DependentEditorViewModel viewModel = this.viewModel;
                // With no profile, the condition below is false and the else branch runs. Every
                // getter there is guarded, so all shipping fields are set to empty strings.
                if (viewModel != null) {
                    ProfileUser profileUser = viewModel.profileUser;
                    // The shipping getters are read only when the profile reports that its
                    // shipping address differs from billing. Otherwise the billing address values
                    // are copied into the shipping fields.
                    if (profileUser != null && !profileUser.isShippingAddressSameAsBilling()) {
                        String line1 = viewModel.profileUser != null ? viewModel.profileUser.getShippingAddressLine1() : null;
                        viewModel.form.shippingAddress.valueObservable.set(line1 != null ? line1 : "");
                        String line2 = viewModel.profileUser != null ? viewModel.profileUser.getShippingAddressLine2() : null;
                        viewModel.form.shippingAddress2.valueObservable.set(line2 != null ? line2 : "");
                        String city = viewModel.profileUser != null ? viewModel.profileUser.getShippingAddressCity() : null;
                        viewModel.form.shippingCity.valueObservable.set(city != null ? city : "");
                        String state = viewModel.profileUser != null ? viewModel.profileUser.getShippingAddressState() : null;
                        viewModel.form.setShippingState(state != null ? state : "");
                        String zip = viewModel.profileUser != null ? viewModel.profileUser.getShippingAddressZip() : null;
                        viewModel.form.shippingZip.valueObservable.set(zip != null ? zip : "");
                    } else {
                        String line1 = viewModel.profileUser != null ? viewModel.profileUser.getAddressLine1() : null;
                        viewModel.form.shippingAddress.valueObservable.set(line1 != null ? line1 : "");
                        String line2 = viewModel.profileUser != null ? viewModel.profileUser.getAddressLine2() : null;
                        viewModel.form.shippingAddress2.valueObservable.set(line2 != null ? line2 : "");
                        String city = viewModel.profileUser != null ? viewModel.profileUser.getCity() : null;
                        viewModel.form.shippingCity.valueObservable.set(city != null ? city : "");
                        String state = viewModel.profileUser != null ? viewModel.profileUser.getState() : null;
                        viewModel.form.setShippingState(state != null ? state : "");
                        String zip = viewModel.profileUser != null ? viewModel.profileUser.getZip() : null;
                        viewModel.form.shippingZip.valueObservable.set(zip != null ? zip : "");
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the view model and sets bit 28, so every guard whose mask contains 0x10000000
     * re-runs. It then notifies observers of property 31 and schedules a pass. null is accepted:
     * the next pass reads null, false and empty defaults, and updateRegistration with null drops
     * the old observables.
     */
    @Override
    public void setViewModel(DependentEditorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFieldFlags |= 0x0000000010000000L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    /**
     * Applies all pending changes in one pass, in three stages. First it reads the values whose
     * masks meet the dirty bits, registering each observable it reads so later changes mark the
     * right bit. Next it derives error resources and visibilities. Last it writes only to views
     * whose masks are dirty. Mask 0x810002000 (full invalidate, new view model, whole form) is
     * part of almost every guard, so any of those three events refreshes every form-driven view.
     */
    @Override
    public void executeBindings() {
        long flags;
        long highFlags;
        // The flags are copied and cleared under the lock. A change reported during this pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            flags = pendingFieldFlags;
            pendingFieldFlags = 0L;
            highFlags = pendingFieldFlagsHigh;
            pendingFieldFlagsHigh = 0L;
        }

        // Read once into a local, so this pass works on a single reference even if setViewModel
        // runs meanwhile.
        DependentEditorViewModel viewModel = this.viewModel;

        // Defaults used when a value is not re-read in this pass or its source is null: false for
        // errors, null for text and VISIBLE for the shipping details.
        boolean birthDateEmpty = false;
        boolean relationshipEmpty = false;
        boolean shippingStateEmpty = false;
        boolean stateEmpty = false;
        boolean required = false;
        DependentForm form = null;
        boolean separateShipping = false;
        int shippingDetailsVisibility = View.VISIBLE;
        boolean firstNameError = false;
        String firstNameValue = null;
        boolean additionalError = false;
        String additionalValue = null;
        boolean shippingAddressError = false;
        String shippingAddressValue = null;
        String birthDate = null;
        boolean shippingZipError = false;
        String shippingZipValue = null;
        String shippingStateName = null;
        boolean initialError = false;
        String initialValue = null;
        String fullTimeStudentLabel = null;
        boolean addressError = false;
        String addressValue = null;
        String relationshipLabel = null;
        String stateName = null;
        String cityValue = null;
        boolean cityError = false;
        String genderLabel = null;
        boolean ssnError = false;
        String ssnValue = null;
        FormBindings<String> shippingAddress2Field = null;
        String shippingAddress2Value = null;
        FormBindings<String> address2Field = null;
        String address2Value = null;
        boolean zipError = false;
        String zipValue = null;
        boolean lastNameError = false;
        String lastNameValue = null;
        String shippingCityValue = null;
        boolean shippingCityError = false;

        // 0xfffffffff covers bits 0 to 35, every bit that can be set outside this method, so
        // derived bits alone never start the reads.
        if ((flags & 0xfffffffffL) != 0L) {
            // The error list is re-read when it changes (bit 4), on full invalidate or with a new
            // view model. Registering it in slot 4 means later additions or removals set bit 4.
            // That bit also drives the four indicator writes further down that use the same mask.
            if ((flags & 0x810000010L) != 0L) {
                ObservableList<DependentFormError> errors = viewModel != null ? viewModel.errorFields : null;
                updateRegistration(4, errors);
                if (errors != null) {
                    birthDateEmpty = errors.contains(DependentFormError.BIRTH_DATE_EMPTY);
                    relationshipEmpty = errors.contains(DependentFormError.RELATIONSHIP_EMPTY);
                    shippingStateEmpty = errors.contains(DependentFormError.SHIPPING_STATE_EMPTY);
                    stateEmpty = errors.contains(DependentFormError.STATE_EMPTY);
                }
            }
            // 0xfffffffef is every outside bit except bit 4, so a change to the error list alone
            // skips re-reading the form. Any other change fetches the form through getForm and
            // registers it in slot 13, which keeps property reports from the current form reaching
            // onFieldChange.
            if ((flags & 0xfffffffefL) != 0L) {
                form = viewModel != null ? viewModel.getForm() : null;
                updateRegistration(13, form);

                // shippingRequired is a plain value, so this block depends on whole-form changes
                // and property 42. The result is recorded as bit 39 for true or bit 38 for false.
                // Example: a checked box gives separateShipping true and VISIBLE details, and sets
                // 0x8000000000.
                if ((flags & 0xa10002000L) != 0L) {
                    separateShipping = form != null ? form.shippingRequired : false;
                    flags |= separateShipping ? 549755813888L : 274877906944L;
                    shippingDetailsVisibility = separateShipping ? View.VISIBLE : View.GONE;
                }

                // First-name reads are split in two. The getValidObservable observable is re-read
                // when slot 0 or the form changes, and the text when slot 15 or the form changes.
                // The local flags have no free bits left, so the result goes into highFlags: bit 1
                // for true, bit 0 for false. firstNameErrorRes later tests highFlags & 2.
                if ((flags & 0x81000a001L) != 0L) {
                    FormBindings<String> firstNameField = form != null ? form.firstName : null;
                    if ((flags & 0x810002001L) != 0L) {
                        ObservableBoolean errorObservable = firstNameField != null ? firstNameField.getValidObservable() : null;
                        updateRegistration(0, errorObservable);
                        firstNameError = errorObservable != null ? errorObservable.get() : false;
                        highFlags |= firstNameError ? 2L : 1L;
                    }
                    if ((flags & 0x81000a000L) != 0L) {
                        ObservableField<String> valueObservable = firstNameField != null ? firstNameField.getValueObservable() : null;
                        updateRegistration(15, valueObservable);
                        firstNameValue = valueObservable != null ? valueObservable.get() : null;
                    }
                }

                // Values for additionalInput come from form.initial, registered here in slots 5
                // and 16. initialInput registers observables of the same field in slots 2 and 18,
                // so one change to that field marks two bits.
                if ((flags & 0x810012020L) != 0L) {
                    FormBindings<String> additionalField = form != null ? form.initial : null;
                    if ((flags & 0x810002020L) != 0L) {
                        ObservableBoolean errorObservable = additionalField != null ? additionalField.getValidObservable() : null;
                        updateRegistration(5, errorObservable);
                        additionalError = errorObservable != null ? errorObservable.get() : false;
                        // Bit 61 marks a true result and bit 60 a false one. additionalErrorRes
                        // below fetches a message only when bit 61 is set.
                        flags |= additionalError ? 2305843009213693952L : 1152921504606846976L;
                    }
                    if ((flags & 0x810012000L) != 0L) {
                        ObservableField<String> valueObservable = additionalField != null ? additionalField.getValueObservable() : null;
                        updateRegistration(16, valueObservable);
                        additionalValue = valueObservable != null ? valueObservable.get() : null;
                    }
                }

                if ((flags & 0x812802008L) != 0L) {
                    FormBindings<String> shippingAddressField = form != null ? form.shippingAddress : null;
                    if ((flags & 0x810802008L) != 0L) {
                        ObservableBoolean errorObservable = shippingAddressField != null ? shippingAddressField.getValidObservable() : null;
                        updateRegistration(3, errorObservable);
                        shippingAddressError = errorObservable != null ? errorObservable.get() : false;
                        flags |= shippingAddressError ? 144115188075855872L : 72057594037927936L;
                    }
                    if ((flags & 0x812002000L) != 0L) {
                        ObservableField<String> valueObservable = shippingAddressField != null ? shippingAddressField.getValueObservable() : null;
                        updateRegistration(25, valueObservable);
                        shippingAddressValue = valueObservable != null ? valueObservable.get() : null;
                    }
                }

                // birthDate is a plain form value, so it is formatted only on whole-form,
                // view-model or full-invalidate changes. With a null form the text stays null.
                if ((flags & 0x810002000L) != 0L && form != null) {
                    birthDate = DateFormats.formatDate(form.birthDate);
                }

                // Shipping zip: a true result sets bit 37 (0x2000000000), which
                // shippingZipErrorRes tests before calling form.shippingZipError(); a false result
                // sets bit 36.
                if ((flags & 0x810002280L) != 0L) {
                    FormBindings<String> shippingZipField = form != null ? form.shippingZip : null;
                    if ((flags & 0x810002080L) != 0L) {
                        ObservableBoolean errorObservable = shippingZipField != null ? shippingZipField.getValidObservable() : null;
                        updateRegistration(7, errorObservable);
                        shippingZipError = errorObservable != null ? errorObservable.get() : false;
                        flags |= shippingZipError ? 0x2000000000L : 0x1000000000L;
                    }
                    if ((flags & 0x810002200L) != 0L) {
                        ObservableField<String> valueObservable = shippingZipField != null ? shippingZipField.getValueObservable() : null;
                        updateRegistration(9, valueObservable);
                        shippingZipValue = valueObservable != null ? valueObservable.get() : null;
                    }
                }

                // The shipping state code becomes a display name through DependentLabels, using
                // the root view's context. Property 43 (bit 34) re-triggers this lookup.
                if ((flags & 0xc10002000L) != 0L) {
                    String shippingState = form != null ? form.getShippingState() : null;
                    shippingStateName = DependentLabels.getStateName(getRoot().getContext(), shippingState);
                }

                // The initial field is read through getInitial(). A true result from its
                // observable sets bit 41 and a false one bit 40; initialErrorRes tests bit 41.
                if ((flags & 0x810042004L) != 0L) {
                    FormBindings<String> initialField = form != null ? form.getInitial() : null;
                    if ((flags & 0x810002004L) != 0L) {
                        ObservableBoolean errorObservable = initialField != null ? initialField.getValidObservable() : null;
                        updateRegistration(2, errorObservable);
                        initialError = errorObservable != null ? errorObservable.get() : false;
                        flags |= initialError ? 2199023255552L : 1099511627776L;
                    }
                    if ((flags & 0x810042000L) != 0L) {
                        ObservableField<String> valueObservable = initialField != null ? initialField.getValueObservable() : null;
                        updateRegistration(18, valueObservable);
                        initialValue = valueObservable != null ? valueObservable.get() : null;
                    }
                }

                // fullTimeStudentText's label comes from form.hasRelationship through
                // DependentLabels.getYesNoLabel. Property 5 (bit 31) refreshes it.
                if ((flags & 0x890002000L) != 0L) {
                    boolean fullTimeStudent = form != null ? form.hasRelationship : false;
                    fullTimeStudentLabel = DependentLabels.getYesNoLabel(getRoot().getContext(), fullTimeStudent);
                }

                if ((flags & 0x818082040L) != 0L) {
                    FormBindings<String> addressField = form != null ? form.address : null;
                    if ((flags & 0x818002040L) != 0L) {
                        ObservableBoolean errorObservable = addressField != null ? addressField.getValidObservable() : null;
                        updateRegistration(6, errorObservable);
                        addressError = errorObservable != null ? errorObservable.get() : false;
                        flags |= addressError ? Long.MIN_VALUE : 4611686018427387904L;
                    }
                    if ((flags & 0x810082000L) != 0L) {
                        ObservableField<String> valueObservable = addressField != null ? addressField.getValueObservable() : null;
                        updateRegistration(19, valueObservable);
                        addressValue = valueObservable != null ? valueObservable.get() : null;
                    }
                }

                // The relationship enum is turned into a label with the root context. Property 7
                // (bit 29) refreshes it.
                if ((flags & 0x830002000L) != 0L) {
                    EmployeeRelationEnum relationship = form != null ? form.getRelationship() : null;
                    relationshipLabel = DependentLabels.getRelationLabel(getRoot().getContext(), relationship);
                }

                // The state name comes from form.getState() and is refreshed by property 45 (bit
                // 32), which onItemClick fires after copying the profile's state.
                if ((flags & 0x910002000L) != 0L) {
                    String state = form != null ? form.getState() : null;
                    stateName = DependentLabels.getStateName(getRoot().getContext(), state);
                }

                // City text (slot 10) and the city's getValidObservable observable (slot 26) are
                // re-read on separate masks. A true result sets bit 43, which cityErrorRes tests.
                if ((flags & 0x814002400L) != 0L) {
                    FormBindings<String> cityField = form != null ? form.city : null;
                    if ((flags & 0x810002400L) != 0L) {
                        ObservableField<String> valueObservable = cityField != null ? cityField.getValueObservable() : null;
                        updateRegistration(10, valueObservable);
                        cityValue = valueObservable != null ? valueObservable.get() : null;
                    }
                    if ((flags & 0x814002000L) != 0L) {
                        ObservableBoolean errorObservable = cityField != null ? cityField.getValidObservable() : null;
                        updateRegistration(26, errorObservable);
                        cityError = errorObservable != null ? errorObservable.get() : false;
                        flags |= cityError ? 0x80000000000L : 0x40000000000L;
                    }
                }

                // The gender enum is turned into a label. Property 6 (bit 30) refreshes it.
                if ((flags & 0x850002000L) != 0L) {
                    GenderEnum gender = form != null ? form.getGender() : null;
                    genderLabel = DependentLabels.getGenderLabel(getRoot().getContext(), gender);
                }

                // SSN: the observable sits in slot 11 and the text in slot 12. A true result sets
                // bit 51, which ssnErrorRes tests.
                if ((flags & 0x810003800L) != 0L) {
                    FormBindings<String> ssnField = form != null ? form.ssn : null;
                    if ((flags & 0x810002800L) != 0L) {
                        ObservableBoolean errorObservable = ssnField != null ? ssnField.getValidObservable() : null;
                        updateRegistration(11, errorObservable);
                        ssnError = errorObservable != null ? errorObservable.get() : false;
                        flags |= ssnError ? 2251799813685248L : 1125899906842624L;
                    }
                    if ((flags & 0x810003000L) != 0L) {
                        ObservableField<String> valueObservable = ssnField != null ? ssnField.getValueObservable() : null;
                        updateRegistration(12, valueObservable);
                        ssnValue = valueObservable != null ? valueObservable.get() : null;
                    }
                }

                if ((flags & 0x810006000L) != 0L) {
                    shippingAddress2Field = form != null ? form.shippingAddress2 : null;
                    ObservableField<String> valueObservable = shippingAddress2Field != null ? shippingAddress2Field.getValueObservable() : null;
                    updateRegistration(14, valueObservable);
                    shippingAddress2Value = valueObservable != null ? valueObservable.get() : null;
                }

                if ((flags & 0x810202000L) != 0L) {
                    address2Field = form != null ? form.address2 : null;
                    ObservableField<String> valueObservable = address2Field != null ? address2Field.getValueObservable() : null;
                    updateRegistration(21, valueObservable);
                    address2Value = valueObservable != null ? valueObservable.get() : null;
                }

                // Zip: the observable sits in slot 17 and the text in slot 20. A true result sets
                // bit 47, which zipErrorRes tests.
                if ((flags & 0x810122000L) != 0L) {
                    FormBindings<String> zipBinding = form != null ? form.zip : null;
                    if ((flags & 0x810022000L) != 0L) {
                        ObservableBoolean errorObservable = zipBinding != null ? zipBinding.getValidObservable() : null;
                        updateRegistration(17, errorObservable);
                        zipError = errorObservable != null ? errorObservable.get() : false;
                        flags |= zipError ? 140737488355328L : 70368744177664L;
                    }
                    if ((flags & 0x810102000L) != 0L) {
                        ObservableField<String> valueObservable = zipBinding != null ? zipBinding.getValueObservable() : null;
                        updateRegistration(20, valueObservable);
                        zipValue = valueObservable != null ? valueObservable.get() : null;
                    }
                }

                // Last name: the observable sits in slot 22 and the text in slot 24. A true result
                // sets bit 55, which lastNameErrorRes tests.
                if ((flags & 0x811402000L) != 0L) {
                    FormBindings<String> lastNameField = form != null ? form.lastName : null;
                    if ((flags & 0x810402000L) != 0L) {
                        ObservableBoolean errorObservable = lastNameField != null ? lastNameField.getValidObservable() : null;
                        updateRegistration(22, errorObservable);
                        lastNameError = errorObservable != null ? errorObservable.get() : false;
                        flags |= lastNameError ? 0x80000000000000L : 0x40000000000000L;
                    }
                    if ((flags & 0x811002000L) != 0L) {
                        ObservableField<String> valueObservable = lastNameField != null ? lastNameField.getValueObservable() : null;
                        updateRegistration(24, valueObservable);
                        lastNameValue = valueObservable != null ? valueObservable.get() : null;
                    }
                }

                // Shipping city: the text sits in slot 1 and the observable in slot 8. A true
                // result sets bit 45 (0x200000000000), which shippingCityErrorRes tests.
                if ((flags & 0x810002102L) != 0L) {
                    FormBindings<String> shippingCityField = form != null ? form.shippingCity : null;
                    if ((flags & 0x810002002L) != 0L) {
                        ObservableField<String> valueObservable = shippingCityField != null ? shippingCityField.getValueObservable() : null;
                        updateRegistration(1, valueObservable);
                        shippingCityValue = valueObservable != null ? valueObservable.get() : null;
                    }
                    if ((flags & 0x810002100L) != 0L) {
                        ObservableBoolean errorObservable = shippingCityField != null ? shippingCityField.getValidObservable() : null;
                        updateRegistration(8, errorObservable);
                        shippingCityError = errorObservable != null ? errorObservable.get() : false;
                        flags |= shippingCityError ? 35184372088832L : 17592186044416L;
                    }
                }
            }
            // isDependentDobSsnRequired is a plain call, not observed. The required markers
            // therefore update only on full invalidate or a new view model.
            if ((flags & 0x810000000L) != 0L && viewModel != null) {
                required = viewModel.isDependentDobSsnRequired();
            }
        }

        // Each error resource is fetched from the form only when its true-branch bit is set, and
        // stays 0 otherwise.
        int firstNameErrorRes = (highFlags & 2L) != 0L && form != null ? form.firstNameError() : 0;
        int shippingZipErrorRes = (flags & 0x2000000000L) != 0L && form != null ? form.shippingZipError() : 0;
        int lastNameErrorRes = (flags & 0x80000000000000L) != 0L && form != null ? form.lastNameError() : 0;
        int cityErrorRes = (flags & 0x80000000000L) != 0L && form != null ? form.cityError() : 0;
        int shippingCityErrorRes = (flags & 0x200000000000L) != 0L && form != null ? form.shippingCityError() : 0;

        boolean shippingAddress2Error = false;
        if ((flags & 0x100000000000000L) != 0L) {
            if (form != null) {
                shippingAddress2Field = form.shippingAddress2;
            }
            ObservableBoolean errorObservable = shippingAddress2Field != null ? shippingAddress2Field.getValidObservable() : null;
            updateRegistration(23, errorObservable);
            shippingAddress2Error = errorObservable != null ? errorObservable.get() : false;
        }

        boolean address2Error = false;
        if ((flags & 0x4000000000000000L) != 0L) {
            if (form != null) {
                address2Field = form.address2;
            }
            ObservableBoolean errorObservable = address2Field != null ? address2Field.getValidObservable() : null;
            updateRegistration(27, errorObservable);
            address2Error = errorObservable != null ? errorObservable.get() : false;
        }

        // additionalErrorRes and initialErrorRes both come from form.initialError(), gated by bits
        // 61 and 41 respectively.
        int additionalErrorRes = (flags & 0x2000000000000000L) != 0L && form != null ? form.initialError() : 0;
        int zipErrorRes = (flags & 0x800000000000L) != 0L && form != null ? form.zipError() : 0;
        int initialErrorRes = (flags & 0x20000000000L) != 0L && form != null ? form.initialError() : 0;
        int ssnErrorRes = (flags & 0x8000000000000L) != 0L && form != null ? form.ssnError() : 0;

        // These resets zero an error resource whenever its field was not re-read in this pass or
        // reported false, so only a current true result reaches setError. Example: with only slot
        // 15 dirty, mask 0x810002080 is 0 and shippingZipErrorRes is forced to 0. shippingZipRow
        // is not written either, because its write uses the same mask.
        if ((flags & 0x810002080L) == 0L || !shippingZipError) {
            shippingZipErrorRes = 0;
        }
        if ((flags & 0x810002004L) == 0L || !initialError) {
            initialErrorRes = 0;
        }
        if ((flags & 0x814002000L) == 0L || !cityError) {
            cityErrorRes = 0;
        }
        if ((flags & 0x810002100L) == 0L || !shippingCityError) {
            shippingCityErrorRes = 0;
        }
        if ((flags & 0x810022000L) == 0L || !zipError) {
            zipErrorRes = 0;
        }
        if ((flags & 0x810002800L) == 0L || !ssnError) {
            ssnErrorRes = 0;
        }
        if ((flags & 0x810402000L) == 0L || !lastNameError) {
            lastNameErrorRes = 0;
        }

        // The shipping address error text is shown when either shipping address line has an error.
        int shippingAddressErrorVisibility = View.VISIBLE;
        boolean showShippingAddressError = false;
        if ((flags & 0x810802008L) != 0L) {
            showShippingAddressError = shippingAddressError || shippingAddress2Error;
            if (showShippingAddressError) {
                flags |= 0x2000000000000L;
                highFlags |= 8L;
            } else {
                flags |= 0x1000000000000L;
                highFlags |= 4L;
            }
            shippingAddressErrorVisibility = showShippingAddressError ? View.VISIBLE : View.GONE;
        }

        if ((flags & 0x810002020L) == 0L || !additionalError) {
            additionalErrorRes = 0;
        }

        // The address error text is shown when either address line has an error.
        int addressErrorVisibility = View.VISIBLE;
        // Combined result for both address lines, under mask 0x818002040, which includes slots 6
        // and 27. True sets bits 53 and 59; false sets bits 52 and 58.
        boolean showAddressError = false;
        if ((flags & 0x818002040L) != 0L) {
            showAddressError = addressError || address2Error;
            if (showAddressError) {
                flags = flags | 0x20000000000000L | 576460752303423488L;
            } else {
                flags = flags | 0x10000000000000L | 288230376151711744L;
            }
            addressErrorVisibility = showAddressError ? View.VISIBLE : View.GONE;
        }

        // Computed once and reused below as the guard for firstNameRow.setError.
        long firstNameErrorDirty = flags & 0x810002001L;
        if (firstNameErrorDirty == 0L || !firstNameError) {
            firstNameErrorRes = 0;
        }

        // addressErrorRes depends on bit 59, which is set only when the combined address result is
        // true. shippingAddressErrorRes depends on highFlags bit 3. Each message is therefore
        // fetched from the form only when its text is shown.
        int addressErrorRes = (flags & 0x800000000000000L) != 0L && form != null ? form.addressError() : 0;
        int shippingAddressErrorRes = (highFlags & 8L) != 0L && form != null ? form.shippingAddressError() : 0;

        // When the combined address result was computed and is false, the text becomes
        // R.string.empty and visibility becomes GONE. When it was not computed, the value stays 0,
        // but the view is not touched because the write below uses the same mask.
        long addressErrorDirty = flags & 0x818002040L;
        if (addressErrorDirty != 0L) {
            if (!showAddressError) {
                addressErrorRes = R.string.empty;
            }
        } else {
            addressErrorRes = 0;
        }

        // Same rule for the shipping address text: R.string.empty with GONE when the combined
        // result is false, and no write when its mask is clean.
        long shippingAddressErrorDirty = flags & 0x810802008L;
        if (shippingAddressErrorDirty != 0L) {
            if (!showShippingAddressError) {
                shippingAddressErrorRes = R.string.empty;
            }
        } else {
            shippingAddressErrorRes = 0;
        }

        // These indicators come straight from the error list: each is one contains check made in
        // the first block.
        if ((flags & 0x810000010L) != 0L) {
            this.birthDateRow.setErrorVisible(birthDateEmpty);
            this.stateInput.setErrorVisible(stateEmpty);
            this.shippingStateInput.setErrorVisible(shippingStateEmpty);
            this.zipInput.setErrorVisible(relationshipEmpty);
        }
        // One required flag drives both the birth date and SSN rows.
        if ((flags & 0x810000000L) != 0L) {
            this.birthDateRow.setRequired(required);
            this.ssnRow.setRequired(required);
        }
        if ((flags & 0x810002800L) != 0L) {
            this.ssnRow.setError(ssnErrorRes);
        }
        // Text goes through TextViewBindingAdapter.setText, which leaves the view alone when the
        // content is unchanged. Echoing back what the user just typed therefore does not re-fire
        // the watcher.
        if ((flags & 0x810082000L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, addressValue);
        }
        // Listeners are attached only on the full-invalidate pass (bit 35), which the
        // constructor's invalidateAll sets. They look up the view model when they fire, so a later
        // setViewModel needs no re-attachment.
        if ((flags & 0x800000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressInputListener);
            TextViewBindingAdapter.setTextWatcher(this.address2Input, null, null, null, address2InputListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityInputListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.initialInput, null, null, null, initialInputListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameInputListener);
            this.nextButton.setOnClickListener(nextClickListener);
            // setListeners installs the inverse listener as the checkbox's change callback, with
            // no separate user listener.
            CompoundButtonBindingAdapter.setListeners(this.fullTimeStudentCheckBox, null, fullTimeStudentCheckBoxListener);
            this.backButton.setOnClickListener(backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.additionalInput, null, null, null, additionalInputListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingAddressInput, null, null, null, shippingAddressInputListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingAddress2Input, null, null, null, shippingAddress2InputListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingCityInput, null, null, null, shippingCityInputListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingZipInput, null, null, null, shippingZipInputListener);
            TextViewBindingAdapter.setTextWatcher(this.ssnInput, null, null, null, ssnInputListener);
            TextViewBindingAdapter.setTextWatcher(this.zipField, null, null, null, zipFieldListener);
        }
        if ((flags & 0x810202000L) != 0L) {
            TextViewBindingAdapter.setText(this.address2Input, address2Value);
        }
        if ((flags & 0x810002400L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, cityValue);
        }
        if ((flags & 0x814002000L) != 0L) {
            this.cityRow.setError(cityErrorRes);
        }
        if ((flags & 0x81000a000L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, firstNameValue);
        }
        // Uses the guard computed earlier, which covers slot 0, the form, the view model and full
        // invalidate.
        if (firstNameErrorDirty != 0L) {
            this.firstNameRow.setError(firstNameErrorRes);
        }
        if ((flags & 0x810042000L) != 0L) {
            TextViewBindingAdapter.setText(this.initialInput, initialValue);
        }
        if ((flags & 0x810002004L) != 0L) {
            this.initialRow.setError(initialErrorRes);
        }
        if ((flags & 0x811002000L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, lastNameValue);
        }
        if ((flags & 0x810402000L) != 0L) {
            this.lastNameRow.setError(lastNameErrorRes);
        }
        if ((flags & 0x810002000L) != 0L) {
            TextViewBindingAdapter.setText(this.birthDateText, birthDate);
        }
        if ((flags & 0x850002000L) != 0L) {
            TextViewBindingAdapter.setText(this.genderText, genderLabel);
        }
        if ((flags & 0x890002000L) != 0L) {
            TextViewBindingAdapter.setText(this.fullTimeStudentText, fullTimeStudentLabel);
        }
        // The address error text gets its resource and its visibility in the same guarded write,
        // so the two always come from one pass.
        if (addressErrorDirty != 0L) {
            this.addressErrorText.setText(addressErrorRes);
            this.addressErrorText.setVisibility(addressErrorVisibility);
        }
        if ((flags & 0x910002000L) != 0L) {
            TextViewBindingAdapter.setText(this.relationshipText, stateName);
        }
        // The checkbox state and details visibility both come from shippingRequired.
        // CompoundButtonBindingAdapter.setChecked skips an unchanged value, so writing back what
        // the listener just stored does not fire it again.
        if ((flags & 0xa10002000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.fullTimeStudentCheckBox, separateShipping);
            this.fullTimeStudentDetails.setVisibility(shippingDetailsVisibility);
        }
        // Shipping address error text and its visibility, guarded by the shared mask the earlier
        // dirty check computed.
        if (shippingAddressErrorDirty != 0L) {
            this.shippingInfoText.setText(shippingAddressErrorRes);
            this.shippingInfoText.setVisibility(shippingAddressErrorVisibility);
        }
        if ((flags & 0xc10002000L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingStateText, shippingStateName);
        }
        if ((flags & 0x830002000L) != 0L) {
            TextViewBindingAdapter.setText(this.zipText, relationshipLabel);
        }
        if ((flags & 0x810012000L) != 0L) {
            TextViewBindingAdapter.setText(this.additionalInput, additionalValue);
        }
        if ((flags & 0x810002020L) != 0L) {
            this.additionalRow.setError(additionalErrorRes);
        }
        if ((flags & 0x812002000L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingAddressInput, shippingAddressValue);
        }
        if ((flags & 0x810006000L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingAddress2Input, shippingAddress2Value);
        }
        if ((flags & 0x810002002L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingCityInput, shippingCityValue);
        }
        if ((flags & 0x810002100L) != 0L) {
            this.shippingCityRow.setError(shippingCityErrorRes);
        }
        if ((flags & 0x810002200L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingZipInput, shippingZipValue);
        }
        if ((flags & 0x810002080L) != 0L) {
            this.shippingZipRow.setError(shippingZipErrorRes);
        }
        if ((flags & 0x810003000L) != 0L) {
            TextViewBindingAdapter.setText(this.ssnInput, ssnValue);
        }
        if ((flags & 0x810102000L) != 0L) {
            TextViewBindingAdapter.setText(this.zipField, zipValue);
        }
        // Last write of the pass: zipRow's error, guarded by the zip observable in slot 17 and the
        // shared form mask.
        if ((flags & 0x810022000L) != 0L) {
            this.zipRow.setError(zipErrorRes);
        }
    }

    /**
     * Reports pending work when either word has any bit set; both are read under the same lock the
     * other methods use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFieldFlags == 0L && pendingFieldFlagsHigh == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags, rather than ORing into them, with the single bit 35. That bit
            // appears in every mask guarding a read or a view write, so the next pass still
            // refreshes everything and attaches the listeners.
            pendingFieldFlags = 34359738368L;
            pendingFieldFlagsHigh = 0L;
        }
        // requestRebind schedules the pass rather than running executeBindings at once.
        requestRebind();
    }

        /**
         * Generic variable setter: only BR.viewModel is accepted, and the cast throws
         * ClassCastException for any other type. Returning false tells the caller the id is not a
         * variable of this layout.
         */
        @Override
        public boolean setVariable(int variableId, Object variable) {
                if (BR.viewModel == variableId) {
                        setViewModel((DependentEditorViewModel) variable);
                } else {
                        return false;
                }
                return true;
        }
}

/*
 * Binds the edit dependent form to a DependentEditViewModel's address form. Twenty-one views with
 * ids fill slots 1 to 21 around the root scroll view at slot 0; most go to the profile binding's
 * constructor, and the last two are kept as the state value texts. executeBindings observes the
 * current form in local field 0 and pairs each input with one of the form's fields once per form.
 * It refreshes the two state texts on any dirty bit, so a change to the form updates the state
 * rows but not the inputs.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.FormBindings;
import profile.DependentEditViewModel;

import app.databinding.EditProfileBinding;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

/**
 * Binds fragment_edit_dependent, the edit dependent form: the first commit's EditProfileBinding (its inputs, their rows and
 * containers, the save button) found by id, bound to a DependentEditViewModel. The scroll view is the root.
 */
public class EditDependentBinding extends EditProfileBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username_input, 1);
        sViewsWithIds.put(R.id.password_input, 2);
        sViewsWithIds.put(R.id.address_container, 3);
        sViewsWithIds.put(R.id.save_button, 4);
        sViewsWithIds.put(R.id.phone_input, 5);
        sViewsWithIds.put(R.id.phone_row, 6);
        sViewsWithIds.put(R.id.email_input, 7);
        sViewsWithIds.put(R.id.email_row, 8);
        sViewsWithIds.put(R.id.name_input, 9);
        sViewsWithIds.put(R.id.nickname_input, 10);
        sViewsWithIds.put(R.id.city_container, 11);
        sViewsWithIds.put(R.id.city_input, 12);
        sViewsWithIds.put(R.id.city_row, 13);
        sViewsWithIds.put(R.id.state_container, 14);
        sViewsWithIds.put(R.id.state_input, 15);
        sViewsWithIds.put(R.id.state_row, 16);
        sViewsWithIds.put(R.id.zip_container, 17);
        sViewsWithIds.put(R.id.zip_input, 18);
        sViewsWithIds.put(R.id.zip_row, 19);
        sViewsWithIds.put(R.id.dependent_state_value, 20);
        sViewsWithIds.put(R.id.dependent_shipping_state_value, 21);
    }

    /** The chosen states, shown in the two state rows (zip_container: home address, state_container: shipping). */
    public final android.widget.TextView stateValue;
    public final android.widget.TextView shippingStateValue;

    public long dirtyFlags = -1;

    public EditDependentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private EditDependentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the address form; the root scroll view,
        // slot 0, goes in as the ninth view argument.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (Button) bindings[4]
            , (EditText) bindings[5]
            , (EditProfileInputRow) bindings[6]
            , (EditText) bindings[7]
            , (EditProfileInputRow) bindings[8]
            , (ScrollView) bindings[0]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[11]
            , (EditText) bindings[12]
            , (EditProfileInputRow) bindings[13]
            , (ArrowedContainerView) bindings[14]
            , (EditText) bindings[15]
            , (EditProfileInputRow) bindings[16]
            , (ArrowedContainerView) bindings[17]
            , (EditText) bindings[18]
            , (EditProfileInputRow) bindings[19]);
        this.scrollContainer.setTag(null);
        this.stateValue = (android.widget.TextView) bindings[20];
        this.shippingStateValue = (android.widget.TextView) bindings[21];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 for a new view model, 0x2 for a full rebind, 0x4 for a form property
            // change; executeBindings tests all three together.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((profile.DependentEditViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(profile.DependentEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The address form's state values (properties 45 and 43) are shown in the state rows.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new view model fills the inputs from its address form and copies what is typed back into the form's fields
     * (each input's rules attached as the profile form's are); the state rows follow the form's states, the shipping
     * rows show when the shipping address differs.
     */
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // sets new flags for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        DependentEditViewModel vm = mViewModel;
        DependentEditViewModel.DependentAddressFields form = vm != null ? vm.addressFields : null;
        // Moves observation to the current form, or drops it when there is none.
        updateRegistration(0, form);
        if (form == null) return;
        // Inputs are bound only when the form instance changes. A rebind for the same form, such
        // as after a property change, leaves the inputs and their watchers alone.
        if (form != boundForm) {
            boundForm = form;
            // The pairing follows these calls, not the names: zipInput edits emailField and
            // cityInput edits zipField.
            bind(zipInput, form.emailField);
            bind(emailInput, form.addressLine1Field);
            bind(passwordInput, form.addressLine2Field);
            bind(usernameInput, form.cityField);
            bind(cityInput, form.zipField);
            bind(nameInput, form.shippingAddressLine1Field);
            bind(stateInput, form.shippingAddressLine2Field);
            bind(nicknameInput, form.shippingCityField);
            bind(phoneInput, form.shippingZipField);
            // Set only when a new form is bound, so a later change to shippingAddressDifferent on
            // the same form does not reach it here.
            cityContainer.setVisibility(form.shippingAddressDifferent ? View.VISIBLE : View.GONE);
        }
        // 0x7 covers every bit, so any pass with flags refreshes the state texts. A form change
        // (0x4), for example, updates them while the inputs keep what was typed.
        if ((flags & 0x7L) != 0) {
            stateValue.setText(form.stateValue);
            shippingStateValue.setText(form.shippingStateValue);
        }
    }

    /** The form whose fields the inputs are bound to (each input is bound once per form). */
    private Object boundForm;

    /**
     * Fills the input with the field's current value, then installs a watcher that copies each
     * edit into valueObservable. The data binding adapter replaces the watcher it set earlier on
     * that input instead of adding another one.
     */
    private static void bind(EditText input, FormBindings<String> field) {
        app.core.ProfileFieldAttachmentsKt.attachFocusRequester(field, input);
        // The adapter leaves the text alone when it already matches the field's value.
        TextViewBindingAdapter.setText(input, field.getValue());
        TextViewBindingAdapter.setTextWatcher(input, null, null, null, () -> field.valueObservable.set(input.getText().toString()));
    }
}

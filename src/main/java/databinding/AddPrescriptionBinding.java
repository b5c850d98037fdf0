/*
 * Binds the prescription form in both directions. executeBindings copies the view model's
 * prescriptionForm into the drug label and the two inputs, and two watchers added in the
 * constructor copy every edit back into that form. The binding observes no fields, so views are
 * refreshed only when setViewModel or invalidateAll requests a rebind, not when the form changes
 * later. Edits made before a view model is set are dropped.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.api.ApiDrug;

import viewmodel.zenvilio.PrescriptionFormState;

/**
 * Binds the prescription form: the form's drug, its days' supply and price (typed text goes back
 * to the cabinet view model's prescriptionForm), and the confirm and cancel buttons.
 */
public class AddPrescriptionBinding extends FragmentAddPrescriptionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two buttons have ids. Slots 3 to 5 are found by their layout tags, which the
        // constructor then clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
    }

    /**
     * Starts fully set until invalidateAll narrows it to 0x2; setViewModel adds 0x1.
     */
    public long dirtyFlags = -1;

    public final TextView drugView;
    public final EditText daysInput;
    public final EditText priceInput;

    public AddPrescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AddPrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        drugView = (TextView) bindings[3];
        drugView.setTag(null);
        daysInput = (EditText) bindings[4];
        daysInput.setTag(null);
        priceInput = (EditText) bindings[5];
        priceInput.setTag(null);
        // Each input gets one watcher for the binding's life; true marks the days input.
        daysInput.addTextChangedListener(new FormWatcher(true));
        priceInput.addTextChangedListener(new FormWatcher(false));
        setRootTag(root);
        invalidateAll();
    }

    /** Writes what is typed into the form's days (or price); a price that is no number is null. */
    private final class FormWatcher implements TextWatcher {
        private final boolean days;

        FormWatcher(boolean days) {
            this.days = days;
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override public void afterTextChanged(Editable s) {
            if (mViewModel == null) return;
            PrescriptionFormState form = mViewModel.prescriptionForm;
            if (days) {
                form.days.set(s.toString());
            } else {
                form.priceField.set(kotlin.text.StringsKt.toDoubleOrNull(s.toString()));
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((viewmodel.zenvilio.CabinetViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(viewmodel.zenvilio.CabinetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flags are cleared before this check, so a pass without a view model counts as done
        // and leaves the views untouched.
        if (mViewModel == null) return;
        // The form as it was filled before the screen opened: blank for a new entry, the
        // prescription's values for a modified one.
        PrescriptionFormState form = mViewModel.prescriptionForm;
        ApiDrug drug = form.drug.get();
        // A missing drug clears the label; otherwise the name, strength and package size fill the
        // format string.
        drugView.setText(drug == null ? null : drugView.getResources().getString(R.string.drug_search_drug_type_drug_name_format,
                drug.getDrugName(), drug.getStrength(), drug.getPackageSize()));
        String days = form.days.get();
        // Text is set only when it differs, because setText fires the watcher, which writes the
        // same value back and moves the cursor. A null days value counts as empty text.
        if (!daysInput.getText().toString().equals(days == null ? "" : days)) daysInput.setText(days);
        Double price = form.priceField.get();
        // A price of 12.5 shows as "12.5", and a null price as empty text.
        String priceText = price == null ? "" : String.valueOf(price);
        if (!priceInput.getText().toString().equals(priceText)) priceInput.setText(priceText);
    }
}

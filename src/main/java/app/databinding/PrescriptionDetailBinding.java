/*
 * Fills a prescription detail screen from a CabinetViewModel. setViewModel or invalidateAll marks
 * the binding dirty and requests a rebind. executeBindings then reads the prescription's drug,
 * price and days and the user's full name, and writes them into six views. Three buttons found by
 * id go to the superclass. dirtyFlags is shared by the setter, invalidateAll and executeBindings
 * and is only touched under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.api.ApiDrug;
import com.zenrador.fismobile.api.ApiPrescription;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import viewmodel.zenvilio.CabinetViewModel;

public class PrescriptionDetailBinding extends ButtonBarBinding {

    public static final SparseIntArray viewIds;

    static {
        // Only the buttons are looked up by id; slots 1 to 6 are not listed here and are read in
        // the constructor as the six detail views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edit_button, 7);
        viewIds.put(R.id.drug_search_button, 8);
        viewIds.put(R.id.delete_button, 9);
    }

    /**
     * Bit 0x1 means a new view model and bit 0x2 a full refresh; -1 sets both, so the first pass
     * updates every view.
     */
    public long dirtyFlags = -1;
    public final HorizontalLabeledContainerView drugNameView;
    public final TextView strengthView;
    public final TextView packageSizeView;
    public final TextView priceView;
    public final TextView quantityView;
    public final TextView ownerView;

    public PrescriptionDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private PrescriptionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[9], (Button) bindings[8], (Button) bindings[7]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.drugNameView = (HorizontalLabeledContainerView) bindings[1];
        this.drugNameView.setTag(null);
        this.strengthView = (TextView) bindings[2];
        this.strengthView.setTag(null);
        this.packageSizeView = (TextView) bindings[3];
        this.packageSizeView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.quantityView = (TextView) bindings[5];
        this.quantityView.setTag(null);
        this.ownerView = (TextView) bindings[6];
        this.ownerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setViewModel call during this pass
        // sets its bit again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CabinetViewModel _viewModel = this.viewModel;
        String drugName = null;
        // Either known bit counts: it is 0x1 after setViewModel and 0x2 after invalidateAll, and
        // either value refreshes all six views together.
        long changedFlags = dirtyFlags & 0x3L;
        String ownerName;
        String strength;
        String packageSize;
        String priceText;
        String daysText;

        if (changedFlags != 0) {
            ApiPrescription prescription;
            // Without a view model, prescription and owner name are null, which in turn leaves
            // drug, price and days null.
            if (_viewModel != null) {
                prescription = _viewModel.prescription;
                ownerName = _viewModel.getServices().getUserInfo().fullUserName();
            } else {
                prescription = null;
                ownerName = null;
            }
            ApiDrug drug;
            Double price;
            Integer days;
            if (prescription != null) {
                drug = prescription.getDrug();
                price = prescription.getPrice();
                days = prescription.getDays();
            } else {
                days = null;
                drug = null;
                price = null;
            }
            if (drug != null) {
                drugName = drug.getDrugName();
                packageSize = drug.visualPackageSize();
                strength = drug.getStrength();
            } else {
                packageSize = null;
                strength = null;
            }
            priceText = priceView.getResources().getString(R.string.currency_full_format, price);
            // safeUnbox turns a missing day count into 0, so the quantity view shows "0"; with 30
            // days it shows "30".
            daysText = String.valueOf(ViewDataBinding.safeUnbox(days));
        } else {
            daysText = null;
            ownerName = null;
            packageSize = null;
            priceText = null;
            strength = null;
        }
        if (changedFlags != 0) {
            this.drugNameView.setLabel(drugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strengthView, strength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageSizeView, packageSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, daysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerView, ownerName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-refresh bit and replaces any pending view-model bit, because
            // 0x2 alone already makes executeBindings update everything.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(CabinetViewModel viewModel) {
        // Only the flag update is synchronized; the field is written before it, and the pass
        // scheduled by requestRebind reads the field later.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CabinetViewModel) variable);
            return true;
        }
        return false;
    }
}

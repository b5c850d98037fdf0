/*
 * Wraps a single labeled container that is both the root and the row view, and holds the
 * prescription set through setPrescription. Setting it stores it, notifies prescription observers
 * and requests a rebind. executeBindings writes nothing to the view; it only clears the flags.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.databinding.PrescriptionBinding;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.api.ApiPrescription;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

/**
 * Binds prescription_item, one row of the medicine cabinet list: the labeled container that is the row itself.
 * The adapter sets the row's label and the prescription it shows.
 */
public class PrescriptionItemBinding extends PrescriptionBinding {

    /**
     * Returns whatever setPrescription last stored.
     */
    public ApiPrescription getPrescription() {
        return mPrescription;
    }


    /**
     * Bit 0x1 marks a new prescription and 0x2 a full invalidation. The initial -1 is replaced by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public PrescriptionItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is needed: the only view is the root, in slot 0 of a one-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PrescriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and also the container handed to the base class.
        super(bindingComponent, root, 0, (HorizontalLabeledContainerView) bindings[0]);
        ((HorizontalLabeledContainerView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id other than prescription is refused with false.
        if (BR.prescription == variableId) {
            setPrescription((ApiPrescription) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPrescription(ApiPrescription prescription) {
        this.mPrescription = prescription;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prescription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads the prescription here, so a pass only clears the bits.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

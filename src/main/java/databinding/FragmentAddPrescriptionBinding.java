/*
 * Declares the prescription form's binding type: the two buttons passed in by a concrete subclass
 * and a CabinetViewModel slot that only subclasses write through setViewModel. inflate goes
 * through DataBindingUtil, which picks the concrete class for the layout, so callers use this type
 * rather than constructing it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewmodel.zenvilio.CabinetViewModel;
import com.wage_parity.fismobile.R;

/**
 * Base of fragment_add_prescription (bound by AddPrescriptionBinding): the confirm and cancel buttons and the cabinet view model.
 */
public abstract class FragmentAddPrescriptionBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final Button cancelButton;

    /**
     * Null until a subclass's setViewModel stores one; getViewModel returns it as is.
     */
    protected CabinetViewModel mViewModel;

    protected FragmentAddPrescriptionBinding(Object bindingComponent, View root, int localFieldCount
        , Button confirmButton
        , Button cancelButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(CabinetViewModel viewModel);

    public CabinetViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_prescription, root, attachToRoot);
    }
}

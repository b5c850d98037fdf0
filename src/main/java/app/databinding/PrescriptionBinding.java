/*
 * Abstract binding that exposes one labeled container view and declares a prescription variable.
 * setPrescription is abstract, so the concrete subclass decides how mPrescription reaches the
 * container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.api.ApiPrescription;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

/**
 * Simple class to bind prescriptions with their data.
 */
public abstract class PrescriptionBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so it stays null until a setter fills it.
     */
    public ApiPrescription mPrescription;
    @NonNull
    public final HorizontalLabeledContainerView container;

    public PrescriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HorizontalLabeledContainerView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setPrescription(@Nullable ApiPrescription value);
}

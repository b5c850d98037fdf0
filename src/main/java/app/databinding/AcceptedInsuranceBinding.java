/*
 * Gives the accepted insurances tile typed access to its four views. The constructor stores each
 * view as the concrete binding passes it, and inflate creates that concrete binding from the
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

/**
 * Abstract base of the accepted insurances tile (view_find_care_insurances_tile): the accepted
 * insurance's name and the add / see all links.
 */
public abstract class AcceptedInsuranceBinding extends ViewDataBinding {
    public final TextView acceptedInsuranceName;
    public final LinearLayout acceptedInsuranceNameWrapper;
    public final TextView addInsurance;
    public final TextView seeInsurances;

    protected AcceptedInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView acceptedInsuranceName, LinearLayout acceptedInsuranceNameWrapper,
            TextView addInsurance, TextView seeInsurances) {
        // The superclass records the root and the number of observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptedInsuranceName = acceptedInsuranceName;
        this.acceptedInsuranceNameWrapper = acceptedInsuranceNameWrapper;
        this.addInsurance = addInsurance;
        this.seeInsurances = seeInsurances;
    }

    public static AcceptedInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout must produce a binding of this class or a
        // subclass. With attachToRoot false, the caller adds the view itself, for example as a
        // list item.
        return DataBindingUtil.inflate(inflater, R.layout.view_find_care_insurances_tile, root, attachToRoot);
    }
}

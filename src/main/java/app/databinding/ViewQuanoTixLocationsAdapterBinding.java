/*
 * Base binding of a care location row, which keeps the address title, a subtitle text and a
 * RecyclerView of the location's phones, passed in by a subclass. It declares no variables. The
 * static inflate creates view_find_care_locations_adapter through DataBindingUtil and returns it
 * as this base, attached to root only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

/**
 * Base of view_find_care_locations_adapter (bound by FindCareLocationsAdapterBinding): a location's
 * address, its phone link and the list of its phones. It has no variables.
 */
public abstract class ViewQuanoTixLocationsAdapterBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The nested list of phone numbers; the row's owner fills it per location.
     */
    public final RecyclerView phonesRw;

    /**
     * The constructor is protected, so instances come only from a subclass or from inflate.
     */
    protected ViewQuanoTixLocationsAdapterBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView subtitleText
        , RecyclerView phonesRw
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.phonesRw = phonesRw;
    }

    public static ViewQuanoTixLocationsAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_find_care_locations_adapter, root, attachToRoot);
    }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.quanotix.QuanoTixViewModel;
import com.google.android.gms.maps.MapView;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

/**
 * Base binding of fragment_provider_details: the provider's main tile, its map, its locations, its insurances and the action button,
 * with the provider search view model the screen sets.
 */
public abstract class QuanoTixDetailsBindingBase extends ViewDataBinding {
    public final QuanoTixMainTileView mainTileView;
    public final MapView mapView;
    public final QuanoTixProviderLocationsView providerLocationsView;
    public final QuanoTixInsurancesView insurancesView;
    public final Button button;
    protected QuanoTixViewModel mViewModel;

    protected QuanoTixDetailsBindingBase(Object bindingComponent, View root, int localFieldCount, QuanoTixMainTileView mainTileView, MapView mapView, QuanoTixProviderLocationsView providerLocationsView, QuanoTixInsurancesView insurancesView, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.mainTileView = mainTileView;
        this.mapView = mapView;
        this.providerLocationsView = providerLocationsView;
        this.insurancesView = insurancesView;
        this.button = button;
    }

    public abstract void setViewModel(QuanoTixViewModel viewModel);

    public QuanoTixViewModel getViewModel() {
        return mViewModel;
    }

    public static QuanoTixDetailsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_provider_details, root, attachToRoot);
    }
}

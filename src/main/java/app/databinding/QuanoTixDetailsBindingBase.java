package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.quanotix.QuanoTixViewModel;
import com.google.android.gms.maps.MapView;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

/**
 * Base binding of fragment_provider_details: the provider's main tile, its map, its locations, its insurances, the
 * specialties wrapper, the scroll view and the home button, with the provider search view model the screen sets.
 * The constructor takes the views in the order the concrete QuanoTixDetailsBinding passes them.
 */
public abstract class QuanoTixDetailsBindingBase extends ViewDataBinding {
    public final Button button;
    public final QuanoTixInsurancesView insurancesView;
    public final QuanoTixProviderLocationsView providerLocationsView;
    public final QuanoTixMainTileView mainTileView;
    public final MapView mapView;
    public final FrameLayout specialtiesWrapper;
    public final NestedScrollView scrollView;
    protected QuanoTixViewModel mViewModel;

    protected QuanoTixDetailsBindingBase(Object bindingComponent, View root, int localFieldCount, Button button,
            QuanoTixInsurancesView insurancesView, QuanoTixProviderLocationsView providerLocationsView,
            QuanoTixMainTileView mainTileView, MapView mapView, FrameLayout specialtiesWrapper,
            NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.insurancesView = insurancesView;
        this.providerLocationsView = providerLocationsView;
        this.mainTileView = mainTileView;
        this.mapView = mapView;
        this.specialtiesWrapper = specialtiesWrapper;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(QuanoTixViewModel viewModel);

    public QuanoTixViewModel getViewModel() {
        return mViewModel;
    }

    public static QuanoTixDetailsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_provider_details, root, attachToRoot);
    }
}

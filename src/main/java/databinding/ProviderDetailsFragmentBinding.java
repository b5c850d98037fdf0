package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import app.databinding.QuanoTixDetailsBindingBase;
import app.quanotix.QuanoTixViewModel;
import com.google.android.gms.maps.MapView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

/**
 * Binds fragment_provider_details: the main tile, the map, the locations, the insurances and the action button, found by id,
 * with the provider search view model the screen sets.
 */
public class ProviderDetailsFragmentBinding extends QuanoTixDetailsBindingBase {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.provider_details_main_tile, 1);
        sViewsWithIds.put(R.id.provider_details_map, 2);
        sViewsWithIds.put(R.id.provider_details_locations, 3);
        sViewsWithIds.put(R.id.provider_details_insurances, 4);
        sViewsWithIds.put(R.id.provider_details_button, 5);
    }


    private long mDirtyFlags = -1;

    public ProviderDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProviderDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QuanoTixMainTileView) bindings[1], (MapView) bindings[2], (QuanoTixProviderLocationsView) bindings[3], (QuanoTixInsurancesView) bindings[4], (Button) bindings[5]);
        ((ScrollView) bindings[0]).setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((QuanoTixViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(QuanoTixViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
    }
}

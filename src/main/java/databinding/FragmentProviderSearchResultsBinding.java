package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.quanotix.QuanoTixViewModel;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.menu.PillMenuView;

/**
 * Base binding of fragment_provider_search_results: the results title and subtitle, the filter pill menu and the results list,
 * with the provider search view model the screen sets.
 */
public abstract class FragmentProviderSearchResultsBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final PillMenuView pillMenu;
    public final RecyclerView itemsList;
    protected QuanoTixViewModel mViewModel;

    protected FragmentProviderSearchResultsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, PillMenuView pillMenu, RecyclerView itemsList) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pillMenu = pillMenu;
        this.itemsList = itemsList;
    }

    public abstract void setViewModel(QuanoTixViewModel viewModel);

    public QuanoTixViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentProviderSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_provider_search_results, root, attachToRoot);
    }
}

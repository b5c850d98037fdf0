/*
 * Gives the provider search results layout a binding type under the fragment's name, reusing
 * PillMenuBinding's views, and inflates it through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.PillMenuBinding;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.menu.PillMenuView;

/**
 * The results screen's binding under the name its fragment inflates: the pill menu screen's views
 * (PillMenuBinding) from fragment_provider_search_results.
 */
public abstract class FragmentProviderSearchResultsBinding extends PillMenuBinding {

    /**
     * Takes the subtitle before the pill menu but passes them to PillMenuBinding with the pill
     * menu second; both text views share a type, so a wrong order would still compile.
     */
    protected FragmentProviderSearchResultsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, PillMenuView pillMenu, RecyclerView itemsList) {
        super(bindingComponent, root, localFieldCount, titleView, pillMenu, subtitleView, itemsList);
    }

    public static FragmentProviderSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_provider_search_results, root, attachToRoot);
    }
}

/*
 * Holds data-binding state for a list of QuanoTixItem results: title texts, the selected item, a
 * sort option with counts per FilterType, the item layout and a click listener. hasSortOptions
 * depends on sortOption and notifies its listeners whenever sortOption changes, so bindings
 * recompute it on each change.
 */
package app.quanotix;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import java.util.Collection;

import quanotix.providers.FilterType;
import quanotix.providers.ProviderItemType;
import app.mivimex.QuanoTixViewModel.ProviderListItemForDistanceResult;

public final class QuanoTixViewModel extends ViewModel {
    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final ObservableField<QuanoTixItem> selectedItem;
    public final ObservableField<ProviderListItemForDistanceResult> sortOption;
    public ProviderItemType itemLayout;
    public final ObservableBoolean hasSortOptions;
    public final ObservableArrayMap<FilterType, Integer> sortCounts;

    public QuanoTixViewModel() {
        this.title = new ObservableField<>();
        this.subtitle = new ObservableField<>();
        // Selected item card
        this.selectedItem = new ObservableField<>();
        // Sort option
        this.sortOption = new ObservableField<>();
        // Item layout
        this.itemLayout = ProviderItemType.PROVIDER_ITEM;
        // Depends on the sort option
        this.hasSortOptions = new ObservableBoolean(new Observable[] { this.sortOption }) {

            // true only when set and the sort option holds at least one entry
            @Override
            public boolean get() {
                boolean has = false;
                // super.get() is the flag's own stored value, which stays false until set(true) is
                // called, so until then this returns false whatever sortOption holds.
                if (super.get()) {
                    ProviderListItemForDistanceResult o = QuanoTixViewModel.this.sortOption.get();
                    Collection data;
                    // Short-circuits: a null option, or null or empty data, gives false.
                    has = o != null && (data = o.getData()) != null && !data.isEmpty();
                }
                return has;
            }
        };
        // (FilterType, Integer)
        this.sortCounts = new ObservableArrayMap<>();
    }

    /**
     * itemLayout is a plain field, so changing it notifies no bindings.
     */
    public final void setItemLayout(ProviderItemType layout) {
        this.itemLayout = layout;
    }

    public View.OnClickListener clickListener;

}

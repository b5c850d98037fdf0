package app.viewmodelstore;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsObserver<T> implements Observer<T> {
    public final ProviderSearchResultsFragment fragment;

    public SearchResultsObserver(ProviderSearchResultsFragment providerSearchResultsFragment) {
        this.fragment = providerSearchResultsFragment;
    }

    @Override
    public final void onChanged(T t) {
        String str = (String) t;
        // Null and a value equal to the current distance are ignored, so the search runs again only
        // when the incoming value differs.
        if (str != null && !Intrinsics.areEqual(str, this.fragment.getSearchViewModel().getDistance().get())) {
            // "-1" resets the distance to the one typed on the search form
            this.fragment.getSearchViewModel().getDistance().set(Intrinsics.areEqual(str, "-1") ? this.fragment.getSearchViewModel().distanceInput.get() : str);
            this.fragment.getSearchViewModel().findLocations();
        }
    }
}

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
        // Null and a value equal to the current selection are ignored, so refresh runs only when
        // the incoming value differs.
        if (str != null && !Intrinsics.areEqual(str, this.fragment.getSearchViewModel().selectedFilter.get())) {
            // "-1" resets the selection to the default filter
            this.fragment.getSearchViewModel().selectedFilter.set(Intrinsics.areEqual(str, "-1") ? this.fragment.getSearchViewModel().defaultFilter.get() : str);
            this.fragment.getSearchViewModel().refresh();
        }
    }
}

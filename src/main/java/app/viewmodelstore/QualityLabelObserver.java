/*
 * LiveData observer that applies each emitted quality string as the QUALITY filter of a
 * ProviderListAdapter. It then shows the fragment's subtitle view when no items remain and hides
 * it otherwise. The binding and the subtitle view are null-checked, so an emission that arrives
 * without a binding still updates the filter but leaves the view alone.
 */
package app.viewmodelstore;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;

import app.databinding.PillMenuBinding;

import quanotix.providers.FilterType;
import quanotix.providers.ProviderListAdapter;

import app.core.UiUtils;

import kotlin.text.StringsKt;

public final class QualityLabelObserver<T> implements Observer<T> {
    public final ProviderListAdapter viewModel;
    public final ProviderSearchResultsFragment fragment;

    public QualityLabelObserver(ProviderListAdapter providerListAdapter, ProviderSearchResultsFragment providerSearchResultsFragment) {
        this.viewModel = providerListAdapter;
        this.fragment = providerSearchResultsFragment;
    }

    @Override
    public final void onChanged(T t) {
        // The cast assumes the observed source emits String or null; any other type throws
        // ClassCastException here.
        String str = (String) t;
        // Null clears the quality filter; any other value is read as a whole number first.
        this.viewModel.setFilter(FilterType.QUALITY, str != null ? StringsKt.toIntOrNull(str) : null);
        // toIntOrNull turns text such as "abc" or "4.5" into null, so such values reach setFilter
        // just as a null emission does.
        if (this.viewModel.getItemCount() == 0) {
            PillMenuBinding pillMenuBinding = this.fragment.binding;
            if (pillMenuBinding != null) {
                TextView textView = pillMenuBinding.subtitleView;
                if (textView != null) {
                    UiUtils.setVisible(textView);
                }
            }
        } else {
            PillMenuBinding pillMenuBinding2 = this.fragment.binding;
            if (pillMenuBinding2 != null) {
                TextView textView2 = pillMenuBinding2.subtitleView;
                if (textView2 != null) {
                    UiUtils.setGone(textView2);
                }
            }
        }
    }
}

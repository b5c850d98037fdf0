/*
 * Publishes the tapped dependent, wrapped in a ConsumableValue, to the profile view model's
 * dependent-selection LiveData. It finds the dependent by the stored position in the adapter's
 * current list.
 */
package app.profile.ui;

import android.view.View;

import com.zenrador.fismobile.model.profile.Dependent;

import app.core.ConsumableValue;
import profile.ProfileViewModel;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DependentClickListener implements View.OnClickListener {
    public final DependentAdapter owner;
    public final int position;

    public DependentClickListener(DependentAdapter dependentAdapter, int i) {
        this.owner = dependentAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DependentAdapter dependentAdapter = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(dependentAdapter, "this$0");
        ProfileViewModel profileViewModel = dependentAdapter.profileModel;
        // getOrNull yields null for a position outside the list, for example 3 in a two-item list,
        // and then nothing is published.
        Dependent dependent = CollectionsKt.getOrNull(dependentAdapter.dependents, i);
        Objects.requireNonNull(profileViewModel);
        if (dependent != null) {
            profileViewModel.getDependentSelection().liveData.setValue(new ConsumableValue<>(dependent));
        }
    }
}

/*
 * Lists the profile's dependents in a RecyclerView and forwards row taps to the profile view
 * model. The dependents list is assigned from outside and read by position when binding. Each
 * bound row gets a DependentClickListener that holds this adapter and the row position, and it
 * looks the dependent up again when tapped. The view model passed to the constructor is shared by
 * every row's listener.
 */
package app.profile.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.model.profile.Dependent;
import com.wage_parity.fismobile.R;

import profile.ProfileViewModel;

import java.util.List;

import app.databinding.DependentItemBinding;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DependentAdapter extends RecyclerView.Adapter {
    /**
     * Starts as the shared empty list, so no rows show until a list is assigned.
     */
    public List<Dependent> dependents;
    public final ProfileViewModel profileModel;

    @Override
    public int getItemCount() {
        return this.dependents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DependentViewHolder dependentViewHolder = (DependentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(dependentViewHolder, "holder");
        Dependent dependent = this.dependents.get(i);
        Intrinsics.checkNotNullParameter(dependent, "dependent");
        dependentViewHolder.binding.setDependent(dependent);
        dependentViewHolder.binding.executePendingBindings();
        // The listener keeps only the position and looks the dependent up in the adapter's current
        // list on each tap.
        dependentViewHolder.itemView.setOnClickListener(new DependentClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = DependentItemBinding.layoutId;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflated with attach set to false, because RecyclerView attaches the row itself.
        DependentItemBinding dependentItemBinding = (DependentItemBinding) DataBindingUtil.inflate(from, R.layout.view_dependent_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dependentItemBinding, "inflate(\n            Lay…          false\n        )");
        return new DependentViewHolder(dependentItemBinding);
    }

    public DependentAdapter(ProfileViewModel profileViewModel) {
        Intrinsics.checkNotNullParameter(profileViewModel, "profileModel");
        this.profileModel = profileViewModel;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.dependents = emptyList;
    }
}

/*
 * RecyclerView adapter with one GroupItemView row per FilterGroup. Each row gets this adapter as
 * its notifier, so a change a row reports rebinds every group through onItemsChanged.
 */
package app.filter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ItemsChangeListener;

import java.util.List;

public final class GroupAdapter extends RecyclerView.Adapter implements ItemsChangeListener {
    public final Context context;
    /**
     * Starts as an empty list and is replaced from outside.
     */
    public List<FilterGroup> items;
    /**
     * Runs after the dialog's clear action (ViewClickListener kind 8) has emptied and collapsed
     * every group: rebinds them all.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onReset = () -> {
        notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    };

    @Override
    public void onItemsChanged() {
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupViewHolder, "holder");
        groupViewHolder.groupView.setItem(this.items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Mask 14 has bits 4 and 8 set, so GroupItemView passes 0 for both style arguments.
        GroupItemView groupItemView = new GroupItemView(this.context, null, 0, 0, 14);
        // Full width, with the height wrapping the content.
        groupItemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Lets the row call back into onItemsChanged.
        groupItemView.setNotifier(this);
        return new GroupViewHolder(groupItemView);
    }

    public GroupAdapter(Context context2) {
        this.context = context2;
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

/*
 * RecyclerView adapter that keeps the displayed list in items and animates changes with DiffUtil.
 * Both update methods snapshot the current items, let the caller or subclass change state, rebuild
 * items through computeItems, and then dispatch the diff. setItems stores the incoming list in
 * pendingItems before computeItems runs; updateItems runs a callback instead.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import accountactivity2.ActivityDiffCallback;

import java.util.List;

public abstract class DiffListAdapter<K, T extends Identifiable<K>, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<? extends T> pendingItems;
    /**
     * Both lists start empty, so getItemCount is 0 until the first update.
     */
    public List<? extends T> items = pendingItems = (List) kotlin.collections.EmptyList.INSTANCE;

    public abstract List<T> computeItems();

    public final void setItems(List<? extends T> list) {
        // A copy, so the diff compares against the old contents even if computeItems returns the
        // same list modified in place.
        List<? extends Identifiable> oldItems = kotlin.collections.CollectionsKt.toList(this.items);
        this.pendingItems = list;
        List<T> computeItems = computeItems();
        this.items = computeItems;
        DiffUtil.calculateDiff(new ActivityDiffCallback(oldItems, computeItems, 2)).dispatchUpdatesTo(this);
    }

    public final void updateItems(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        List<? extends T> oldItems = kotlin.collections.CollectionsKt.toList(this.items);
        callback.invoke();
        List<T> computeItems = computeItems();
        this.items = computeItems;
        DiffUtil.calculateDiff(new ActivityDiffCallback(oldItems, computeItems, 2)).dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {
        Identifiable item = this.items.get(i);
        // Holders of other types are left unbound by this method.
        if (vh instanceof BaseViewHolder) {
            ((BaseViewHolder) vh).bind(item);
        }
    }
}

/*
 * RecyclerView adapter that shows category labels, one inflated item binding per row. It limits
 * the visible rows to collapsedCount unless expanded is true. Callers assign items and expanded
 * directly; changes to either field appear only after the adapter is notified.
 */
package app.quanotix.ui;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NameItemBindingBase;

import com.wage_parity.fismobile.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    // Number of items shown while the list is collapsed
    public final int collapsedCount = 2;
    /**
     * When true, getItemCount reports every item; when false, it reports at most collapsedCount.
     */
    public boolean expanded;
    public List<String> items;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final NameItemBindingBase binding;

        public CategoryViewHolder(NameItemBindingBase nameItemBindingBase) {
            super(nameItemBindingBase.getRoot());
            this.binding = nameItemBindingBase;
        }
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        String label;
        List<String> list = this.items;
        if (list != null) {
            // getOrNull returns null for a position past the end of the list, so a stale position
            // binds an empty label instead of throwing.
            label = CollectionsKt.getOrNull(list, position);
        } else {
            label = null;
        }
        holder.binding.itemText.setText(label);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        NameItemBindingBase nameItemBindingBase = (NameItemBindingBase) DataBindingUtil.inflate(from, R.layout.view_find_care_categories_adapter_item, viewGroup, false);
        return new CategoryViewHolder(nameItemBindingBase);
    }

    @Override
    public int getItemCount() {
        if (this.expanded) {
            List<String> list = this.items;
            if (list != null) {
                return list.size();
            }
            return 0;
        }
        List<String> list2 = this.items;
        if (list2 != null) {
            // For example, 5 items while collapsed give min(5, 2) = 2 rows, and 1 item gives 1
            // row.
            return Math.min(list2.size(), this.collapsedCount);
        }
        return 0;
    }
}

/*
 * RecyclerView adapter for the items of one filter group. getItemViewType maps each item's class
 * to a FilterType ordinal, and onCreateViewHolder turns that ordinal back into a layout and a
 * matching holder. onBindViewHolder binds the item and tells it whether a text or currency input
 * follows further down. GroupItemView replaces the item list from outside and then rebinds
 * everything.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

import app.core.IndexListener;



import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter implements IndexListener {
    public final Context context;
    /**
     * Starts as an empty list. GroupItemView.setItem assigns the group's children and calls
     * notifyDataSetChanged.
     */
    public List<? extends FilterItem> items;

    @Override
    public void onIndexSelected(int i) {
        // Rebinds only row i; a null payload asks for a full bind of that row rather than a
        // partial update.
        this.notifyItemRangeChanged(i, 1, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterItemHolder filterItemHolder = (FilterItemHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterItemHolder, "holder");
        FilterItem filterItem = this.items.get(i);
        // True when a currency or text item lies after this position.
        boolean hasInputBelow = false;
        // The scan covers the items after this one, up to and including the last item. With 4
        // items, position 1 checks items 2 and 3. The last position always gets false.
        if (i != this.items.size() - 1) {
            for (FilterItem next : this.items.subList(i + 1, this.items.size())) {
                if (next instanceof TextFilterItem || next instanceof CurrencyFilterItem) {
                    hasInputBelow = true;
                    break;
                }
            }
        }
        // The flag lets text and currency rows choose between Next and Done on the keyboard.
        filterItemHolder.bind(filterItem, hasInputBelow);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FilterItemHolder filterItemHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is the ordinal that getItemViewType returned, so indexing values()
        // recovers the FilterType.
        FilterType filterType = FilterType.values()[i];
        LayoutInflater inflater = LayoutInflater.from(this.context);
        int layoutId;
        switch (filterType) {
            case SELECT:
                layoutId = R.layout.view_filter_dialog_select_item;
                break;
            case CURRENCY:
                layoutId = R.layout.view_filter_dialog_currency_item;
                break;
            case TEXT:
                layoutId = R.layout.view_filter_dialog_text_item;
                break;
            case DATE:
                layoutId = R.layout.view_filter_dialog_date_item;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The row is not attached to the parent here; RecyclerView attaches it itself.
        View inflate = inflater.inflate(layoutId, viewGroup, false);
        switch (filterType) {
            case SELECT:
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "v");
                // The checkbox holder receives this adapter as its IndexListener, whose
                // onIndexSelected rebinds a single row.
                filterItemHolder = new CheckboxFilterViewHolder(inflate, this);
                break;
            case CURRENCY:
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "v");
                filterItemHolder = new CurrencyViewHolder(inflate);
                break;
            case TEXT:
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "v");
                filterItemHolder = new TextInputViewHolder(inflate);
                break;
            case DATE:
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "v");
                filterItemHolder = new DateFilterViewHolder(inflate);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return filterItemHolder;
    }

    public FilterAdapter(Context context2) {
        this.context = context2;
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        FilterItem filterItem = this.items.get(i);
        // Each supported item class maps to one FilterType ordinal, which onCreateViewHolder reads
        // back.
        if (filterItem instanceof CheckableFilterItem) {
            return FilterType.SELECT.ordinal();
        }
        if (filterItem instanceof CurrencyFilterItem) {
            return FilterType.CURRENCY.ordinal();
        }
        if (filterItem instanceof TextFilterItem) {
            return FilterType.TEXT.ordinal();
        }
        if (filterItem instanceof DateFilterItem) {
            return FilterType.DATE.ordinal();
        }
        // Any other FilterItem subclass fails here, before a holder is ever created for it.
        throw new IllegalStateException("Unsupported filter item type: " + filterItem);
    }
}

/*
 * Feeds ExpensePlanItem entries to a Spinner. The closed spinner shows a one-line title view from
 * getView. The open dropdown shows a two-line row from getDropDownView with the plan name and its
 * available dates. Both methods either inflate a fresh data-binding layout or reuse the binding
 * already attached to a recycled view, so a recycled view must come from the same method. items is
 * a public list that callers replace or fill, and the adapter reads it on every call.
 */
package expense.eligible;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.DropdownItemBaseBinding;
import app.databinding.TitleBinding;

import com.wage_parity.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlanSpinnerAdapter extends BaseAdapter {

    public final Context context;

    /**
     * The index in this list is the spinner position; PlanSelectionListener reads entries directly
     * by that position.
     */
    public List<ExpensePlanItem> items;

    public PlanSpinnerAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes if the list is reordered.
        return (long) position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropdownItemBaseBinding binding;
        // A null convertView means there is nothing to recycle, so the two-line layout is inflated
        // without attaching it to parent. Otherwise the binding stored on the recycled view is
        // reused and must not be null.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this.context);
            int classInit = DropdownItemBaseBinding.CLASS_INIT;
            androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            binding = (DropdownItemBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_dropdown_2_lines_item, parent, false, component);
            Intrinsics.checkNotNullExpressionValue(binding, "{\n            ViewDropdo\u2026 parent, false)\n        }");
        } else {
            ViewDataBinding existing = DataBindingUtil.getBinding(convertView);
            Intrinsics.checkNotNull(existing);
            binding = (DropdownItemBaseBinding) existing;
        }

        binding.dropdownItemTitle.setText(this.items.get(position).displayName);
        binding.dropdownItemSub.setText(this.items.get(position).availableDates);
        View subView = binding.dropdownItemSub;
        Intrinsics.checkNotNullExpressionValue(subView, "binding.dropdownItemSub");
        String availableDates = this.items.get(position).availableDates;
        // The second line is hidden when there are no dates to show.
        boolean hasDates = availableDates != null && !kotlin.text.StringsKt.isBlank(availableDates);
        subView.setVisibility(hasDates ? View.VISIBLE : View.GONE);

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleBinding binding;
        // Same inflate-or-reuse pattern as the dropdown, but with the single-title layout.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this.context);
            int classInit = TitleBinding.DEFAULT;
            androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            binding = (TitleBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_provider_state_dropdown, parent, false, component);
            Intrinsics.checkNotNullExpressionValue(binding, "{\n            ViewProvid\u2026 parent, false)\n        }");
        } else {
            ViewDataBinding existing = DataBindingUtil.getBinding(convertView);
            Intrinsics.checkNotNull(existing);
            binding = (TitleBinding) existing;
        }

        binding.titleText.setText(this.items.get(position).displayName);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}

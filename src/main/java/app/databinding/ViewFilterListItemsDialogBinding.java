/*
 * Base binding of the filter list dialog, which keeps its two text action buttons, the
 * RecyclerView of items and the title text, all passed in by a subclass. The static inflate
 * creates view_filter_list_items_dialog through DataBindingUtil and returns it typed as this base,
 * attached to root only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

/**
 * Base of the filter list dialog's binding (view_filter_list_items_dialog): the two action
 * buttons, the item list and the title, passed in by a subclass.
 */
public abstract class ViewFilterListItemsDialogBinding extends ViewDataBinding {
    /**
     * Both buttons are plain TextViews, so click handling is set on them like any other view.
     */
    public final TextView firstButton;
    public final TextView secondButton;
    public final RecyclerView itemList;
    public final TextView titleText;

    public ViewFilterListItemsDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView firstButton, TextView secondButton, RecyclerView itemList, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        // The list's adapter and layout manager are not set here, so the dialog's code has to set
        // them.
        this.itemList = itemList;
        this.titleText = titleText;
    }

    public static ViewFilterListItemsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_filter_list_items_dialog, root, attachToRoot);
    }
}

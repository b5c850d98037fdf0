/*
 * One filter group row: a clickable header with a title and an arrow, above a nested RecyclerView
 * of the group's items. setItem stores the group and picks the title. It then feeds the children
 * to a FilterAdapter created on first use, and shows or hides the child list and the arrow by the
 * collapsed flag. A header click goes to a listener built with the group and this view. The
 * notifier field lets an owning adapter be told of changes.
 */
package app.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

import app.core.ItemsChangeListener;

import ui.click.DispatchingClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GroupItemView extends LinearLayout {
    public static final int DEFAULT;
    /**
     * The group from the last setItem call; null before the first call.
     */
    public FilterGroup item;
    public ItemsChangeListener notifier;
    public final RecyclerView childList;
    public final ImageView arrow;
    public final TextView titleView;
    public final LinearLayout header;

    static {
        DEFAULT = 0;
    }

    public GroupItemView(Context context, AttributeSet attributeSet, int i, int i2, int i3) {
        // Bits 4 and 8 of i3 replace i and i2 with 0. The attribute set argument is passed on.
        super(context, attributeSet, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog_group_item, this);
        View findViewById = findViewById(R.id.filter_dialog_group_item_children);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.filter…alog_group_item_children)");
        this.childList = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.filter_dialog_group_item_arrow);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.filter_dialog_group_item_arrow)");
        this.arrow = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.filter_dialog_group_item_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.filter_dialog_group_item_title)");
        this.titleView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.filter_dialog_group_item);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.filter_dialog_group_item)");
        this.header = (LinearLayout) findViewById4;
        // With no item animator, full rebinds of the child rows do not animate.
        this.childList.setItemAnimator(null);
        // After a layout, RecyclerView makes no attempt to return focus to the child that had it.
        this.childList.setPreserveFocusAfterLayout(false);
    }

    public final void setItem(FilterGroup filterGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterGroup, "item");
        this.item = filterGroup;
        // Uses the same non-null value test as FilterGroup.getActiveChildren.
        Iterable iterable = filterGroup.children;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((FilterItem) next).value != null) {
                arrayList.add(next);
            }
        }
        List list = (List) arrayList;
        // A collapsed group with active items shows their labels instead of its title: items
        // labelled "Open" and "Closed" give "Open, Closed". A limit of -1 means no truncation, so
        // "..." is never appended. Currency and date items add their formatted value to their
        // label.
        if (filterGroup.collapsed && (list.isEmpty() ^ true)) {
            this.titleView.setText(kotlin.collections.CollectionsKt.joinToString(list, ", ", "", "", -1, "...", GroupLabelMapper.INSTANCE));
        } else {
            // Expanded groups, and collapsed ones with nothing set, show the title resource.
            this.titleView.setText(filterGroup.titleRes);
        }
        RecyclerView.Adapter adapter = this.childList.getAdapter();
        // The adapter is created once per view and reused when the view is bound to another group.
        if (adapter == null) {
            Context context = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            adapter = new FilterAdapter(context);
            this.childList.setAdapter(adapter);
        }
        if (adapter instanceof FilterAdapter) {
            FilterAdapter filterAdapter = (FilterAdapter) adapter;
            List<FilterItem> list2 = filterGroup.children;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "list");
            // The items are always replaced, with a full rebind, even when the group is the same.
            filterAdapter.items = list2;
            filterAdapter.notifyDataSetChanged();
        }
        boolean z = filterGroup.collapsed;
        // A right arrow while collapsed, a down arrow while expanded.
        this.arrow.setImageResource(z ? R.drawable.ic_arrow_right : R.drawable.ic_arrow_down);
        ImageView imageView = this.arrow;
        // Width and height swap with the state: collapsed uses arrow_height as the width and
        // arrow_width as the height, and expanded does the reverse.
        int dimensionPixelSize = getResources().getDimensionPixelSize(z ? R.dimen.arrow_height : R.dimen.arrow_width);
        int dimensionPixelSize2 = getResources().getDimensionPixelSize(z ? R.dimen.arrow_width : R.dimen.arrow_height);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize2));
        // 8 is View.GONE and 0 is View.VISIBLE, so a collapsed group takes no space for its
        // children.
        this.childList.setVisibility(z ? 8 : 0);
        // A new listener is set on each bind, so it always refers to the group now shown.
        this.header.setOnClickListener(new DispatchingClickListener(filterGroup, this, 14));
    }

    public final ItemsChangeListener getNotifier() {
        return this.notifier;
    }

    public final void setNotifier(ItemsChangeListener itemsChangeListener) {
        this.notifier = itemsChangeListener;
    }
}

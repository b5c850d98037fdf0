package app.ui.receipts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DateTimeUtils;
import app.data.Objects2;
import sidemenu.SideMenuChildViewHolder;
import sidemenu.SideMenuIconViewHolder;
import sidemenu.SideMenuViewHolder;

import com.zenrador.fismobile.model.claim.ReceiptItem;
import com.wage_parity.fismobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import labeled.views.ReceiptItemView;

import org.threeten.bp.LocalDate;

import org.threeten.bp.format.DateTimeFormatter;

// kind 0 lists receipt items, kind 1 lists the visible items of a side menu.
public final class SideMenuAdapter extends RecyclerView.Adapter {
    /**
     * kind is fixed by the constructor used. Kind 0 holds ReceiptItem entries and a Function1 in
     * extra; kind 1 holds MenuItem entries and a Context in extra. Every cast below depends on
     * that pairing.
     */
    public final int kind;
    public final Object extra;
    public final List items;

    public SideMenuAdapter(Context context, SubMenu subMenu) {
        this.kind = 1;
        this.extra = context;
        // Items are read in sub-menu order, so the adapter positions follow the menu order.
        IntRange range = Objects2.range(0, subMenu.size());
        List menuItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            menuItems.add(subMenu.getItem(((IntIterator) iterator).nextInt()));
        }
        // Hidden items are dropped once, at construction. Showing or hiding a menu item later does
        // not change this list.
        ArrayList visibleItems = new ArrayList();
        for (Object item : menuItems) {
            if (((MenuItem) item).isVisible()) {
                visibleItems.add(item);
            }
        }
        this.items = visibleItems;
    }

    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.kind) {
            case 1:
                // An item with an icon gets view type 0 (icon layout) and one without gets 1
                // (child layout). onCreateViewHolder tests for 0, so both places must change
                // together.
                return ((MenuItem) this.items.get(i)).getIcon() == null ? 1 : 0;
            default:
                // Receipt lists use a single view type.
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.kind) {
            case 0:
                ReceiptViewHolder receiptViewHolder = (ReceiptViewHolder) holder;
                Intrinsics.checkNotNullParameter(receiptViewHolder, "holder");
                ReceiptItem receiptItem = (ReceiptItem) this.items.get(i);
                LocalDate localDate = DateTimeUtils.toLocalDate2(receiptItem.getDate());
                // Both date parts use Locale.US, so month text does not follow the device
                // language.
                receiptViewHolder.dayText.setText(localDate.format(DateTimeFormatter.ofPattern("MMM dd", Locale.US)));
                receiptViewHolder.yearText.setText(localDate.format(DateTimeFormatter.ofPattern("yyyy", Locale.US)));
                // The listener is set on every bind because recycled holders still carry the
                // previous item's listener.
                receiptViewHolder.receiptContainer.setOnClickListener(new DispatchClickListener(receiptViewHolder, receiptItem, 0));
                return;
            default:
                SideMenuViewHolder sideMenuViewHolder = (SideMenuViewHolder) holder;
                Intrinsics.checkNotNullParameter(sideMenuViewHolder, "holder");
                MenuItem item = (MenuItem) this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(item, "item");
                sideMenuViewHolder.bind(item);
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                ReceiptItemView receiptItemView = new ReceiptItemView(context, null, 0, 0, 14);
                Function1 invoke = (Function1) this.extra;
                return new ReceiptViewHolder(receiptItemView, invoke);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // View type 0 is the icon variant, as returned by getItemViewType.
                if (i == 0) {
                    LayoutInflater from = LayoutInflater.from((Context) this.extra);
                    // attachToRoot is false because RecyclerView attaches holder views itself.
                    View view = from.inflate(R.layout.view_side_menu_icon_item, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    return new SideMenuIconViewHolder(view);
                }
                LayoutInflater from = LayoutInflater.from((Context) this.extra);
                View view = from.inflate(R.layout.view_side_menu_child, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new SideMenuChildViewHolder(view);
        }
    }

    /**
     * The list is stored as given, not copied. Later changes to it must be followed by the
     * matching notify call.
     */
    public SideMenuAdapter(List list, Function1 invoke) {
        this.kind = 0;
        this.items = list;
        this.extra = invoke;
    }
}

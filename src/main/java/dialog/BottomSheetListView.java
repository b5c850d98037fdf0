/*
 * Vertical linear layout for a bottom sheet that shows a title above a RecyclerView of dialog
 * items. The constructor inflates the layout into this view and installs an inner adapter. That
 * adapter reads the items list on every count and bind, so setItems and its notify call are what
 * refresh the rows. Each row shows its item's caption and hands clicks to DispatchClickListener.
 */
package dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

import app.databinding.RecyclerBinding3;
import databinding.SimpleDialogBottomSheetItemBinding;
import app.ui.receipts.DispatchClickListener;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BottomSheetListView<T> extends LinearLayout {

    /**
     * The title view is updated only through setHeader, which sets both this field and the text.
     */
    public CharSequence header;

    /**
     * Read by the adapter on every count and bind; assigning the field directly skips the
     * notification that setItems sends.
     */
    public List<ListBottomSheetDialog.DialogItem<T>> items;

    public ListBottomSheetDialog<T> dialog;

    /**
     * Stored with a contravariant type and cast back to Function1<T, Unit> by the getter; it is
     * null until a listener is set.
     */
    public Function1< ? super T,  Unit> onItemClicked;

    public final RecyclerBinding3 binding;

    public final java.util.List<ListBottomSheetDialog.DialogItem<T>> getItems() {
        return this.items;
    }

    public final void setItems(java.util.List<ListBottomSheetDialog.DialogItem<T>> value) {
        Intrinsics.checkNotNullParameter(value, "v");
        this.items = value;
        RecyclerView.Adapter adapter = this.binding.recyclerView.getAdapter();
        if (adapter != null) {
            // A full refresh, because the new list may differ from the old one in size and in
            // order.
            adapter.notifyDataSetChanged();
        }

    }

    public final ListBottomSheetDialog<T> getDialog() {
        ListBottomSheetDialog<T> currentDialog = this.dialog;
        // Acts like a Kotlin lateinit property: reading it before setDialog throws
        // UninitializedPropertyAccessException naming "dialog".
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }

        return currentDialog;
    }

    public final void setDialog(ListBottomSheetDialog<T> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.dialog = value;
    }

    public final CharSequence getHeader() {
        return header;
    }

    public final void setHeader(CharSequence textHeader) {
        this.header = textHeader;
        this.binding.titleText.setText(header);
    }

    public final Function1<T, Unit> getOnItemClicked() {
        return (Function1<T, Unit>) this.onItemClicked;
    }

    public final void setOnItemClicked(Function1<? super T, Unit> listener) {
        this.onItemClicked = listener;
    }

    public BottomSheetListView(Context ctx, AttributeSet attrsX, int defStyleRes, int defStyleRes2, int defaultsMask) {
        // Bits 4 and 8 of defaultsMask replace the style arguments with 0
        super(ctx, null, (defaultsMask & 4) != 0 ? 0 : defStyleRes, (defaultsMask & 8) != 0 ? 0 : defStyleRes2);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        int initMarker = RecyclerBinding3.DEFAULT;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot is true, so the inflated layout becomes a child of this view and the
        // returned binding already refers to it.
        RecyclerBinding3 binding = (RecyclerBinding3) DataBindingUtil.inflate(inflater, R.layout.simple_dialog_bottom_sheet_dialog_layout, this, true, component);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(this.new BottomSheetItemAdapter());
        this.binding = binding;
        // 1 is LinearLayout.VERTICAL.
        this.setOrientation(1);
        // Starts empty, so the adapter reports zero rows until setItems supplies a list.
        this.items = new ArrayList<>();
    }


    /**
     * Declared inner so it reads the outer view's current items list instead of holding a list of
     * its own.
     */
    public final class BottomSheetItemAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            BottomSheetListView<T> view = BottomSheetListView.this;
            LayoutInflater inflater = LayoutInflater.from(view.getContext());
            int initMarker = SimpleDialogBottomSheetItemBinding.INIT_MARKER;
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            // attachToRoot is false because RecyclerView attaches row views itself.
            SimpleDialogBottomSheetItemBinding binding = (SimpleDialogBottomSheetItemBinding) DataBindingUtil.inflate(inflater, R.layout.simple_dialog_bottom_sheet_item, parent, false, component);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
            return view.new BottomSheetItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            BottomSheetItemViewHolder holder = (BottomSheetItemViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The position indexes straight into the current items list, so it must agree with the
            // count last reported by getItemCount.
            ListBottomSheetDialog.DialogItem<T> item = (ListBottomSheetDialog.DialogItem) BottomSheetListView.this.getItems().get(position);
            holder.binding.labelView.setText(item.getCaption());
            View root = holder.binding.getRoot();
            // A new listener is made on each bind, replacing the one left by the row's previous
            // item; it receives this view, the bound item and the value 1.
            root.setOnClickListener(new DispatchClickListener(BottomSheetListView.this, item, 1));
        }

        @Override
        public int getItemCount() {
            return BottomSheetListView.this.getItems().size();
        }

    }

    /**
     * Holds the row binding so onBindViewHolder can reach the caption view without looking it up
     * again.
     */
    public final class BottomSheetItemViewHolder extends RecyclerView.ViewHolder {
       public final SimpleDialogBottomSheetItemBinding binding;

        public BottomSheetItemViewHolder(SimpleDialogBottomSheetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

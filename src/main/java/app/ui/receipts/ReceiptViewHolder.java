/*
 * Holds a receipt row's click callback together with its day text, year text and receipt
 * container, which are looked up once from the row view. DispatchClickListener action 0 calls the
 * callback with the tapped item.
 */
package app.ui.receipts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.model.claim.ReceiptItem;
import com.wage_parity.fismobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
    public final TextView dayText;
    public final LinearLayout receiptContainer;
    public final Function1<ReceiptItem, Unit> itemClickListener;
    public final TextView yearText;

    public ReceiptViewHolder(
            View view,
            Function1<? super ReceiptItem, Unit> itemClickListener) {

        super(view);
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");

        // The cast only narrows the wildcard, since a callback that accepts any supertype of
        // ReceiptItem also accepts a ReceiptItem.
        this.itemClickListener = (Function1<ReceiptItem, Unit>) itemClickListener;

        // Each lookup is null-checked, so a layout missing one of these ids fails here at
        // construction. A view of a different type fails the cast instead.
        View dayView = view.findViewById(R.id.day_text);
        Intrinsics.checkNotNullExpressionValue(dayView, "view.findViewById(R.id.day_text)");
        this.dayText = (TextView) dayView;

        View yearView = view.findViewById(R.id.year_text);
        Intrinsics.checkNotNullExpressionValue(yearView, "view.findViewById(R.id.year_text)");
        this.yearText = (TextView) yearView;

        View receiptView = view.findViewById(R.id.receipt);
        Intrinsics.checkNotNullExpressionValue(receiptView, "view.findViewById(R.id.receipt)");
        this.receiptContainer = (LinearLayout) receiptView;
    }
}

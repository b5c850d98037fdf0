/*
 * FrameLayout that inflates the receipt item layout into itself and checks that its icon, day and
 * year views exist.
 */
package labeled.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wage_parity.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptItemView extends FrameLayout {

    public ReceiptItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultsMask) {
        // defaultsMask zeroes one style argument per bit: bit 4 replaces defStyleAttr with 0 and
        // bit 8 replaces defStyleRes, so a mask of 12 passes 0 for both.
        super(context, attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_receipt_item, this, true);
        // Each lookup throws if the layout lacks that id.
        View findViewById = findViewById(R.id.receipt_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.receipt_icon)");
        ImageView imageView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.day_text);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.day_text)");
        TextView textView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.year_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.year_text)");
        TextView textView2 = (TextView) findViewById3;
    }
}

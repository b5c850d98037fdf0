/*
 * Static binders for bill pay rows: a status icon, a frequency label and a status text colour.
 * Each one accepts a null model value and handles it in its own way.
 */
package billpay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrador.fismobile.model.payment.FrequencyType;
import com.wage_parity.fismobile.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class BillPayViewsKt {
    public static final void bindStatusIcon( ImageView imageView, BillPayStatus billPayStatus) {
        // Stays null for a null status, so the image is cleared rather than keeping an earlier
        // icon.
        Drawable drawable = null;
        Intrinsics.checkNotNullParameter(imageView, "view");
        if(billPayStatus != null){
            Context context = imageView.getContext();
            int statusIcon = billPayStatus.getStatusIcon();
            drawable = ContextCompat.getDrawable(context, statusIcon);
        }
        imageView.setImageDrawable(drawable);
    }

    public static final void bindFrequency( TextView textView, FrequencyType frequencyType) {

        int dataSource;
        Intrinsics.checkNotNullParameter(textView, "view");
        // Null, ALL and NONE hide the label and return before any text is set, so earlier text
        // stays but is not shown.
        if (frequencyType == null || frequencyType == FrequencyType.ALL || frequencyType == FrequencyType.NONE) {
            textView.setVisibility(View.GONE);
            return;
        }
        // Made visible again so a view hidden by an earlier call shows its new frequency.
        textView.setVisibility(View.VISIBLE);
        Context context = textView.getContext();
        switch (frequencyType) {
            case DAILY:
                dataSource = R.string.bill_pay_payment_occurrence_daily;
                break;
            case WEEKLY:
                dataSource = R.string.bill_pay_payment_occurrence_weekly;
                break;
            case BIMONTHLY:
                dataSource = R.string.bill_pay_payment_occurrence_bimonthly;
                break;
            case MONTHLY:
                dataSource = R.string.bill_pay_payment_occurrence_monthly;
                break;
            case QUARTERLY:
                dataSource = R.string.bill_pay_payment_occurrence_quarterly;
                break;
            case YEARLY:
                dataSource = R.string.bill_pay_payment_occurrence_yearly;
                break;
            case SEMIMONTHLY:
                dataSource = R.string.bill_pay_payment_occurrence_semimonthly;
                break;
            case BIWEEKLY:
                dataSource = R.string.bill_pay_payment_occurrence_biweekly;
                break;
            case ONCE:
                dataSource = R.string.bill_pay_payment_occurrence_once;
                break;
            default:
                // Any other frequency gets the empty string resource.
                dataSource = R.string.empty;
        }
        textView.setText(context.getString(dataSource));
    }

    public static final void bindStatusText( TextView textView, BillPayStatus billPayStatus) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // A null status sets black text and keeps the current text, because only non-null statuses
        // replace the caption.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), billPayStatus != null ? billPayStatus.getStickerColor() : R.color.black));
        if (billPayStatus != null) {
            textView.setText(billPayStatus.getStatusCaption());
        }
    }
}

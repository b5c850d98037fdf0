/*
 * Header row holder that shows a formatted date, or the text Other when the date is null;
 * AccountActivityAdapter2 passes null for a NoDateKey entry.
 */
package accountactivity;

import android.widget.TextView;

import app.core.DateFormats;
import app.databinding.SingleTextBinding8;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateViewHolder extends BaseViewHolder {
    public final SingleTextBinding8 binding;

    public DateViewHolder(SingleTextBinding8 binding2) {
        super(binding2, null);
        this.binding = binding2;
    }

    public final void bindDate(Date date) {
        String label;
        TextView textView = this.binding.textView;
        if (date != null) {
            SimpleDateFormat compactDate = DateFormats.compactDate;
            // Formatted with DateFormats.textDate; a null result falls back to an empty string so
            // setText never receives null.
            label = DateFormats.textDate.format(date);
            if (label == null) {
                label = "";
            }
        } else {
            label = "Other";
        }
        textView.setText(label);
    }
}

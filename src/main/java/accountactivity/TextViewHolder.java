/*
 * Holder whose whole item view is one TextView, kept as a field so binding can set its text
 * without a lookup.
 */
package accountactivity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}

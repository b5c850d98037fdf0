/*
 * Minimal RecyclerView holder wrapping a single TextView, kept as a typed field so binding code
 * can set its text.
 */
package app.filter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT;
    public final TextView textView;

    static {
        DEFAULT = 0;
    }

    public TextViewHolder(TextView textView2) {
        super(textView2);
        this.textView = textView2;
    }
}

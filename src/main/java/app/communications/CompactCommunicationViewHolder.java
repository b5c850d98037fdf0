/*
 * Holds one compact message row's binding, together with a context and a click listener, and
 * offers a read style and an unread style for the row's date and subject lines.
 */
package app.communications;

import android.content.Context;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SimpleMessageItemBinding;

/**
 * A message row of the home dashboard's alert list: date over subject, bold while unread.
 */
public final class CompactCommunicationViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final SimpleMessageItemBinding binding;
    public final MessageClickListener listener;

    public CompactCommunicationViewHolder(Context context, SimpleMessageItemBinding binding, MessageClickListener listener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Both lines change together, so the date and the subject always show the same read state.
     */
    public final void applyReadStyle() {
        this.binding.title.setTypeface(null, Typeface.NORMAL);
        this.binding.subtitle.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * With a null typeface, TextView uses the default font in the given style.
     */
    public final void applyUnreadStyle() {
        this.binding.title.setTypeface(null, Typeface.BOLD);
        this.binding.subtitle.setTypeface(null, Typeface.BOLD);
    }
}

/*
 * Click listener for one row of a list dialog. It records the row as the adapter's selected index,
 * turns the row's text black, and asks the adapter to redraw the row that was selected before.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wage_parity.fismobile.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final ListDialogFragment.ListItemAdapter adapter;
    public final int position;
    public final TextView textView;
    public final Context context;

    public OptionClickListener(ListDialogFragment.ListItemAdapter listItemAdapter, int i, TextView textView, Context context) {
        this.adapter = listItemAdapter;
        this.position = i;
        this.textView = textView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        ListDialogFragment.ListItemAdapter listItemAdapter = this.adapter;
        int i = this.position;
        TextView textView = this.textView;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(listItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$this_apply");
        // The old index is saved before it is overwritten so that row can be rebound: selecting
        // row 3 while row 1 was selected stores 3 and notifies row 1.
        int selectedIndex = listItemAdapter.selectedIndex;
        listItemAdapter.selectedIndex = i;
        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        listItemAdapter.notifyItemChanged(selectedIndex);
    }
}

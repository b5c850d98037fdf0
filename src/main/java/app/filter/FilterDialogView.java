/*
 * A LinearLayout that inflates a filter dialog with a list of filter groups, a clear action and a
 * done action. The constructor builds a GroupAdapter for the list. setItems hands the adapter the
 * groups and expands any collapsed group that already holds a value. The done action passes the
 * list held in the adapter's items field at the moment of the click to the listener stored through
 * setOnDoneListener. Group objects are changed in place rather than copied.
 */
package app.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

import java.util.List;

public final class FilterDialogView extends LinearLayout {
    public static final int VIEW_TYPE = 0;

    public final RecyclerView optionsList;

    /**
     * Null until set. While it is null, a click on done does nothing.
     */
    public kotlin.jvm.functions.Function1<? super List<FilterGroup>, kotlin.Unit> doneListener;

    public FilterDialogView(Context context,
                            AttributeSet attrs,
                            int defStyleAttr,
                            int defStyleRes,
                            int defaultsMask) {

        // Bit 4 of defaultsMask drops defStyleAttr to 0, and bit 8 drops defStyleRes to 0. For
        // example, a mask of 12 passes 0 for both, while a mask of 0 passes both as given.
        super(context, attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog, this);

        View findViewById = findViewById(R.id.filter_dialog_options);

        optionsList = (RecyclerView) findViewById;

        View findViewById2 = findViewById(R.id.filter_dialog_done);

        final TextView doneAction = (TextView) findViewById2;

        View findViewById3 = findViewById(R.id.filter_dialog_clear);

        TextView clearActiom = (TextView) findViewById3;

        GroupAdapter groupAdapter = new GroupAdapter(context);
        optionsList.setAdapter(groupAdapter);

        clearActiom.setOnClickListener(new app.transactions.ViewClickListener(groupAdapter, 8));
        doneAction.setOnClickListener(v -> {
            kotlin.jvm.functions.Function1<? super List<FilterGroup>, kotlin.Unit> doneListenerFunction = doneListener;
            if (doneListenerFunction != null) {
                doneListenerFunction.invoke(groupAdapter.items);
            }
        });

        // Orientation 1 is DividerItemDecoration.VERTICAL, so dividers go between rows. The custom
        // drawable replaces the default only if it resolves to non-null.
        androidx.recyclerview.widget.DividerItemDecoration optionsListDecoration = new androidx.recyclerview.widget.DividerItemDecoration(context, 1);

        Drawable dividerDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.general_dialog_divider);

        if (dividerDrawable != null) {
            optionsListDecoration.setDrawable(dividerDrawable);
        }

        optionsList.addItemDecoration(optionsListDecoration);

        optionsList.setPreserveFocusAfterLayout(false);
    }

    /**
     * Does nothing if the list's adapter is not a GroupAdapter. Expansion only goes one way here.
     * A collapsed group with any child whose value is non-null, for example children with values
     * null and TRUE, is set expanded, and expanded groups are never collapsed.
     */
    public final void setItems(List<FilterGroup> value) {
        RecyclerView.Adapter currentAdapter = optionsList.getAdapter();
        if (currentAdapter instanceof GroupAdapter) {
            GroupAdapter adapter = (GroupAdapter) currentAdapter;
            adapter.items = value;
            for (FilterGroup group : value) {
                if (group.collapsed) {
                    boolean hasValue = false;
                    for (FilterItem option : group.children) {
                        if (option.value != null) {
                            hasValue = true;
                            break;
                        }
                    }
                    // groups that already have a value are shown expanded
                    if (hasValue) {
                        group.collapsed = false;
                    }
                }
            }
            // notify observers that the whole data set changed
            adapter.notifyDataSetChanged();
        }
    }

    public final kotlin.jvm.functions.Function1<List<FilterGroup>, kotlin.Unit> getOnDoneListener() {
        return (kotlin.jvm.functions.Function1<List<FilterGroup>, kotlin.Unit>) (kotlin.jvm.functions.Function1) this.doneListener;
    }

    public final void setOnDoneListener(kotlin.jvm.functions.Function1<? super List<FilterGroup>, kotlin.Unit> listener) {
        this.doneListener = listener;
    }
}

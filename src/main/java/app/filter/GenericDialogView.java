/*
 * Vertical layout of a title, a list of options and a cancel button, inflated from one layout. The
 * constructor gives the options list its own GenericDialogAdapter. setItems and
 * setOnItemClickListener reach that adapter to replace its items or listener and then rebind every
 * row. The title and cancel setters act on their views directly.
 */
package app.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.transactions.ViewClickListener;

import com.wage_parity.fismobile.R;

import java.util.List;
import java.util.Objects;

public final class GenericDialogView extends LinearLayout {
    public static final int DEFAULT;
    public final RecyclerView optionsList;
    public final TextView cancelButton;
    public final TextView titleView;

    static {
        DEFAULT = 0;
    }

    public GenericDialogView(Context context, AttributeSet attributeSet, int i, int i2, int i3) {
        // Bits 4 and 8 of i3 replace i and i2 with 0. The attribute set argument is passed on.
        super(context, attributeSet, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
        // The layout is inflated into this view so the lookups below find its children; they must
        // come after this call.
        LayoutInflater.from(context).inflate(R.layout.view_generic_dialog, this);
        View findViewById = findViewById(R.id.generic_dialog_options);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.generic_dialog_options)");
        this.optionsList = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.generic_dialog_cancel);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.generic_dialog_cancel)");
        this.cancelButton = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.generic_dialog_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.generic_dialog_title)");
        this.titleView = (TextView) findViewById3;
        this.cancelButton.setText(getResources().getString(R.string.generic_dialog_cancel));
        // setItems and setOnItemClickListener act only while an adapter of this type is set; with
        // any other adapter they do nothing.
        this.optionsList.setAdapter(new GenericDialogAdapter(context));
        // Orientation 1 is vertical, which puts a divider between stacked rows.
        DividerItemDecoration divider = new DividerItemDecoration(context, 1);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.general_dialog_divider);
        // When the drawable is not found, the decoration keeps its default divider.
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        this.optionsList.addItemDecoration(divider);
    }

    public final void setItems(List<GenericDialogItem> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "items");
        RecyclerView.Adapter adapter = this.optionsList.getAdapter();
        if (adapter instanceof GenericDialogAdapter) {
            GenericDialogAdapter genericDialogAdapter = (GenericDialogAdapter) adapter;
            Objects.requireNonNull(genericDialogAdapter);
            // The given list is used as is, and every row is rebound.
            genericDialogAdapter.items = list;
            genericDialogAdapter.notifyDataSetChanged();
        }
    }

    public final void setOnItemClickListener(kotlin.jvm.functions.Function1<? super GenericDialogItem, kotlin.Unit> function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "listener");
        RecyclerView.Adapter adapter = this.optionsList.getAdapter();
        if (adapter instanceof GenericDialogAdapter) {
            GenericDialogAdapter genericDialogAdapter = (GenericDialogAdapter) adapter;
            Objects.requireNonNull(genericDialogAdapter);
            genericDialogAdapter.listener = function1;
            // Every row is rebound after the listener changes, so rows bound earlier are bound
            // again.
            genericDialogAdapter.notifyDataSetChanged();
        }
    }

    public final void setOnCancelClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "listener");
        // Each call sets a new click listener, which replaces the previous one.
        this.cancelButton.setOnClickListener(new ViewClickListener(function0, 9));
    }

    public final void setTitle(int i) {
        // Takes a string resource id, not text.
        this.titleView.setText(i);
    }
}

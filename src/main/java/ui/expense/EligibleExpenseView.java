/*
 * A LinearLayout row that inflates its item layout into itself and caches the description, title
 * and container views once, during construction. setItem then copies an EligibleExpense into those
 * views. The title is always set. The description is shown with its resource text or hidden when
 * the item has none. The container background is replaced with a drawable of the item's color.
 */
package ui.expense;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrador.fismobile.model.expense.EligibleExpense;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;

import androidx.core.graphics.drawable.ColorDrawableKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class EligibleExpenseView extends LinearLayout {

    public final TextView descriptionView;
    public final TextView titleView;
    public final ViewGroup container;


    // bits 4 and 8 of the mask replace the style arguments with 0
    public EligibleExpenseView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes, int defaultsMask) {
        // For example, mask 12 passes 0 for both style arguments, while mask 4 zeroes only
        // defStyle and keeps defStyleRes.
        super(context, attrs, (defaultsMask & 4) != 0 ? 0 : defStyle, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as the root attaches the layout's children to this view, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_eligible_expense_item, this);
        View view = this.findViewById(R.id.eligible_expense_item_description);
        // Throws a NullPointerException during construction if the layout lacks this id, instead
        // of failing later in setItem.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.eligib\u2026expense_item_description)");
        this.descriptionView = (TextView)view;
        view = this.findViewById(R.id.eligible_expense_item_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.eligible_expense_item_title)");
        this.titleView = (TextView)view;
        view = this.findViewById(R.id.eligible_expense_item_container);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.eligible_expense_item_container)");
        this.container = (ViewGroup)view;
    }


    public final void setItem(@NotNull EligibleExpense item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The title is set on every call, even when the description is hidden.
        this.titleView.setText(item.getTitle());

        // update the description text and visibility
        final Integer descRes = item.getDescriptionRes();
        // A null resource id hides the view instead of clearing its text, so a recycled row shows
        // no stale description.
        if(descRes == null) {
            UiUtils.setGone(this.descriptionView);
        } else  {
            UiUtils.setVisible(this.descriptionView);
            // The int overload of setText treats the value as a string resource id.
            this.descriptionView.setText(descRes);
        }

        // update the color of the container
        this.container.setBackground(ColorDrawableKt.toDrawable(item.getColor()));
    }
}

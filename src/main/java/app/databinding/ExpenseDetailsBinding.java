/*
 * Abstract base for the expense-details binding. It exposes the icon and the details and footer
 * layouts as final fields, and holds the ExpenseDetails and the row position that subclasses set
 * through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.accountactivity.ExpenseDetails;

public abstract class ExpenseDetailsBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public ExpenseDetails expenseDetails;
    /**
     * A plain int, so it defaults to 0 until setPosition is called.
     */
    public int position;

    public ExpenseDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconView, LinearLayout detailsLayout,
            LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setExpenseDetails(ExpenseDetails expenseDetails);

    public abstract void setPosition(int position);

    public static final int variableId = 0;

}

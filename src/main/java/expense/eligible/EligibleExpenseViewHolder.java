/*
 * Holds one EligibleExpenseView row and, on bind, hands it the expense to show.
 */
package expense.eligible;

import app.core.BaseViewHolder;
import app.core.Identifiable;

import com.zenrador.fismobile.model.expense.EligibleExpense;

import ui.expense.EligibleExpenseView;

import kotlin.jvm.internal.Intrinsics;

public final class EligibleExpenseViewHolder extends BaseViewHolder {

    public final EligibleExpenseView view;

    public EligibleExpenseViewHolder(EligibleExpenseView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void bind(Identifiable item) {
        // The list item must be an EligibleExpense; any other Identifiable makes this cast throw
        // ClassCastException.
        EligibleExpense expense = (EligibleExpense) item;
        Intrinsics.checkNotNullParameter(expense, "item");
        this.view.setItem(expense);
    }
}

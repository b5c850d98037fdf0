/*
 * Backs a RecyclerView list of eligible expenses. onCreateViewHolder gives each holder a
 * full-width EligibleExpenseView row. computeItems derives the shown rows from the inherited
 * pendingItems by applying a name search and then a status filter. The two filter inputs,
 * searchQuery and allowedStatuses, are plain public fields that other code writes before items are
 * recomputed. With their starting values, neither filter narrows by name and every enum status is
 * allowed.
 */
package expense.eligible;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DiffListAdapter;

import com.zenrador.fismobile.model.expense.EligibleExpense;
import com.zenrador.fismobile.model.expense.EligibleExpenseStatus;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ui.expense.EligibleExpenseView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class EligibleExpenseAdapter extends DiffListAdapter {

    public final Context context;

    /**
     * Empty means no name filtering; otherwise a row's name must contain this text, ignoring case.
     */
    public String searchQuery;

    /**
     * Starts as every EligibleExpenseStatus value, so the status filter only drops items whose
     * status is not in this list.
     */
    public List<? extends EligibleExpenseStatus> allowedStatuses;

    public EligibleExpenseAdapter(Context context) {
        this.context = context;
        this.allowedStatuses = ArraysKt.toList(EligibleExpenseStatus.values());
        this.searchQuery = "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        final EligibleExpenseView view = new EligibleExpenseView(this.context, null, 0, 0, 14);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list and
        // sizes to its content.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new EligibleExpenseViewHolder(view);
    }

    /**
     * Keeps the pending items that pass both filters, in their original order; the sequence is
     * lazy, so nothing is filtered until toList runs.
     */
    @Override
    public List<EligibleExpense> computeItems() {
        final class NameFilter extends Lambda implements Function1 {

            public NameFilter() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                EligibleExpense expense = (EligibleExpense) obj;
                Intrinsics.checkNotNullParameter(expense, "it");
                boolean noSearchQuery = true;

                // An empty query lets every item through; otherwise a null expense name is treated
                // as "" and matched as a case-insensitive substring, so the query "tax" keeps
                // "Sales Tax" but drops an unnamed expense.
                if (EligibleExpenseAdapter.this.searchQuery.length() != 0) {
                    String expenseName = expense.getExpenseName();
                    noSearchQuery = StringsKt.contains((expenseName != null ? expenseName : ""), EligibleExpenseAdapter.this.searchQuery, true);
                }
                return noSearchQuery;
            }

        }
        ;
        final class StatusFilter extends Lambda implements Function1 {

            public StatusFilter() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                EligibleExpense expense = (EligibleExpense) obj;
                Intrinsics.checkNotNullParameter(expense, "it");
                // A plain membership test against allowedStatuses, so an empty list drops every
                // item.
                return EligibleExpenseAdapter.this.allowedStatuses.contains(expense.getStatus());
            }
        }
        ;
        Function1 statusFilter = new StatusFilter();
        Function1 nameFilter =   new NameFilter();
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(pendingItems), nameFilter), statusFilter));
    }

}

/*
 * Deferred action that, when invoked, stores a new search query on an EligibleExpenseAdapter; it
 * only writes the field and does not itself recompute the rows.
 */
package expense.eligible;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SearchQueryUpdater extends Lambda implements Function0 {

    public final EligibleExpenseAdapter adapter;

    public final String query;

    public SearchQueryUpdater(EligibleExpenseAdapter adapter, String query) {
        super(0);
        this.adapter = adapter;
        this.query = query;
    }

    @Override
    public Object invoke() {
        this.adapter.searchQuery = query;
        return Unit.INSTANCE;
    }
}

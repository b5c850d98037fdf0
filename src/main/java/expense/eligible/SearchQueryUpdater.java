package expense.eligible;

import ic.a_2;

import jc.i_2;

import yb.q_2;

public final class SearchQueryUpdater extends i_2 implements a_2 {

    public final EligibleExpenseAdapter adapter;

    public final String query;

    public SearchQueryUpdater(EligibleExpenseAdapter adapter, String query) {
        super(0);
        this.adapter = adapter;
        this.query = query;
    }

    @Override
    public Object b() {
        // Only stores the query; nothing here recomputes the list.
        this.adapter.searchQuery = query;
        return q_2.a;
    }
}

/*
 * Zero-argument lambda that stores a list of filter groups on a BillPayListAdapter when invoked,
 * in the same form that setScheduledOnly gives to updateItems. The adapter field changes only when
 * invoke runs, not at construction.
 */
package billpay;

import java.util.List;

import app.filter.FilterGroup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SetFiltersAction extends Lambda<Unit> implements Function0<Unit> {
    public final BillPayListAdapter adapter;
    public final List<FilterGroup> filters;

    public SetFiltersAction(BillPayListAdapter billPayListAdapter, List<FilterGroup> list) {
        super(0);
        this.adapter = billPayListAdapter;
        this.filters = list;
    }

    @Override
    public Unit invoke() {
        // The stored list reference is assigned as is, so later changes to that list are seen by
        // the adapter's FilterMatcher.
        this.adapter.filters = this.filters;
        return Unit.INSTANCE;
    }
}

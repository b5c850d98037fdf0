/*
 * RecyclerView adapter for FutureRecurringPayment rows. computeItems builds the shown list from
 * pendingItems in two passes: an optional scheduled-only check, then the filter groups. Both
 * settings change through lambdas given to updateItems: setScheduledOnly here sets the scheduled
 * flag, and SetFiltersAction sets the filter groups. Rows are bound with data binding to a
 * BillPayItemBinding held by BillPayViewHolder.
 */
package billpay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import account.view.DispatchClickListener;

import app.core.DiffListAdapter;

import app.databinding.BillPayItemBinding;

import app.filter.FilterGroup;
import app.filter.FilterItem;
import app.filter.FilterPredicate;

import com.zenrador.fismobile.model.payment.FutureRecurringPayment;
import com.wage_parity.fismobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.sequences.SequencesKt;

public final class BillPayListAdapter extends DiffListAdapter {
    /**
     * The click handler passed to the constructor.
     */
    public final Function1<FutureRecurringPayment, Unit> onPaymentClick;
    public List<FilterGroup> filters;
    public boolean scheduledOnly;
    public Function1<? super FutureRecurringPayment, Unit> paymentCallback;

    public BillPayListAdapter(Function1<? super FutureRecurringPayment, Unit> function1) {
        this.onPaymentClick = (Function1<FutureRecurringPayment, Unit>) function1;
        // Starts with no filter groups, so FilterMatcher accepts every payment until groups are
        // set.
        this.filters = EmptyList.INSTANCE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BillPayViewHolder billPayViewHolder = (BillPayViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(billPayViewHolder, "holder");
        // Reads the bound item from the base class's items list at this position.
        FutureRecurringPayment futureRecurringPayment = (FutureRecurringPayment) this.items.get(position);
        Intrinsics.checkNotNullParameter(futureRecurringPayment, "billPayItem");
        billPayViewHolder.binding.setPayment(futureRecurringPayment);
        billPayViewHolder.binding.executePendingBindings();
        // The listener is rebuilt on every bind so it refers to the payment now shown in this row.
        billPayViewHolder.itemView.setOnClickListener(new DispatchClickListener(this, futureRecurringPayment, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        BillPayItemBinding billPayItemBinding = (BillPayItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.bill_pay_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(billPayItemBinding, "binding");
        return new BillPayViewHolder(billPayItemBinding);
    }

    @Override
    public List<FutureRecurringPayment> computeItems() {
        // Passes every payment while scheduledOnly is false; otherwise only payments whose status
        // is SCHEDULED pass.
        final class ScheduledFilter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                FutureRecurringPayment futureRecurringPayment = (FutureRecurringPayment) obj;
                Intrinsics.checkNotNullParameter(futureRecurringPayment, "item");
                return Boolean.valueOf(!BillPayListAdapter.this.scheduledOnly || futureRecurringPayment.getViewBillPayItemStatus() == BillPayStatus.SCHEDULED);
            }

            public ScheduledFilter() {
                super(1);
            }
        }
        // Items with a null value are skipped, so a group whose values are all null rejects every
        // payment. With no groups at all, every payment passes. Example: groups {status=SCHEDULED}
        // and {frequency=null} reject everything because the second group has no set item.
        final class FilterMatcher extends Lambda implements Function1 {
            // every group needs at least one item with a value that matches the payment
            @Override
            public Object invoke(Object obj) {
                FutureRecurringPayment futureRecurringPayment = (FutureRecurringPayment) obj;
                Intrinsics.checkNotNullParameter(futureRecurringPayment, "tx");
                List<FilterGroup> groups = BillPayListAdapter.this.filters;
                boolean isCollection = groups instanceof Collection;
                boolean allMatch = true;
                // A List is always a Collection, so an empty filter list skips the loop and
                // returns true.
                if (!isCollection || !groups.isEmpty()) {
                    Iterator<FilterGroup> iterator = groups.iterator();
                    int groupMatches;
                    do {
                        if (!iterator.hasNext()) {
                            // Running out of groups without a failing one means every group
                            // matched.
                            return allMatch;
                        }
                        Iterable children = iterator.next().children;
                        ArrayList setItems = new ArrayList<>();
                        for (Object child : children) {
                            if (((FilterItem) child).value != null) {
                                setItems.add(child);
                            }
                        }
                        check: {
                            if (!setItems.isEmpty()) {
                                Iterator itemIterator = setItems.iterator();
                                FilterPredicate matcher;
                                Object value;
                                do {
                                    if (!itemIterator.hasNext()) {
                                        // Exhausting a group's set items without a match leaves
                                        // the block, and the group counts as failed.
                                        break check;
                                    }
                                    FilterItem filterItem = (FilterItem) itemIterator.next();
                                    matcher = filterItem.matcher;
                                    value = filterItem.value;
                                    Intrinsics.checkNotNull(value);
                                } while (!matcher.test(futureRecurringPayment, value));
                                // A match sets groupMatches to 1, and continue jumps to the loop
                                // test, which moves on to the next group.
                                groupMatches = 1;
                                continue;
                            }
                        }
                        groupMatches = 0;
                    } while (groupMatches != 0);
                    // Reached only after a group failed, which rejects the payment.
                    allMatch = false;
                }
                return allMatch;
            }

            public FilterMatcher() {
                super(1);
            }
        }
        // The scheduled check runs before the group matching, and the lazy sequence is turned into
        // a new list each time.
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(this.pendingItems), new ScheduledFilter()), new FilterMatcher()));
    }

    /**
     * The field is not set directly; it is set inside the lambda that updateItems receives.
     */
    public final void setScheduledOnly(final boolean scheduledOnly) {
        final class ScheduledOnlyUpdate extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BillPayListAdapter.this.scheduledOnly = scheduledOnly;
                return Unit.INSTANCE;
            }

            public ScheduledOnlyUpdate() {
                super(0);
            }
        }
        updateItems(new ScheduledOnlyUpdate());
    }
}

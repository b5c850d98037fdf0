/*
 * Recycler adapter for the transaction list. Each row is bound to its transaction, to the first
 * account whose flex key matches, and to a flag that is set when the row's date differs from the
 * previous row's date. computeItems builds the visible list from pendingItems by applying the text
 * search first and the filter groups second. Both filters read the mutable fields searchQuery and
 * filterGroups each time computeItems runs.
 */
package app.transactions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.transaction.Transaction;
import com.wage_parity.fismobile.R;

import app.click3.ActionClickListener;

import app.core.DateTimeUtils;
import app.core.DiffListAdapter;

import app.databinding.TransactionDetailBinding;

import org.threeten.bp.LocalDate;

import app.filter.FilterGroup;
import app.filter.FilterItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TransactionAdapter extends DiffListAdapter<String, Transaction, RecyclerView.ViewHolder> {
    /**
     * Receives the tapped transaction and its matched account, which is null when no account
     * matched.
     */
    public final Function2<Transaction, Account, Unit> onTransactionClick;
    /**
     * Searched linearly on every bind. SetAccountsAction replaces this list.
     */
    public List<Account> accounts;
    public List<FilterGroup> filterGroups;
    /**
     * An empty query matches every transaction.
     */
    public String searchQuery;

    public TransactionAdapter(Function2<? super Transaction, ? super Account, Unit> function2) {
        super();
        this.onTransactionClick = (Function2<Transaction, Account, Unit>) function2;
        this.accounts = CollectionsKt.emptyList();
        this.filterGroups = CollectionsKt.emptyList();
        this.searchQuery = "";
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast assumes that every holder came from onCreateViewHolder.
        ReceiptViewHolder receiptViewHolder = (ReceiptViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(receiptViewHolder, "holder");

        Transaction transaction = (Transaction) this.items.get(i);
        // Picks the first account whose flex key equals the transaction's account flex key, or
        // null when none does.
        Iterator<Account> it = this.accounts.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (((Account) next).getFlexKey() == transaction.getAccountFlexKey()) {
                found = next;
                break;
            }
        }
        Account account = (Account) found;
        Date date = transaction.getDate();
        // A transaction without a date gives a null LocalDate.
        LocalDate localDate = date != null ? DateTimeUtils.toLocalDate2(date) : null;
        LocalDate localDate2 = null;
        // getOrNull returns null for position 0, so the first row is always compared against a
        // null date.
        Transaction previousTransaction = (Transaction) CollectionsKt.getOrNull(this.items, i - 1);
        if (previousTransaction != null) {
            Date date2 = previousTransaction.getDate();
            if (date2 != null) {
                localDate2 = DateTimeUtils.toLocalDate2(date2);
            }
        }
        // The date is shown only on the first transaction of each day.
        boolean isNewDate = !Intrinsics.areEqual(localDate, localDate2);
        receiptViewHolder.binding.setTransaction(transaction);
        receiptViewHolder.binding.setAccount(account);
        // Example: rows dated on days 5, 5 and 4 get the flags true, false and true. A first row
        // with no date gets false, because null equals null, and so does an undated row that
        // follows another undated row.
        receiptViewHolder.binding.setSelected(isNewDate);
        // Applies the new values immediately, so a recycled row does not briefly show the previous
        // row's data.
        receiptViewHolder.binding.executePendingBindings();
        // A new listener is set on every bind, capturing this row's transaction and account.
        receiptViewHolder.itemView.setOnClickListener(new ActionClickListener(this, transaction, account, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        TransactionDetailBinding transactionDetailBinding = (TransactionDetailBinding)
                DataBindingUtil.inflate(layoutInflaterFrom, R.layout.transaction_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(transactionDetailBinding, "binding");
        return new ReceiptViewHolder(transactionDetailBinding);
    }

    @Override
    public List<Transaction> computeItems() {
        // Claim id must match the query exactly and with case. Description, type, status text,
        // claimant and the amount's string form match on a case-insensitive substring, so the
        // query "12" matches an amount whose string form is "12.5".
        final class SearchFilter extends Lambda<Boolean> implements Function1<Transaction, Boolean> {
            @Override
            public Boolean invoke(Transaction transaction) {
                return predicate(transaction);
            }
    
            public Boolean predicate(Transaction transaction) {
                Intrinsics.checkNotNullParameter(transaction, "tx");

                boolean isQueryEmpty = TransactionAdapter.this.searchQuery.length() == 0;
                return isQueryEmpty ||
                        Intrinsics.areEqual(transaction.getClaimId(), TransactionAdapter.this.searchQuery) ||
                        StringsKt.contains(transaction.getDescription(), TransactionAdapter.this.searchQuery,
                                true) ||
                        StringsKt.contains(transaction.getType(), TransactionAdapter.this.searchQuery, true) ||
                        StringsKt.contains(transaction.getStatusText(), TransactionAdapter.this.searchQuery, true) ||
                        StringsKt.contains(transaction.getClaimant(), TransactionAdapter.this.searchQuery, true) ||
                        StringsKt.contains(String.valueOf(transaction.getAmount()), TransactionAdapter.this.searchQuery, true);
            }

            public SearchFilter() {
                super(1);
            }
        }

        final class GroupFilter extends Lambda<Boolean> implements Function1<Transaction, Boolean> {
            @Override
            public Boolean invoke(Transaction transaction) {
                return predicate(transaction);
            }

            /**
             * Groups are combined with AND and the items inside a group with OR. Example: a status
             * group with approved and denied set, plus a type group with nothing set, passes any
             * approved or denied transaction, and the type group is ignored.
             */
            public Boolean predicate(Transaction transaction) {
                Intrinsics.checkNotNullParameter(transaction, "tx");

                List<FilterGroup> list = TransactionAdapter.this.filterGroups;
                boolean matchesAll = true;
                // An empty group list lets every transaction through.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator<FilterGroup> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Only items with a non-null value count, and a null value means the item
                        // is unset. ViewClickListener's reset sets every value to null.
                        ArrayList<FilterItem> arrayList = new ArrayList<>();
                        for (FilterItem item : it.next().children) {
                            if (item.value != null) {
                                arrayList.add(item);
                            }
                        }
                        // A group matches when any of its set items matches the transaction.
                        boolean matched;
                        // A group with no set items passes, so it never excludes anything.
                        if (arrayList.isEmpty()) {
                            matched = true;
                        } else {
                            Iterator<FilterItem> it2 = arrayList.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    matched = false;
                                    break;
                                }
                                FilterItem filterItem = it2.next();
                                // The item's matcher is cast to FilterPredicate and tested with
                                // the transaction and the item's own value.
                                if (((app.filter.FilterPredicate) filterItem.matcher).test((Object) transaction, filterItem.value)) {
                                    matched = true;
                                    break;
                                }
                            }
                        }
                        // The first group that fails ends the loop, so later groups are not
                        // checked.
                        if (!matched) {
                            matchesAll = false;
                            break;
                        }
                    }
                }
                return matchesAll;
            }

            public GroupFilter() {
                super(1);
            }
        }

        // Sequences are lazy, so GroupFilter only sees transactions that passed SearchFilter.
        // toList then builds the result in the original order.
        Sequence<Transaction> seq =
                SequencesKt.filter(CollectionsKt.asSequence(this.pendingItems), new SearchFilter());
        Sequence<Transaction> seq2 =
                SequencesKt.filter(seq, new GroupFilter());
        return SequencesKt.toList(seq2);
    }
}

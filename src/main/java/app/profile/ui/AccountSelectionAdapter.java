/*
 * Shows a list of selectable accounts in a RecyclerView, one checkbox card per row, and reports
 * which accounts are ticked. The caller assigns the accounts list directly, rows are bound from it
 * by position, and getSelectedAccounts later reads the ticked entries back from the same list.
 * Each view holder carries the selection-changed callback passed to the constructor. The click and
 * checked-change listeners attached on bind receive the row's Selectable and its holder.
 */
package app.profile.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.Selectable;
import app.databinding.AccountListItemBinding;
import app.ui.checkbox.AccountCheckedChangeListener;
import ui.click.DispatchingClickListener;

import com.zenrador.fismobile.model.account.Account;
import com.wage_parity.fismobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSelectionAdapter extends RecyclerView.Adapter {
    /**
     * Starts as the shared empty list, so the adapter shows no rows until another list is assigned
     * here.
     */
    public List<Selectable<Account>> accounts;
    /**
     * Handed to every view holder created in onCreateViewHolder.
     */
    public final Function0<Unit> selectionChangedListener;

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(accountViewHolder, "holder");
        Selectable<Account> selectable = this.accounts.get(i);
        Intrinsics.checkNotNullParameter(selectable, "account");
        accountViewHolder.binding.cardView.setOnClickListener(new DispatchingClickListener(selectable, accountViewHolder, 11));
        // The listener is detached before setChecked because setChecked fires it on a state
        // change, so restoring a recycled row's state would otherwise look like a user tap.
        accountViewHolder.binding.checkBox.setOnCheckedChangeListener(null);
        accountViewHolder.binding.checkBox.setChecked(selectable.selected);
        accountViewHolder.binding.checkBox.setOnCheckedChangeListener(new AccountCheckedChangeListener(selectable, accountViewHolder, 2));
        accountViewHolder.binding.setAccount(selectable);
        // Applies the bound account now rather than on the next frame, so the row is correct
        // before it is drawn.
        accountViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = AccountListItemBinding.layoutId;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflated with attach set to false, because RecyclerView adds the row to its parent
        // itself.
        AccountListItemBinding accountListItemBinding = (AccountListItemBinding) DataBindingUtil.inflate(from, R.layout.view_add_dependent_account_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(accountListItemBinding, "inflate(\n            Lay…          false\n        )");
        return new AccountViewHolder(accountListItemBinding, this.selectionChangedListener);
    }

    public AccountSelectionAdapter(Function0<Unit> function0) {
        this.selectionChangedListener = function0;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.accounts = emptyList;
    }

    /**
     * Works in two passes: first it keeps the entries whose selected flag is set, then it unwraps
     * each one to its Account, keeping list order. For example, [A ticked, B not, C ticked] yields
     * [A, C], and an empty or fully unticked list yields an empty list.
     */
    public final List<Account> getSelectedAccounts() {
        Iterable iterable = this.accounts;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Selectable) next).selected) {
                arrayList.add(next);
            }
        }
        // Sized to the filtered count, since the filtered list is a Collection; 10 is only the
        // fallback for an unknown size.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((Account) ((Selectable) it2.next()).item));
        }
        return arrayList2;
    }
}

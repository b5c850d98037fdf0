/*
 * Fills a RecyclerView with account rows. Each row is a SimpleAccountItem held by an
 * AccountViewHolder, bound by position from accounts and wired to the shared onAccountClicked
 * callback. As an IndexListener, the adapter can be told to redraw a single row.
 */
package account.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.model.account.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import app.core.IndexListener;
import app.account.view2.SimpleAccountItem;

public final class AccountsAdapter
extends RecyclerView.Adapter
implements IndexListener {
    public List<Account> accounts;
    public final Function1<Account, Unit> onAccountClicked;

    public AccountsAdapter(Function1<? super Account, Unit> onAccountClicked) {
        this.onAccountClicked = (Function1<Account, Unit>)onAccountClicked;
        // Starts as Kotlin's shared empty list, so getItemCount returns 0 until accounts is
        // reassigned; reassigning it does not refresh the list by itself.
        this.accounts = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only AccountViewHolder instances.
        AccountViewHolder holder = (AccountViewHolder)viewHolder;
        Account account = this.accounts.get(position);
        SimpleAccountItem simpleAccountItem = holder.accountView;
        simpleAccountItem.setAccount(account);
        // The callback is set on every bind because a recycled row view can be reused for another
        // account.
        holder.accountView.setOnAccountClicked(this.onAccountClicked);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        SimpleAccountItem simpleAccountItem = new SimpleAccountItem(context, null, 0, 0, 14);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the list's width and
        // takes its own height.
        simpleAccountItem.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new AccountViewHolder(simpleAccountItem);
    }

    @Override
    public void onIndexSelected(int index) {
        // Marks only the row at index as changed, which makes RecyclerView run onBindViewHolder
        // for that one position again.
        notifyItemRangeChanged(index, 1, null);
    }

    public static final class AccountViewHolder
    extends RecyclerView.ViewHolder {
        public final SimpleAccountItem accountView;

        public AccountViewHolder(SimpleAccountItem simpleAccountItem) {
            super(simpleAccountItem);
            this.accountView = simpleAccountItem;
        }
    }
}

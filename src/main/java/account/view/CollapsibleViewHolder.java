/*
 * View holder for a collapsible account row. It keeps the row view together with the IndexListener
 * used to rebind that row and the callback that receives the row's adapter position when it is
 * collapsed or expanded, both read by CollapseToggleLambda.
 */
package account.view;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.core.IndexListener;
import app.account.view2.AccountListItem;

public final class CollapsibleViewHolder
extends RecyclerView.ViewHolder {
    public final AccountListItem binding;
    public final Function1<Integer, Unit> collapseCallback;
    public final IndexListener handler;

    public CollapsibleViewHolder(AccountListItem accountListItem, IndexListener indexListener, Function1<? super Integer, Unit> collapseHandler) {
        super(accountListItem);
        this.binding = accountListItem;
        this.handler = indexListener;
        this.collapseCallback = (Function1<Integer, Unit>)collapseHandler;
    }
}

/*
 * Shows a list of accounts whose rows can collapse, by binding each CollapsibleAccount in items to
 * an AccountListItem view. onCreateViewHolder builds the row view once per holder and wires the
 * action and collapse callbacks into it. onBindViewHolder then pushes the account, its collapsed
 * flag and a click handler into the holder's binding on every rebind. onIndexSelected lets a
 * holder ask for its one row to be redrawn after its state changes.
 */
package account.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.view2.AccountListItem;
import app.core.IndexListener;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.model.account.Account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import profile.ProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.List;

public final class AccountListAdapter
  extends RecyclerView.Adapter
  implements IndexListener
{
  public final Function2<Account, AccountAction, Unit> onActionClicked;
  public final Function1<Integer, Unit> onCollapsedChanged;
  public final ProfileViewModel profileViewModel;
  /**
   * Starts empty, so the count is 0 until a caller assigns a list; assigning a new list does not
   * notify the adapter by itself.
   */
  public List<CollapsibleAccount> items = EmptyList.INSTANCE;
  
  public AccountListAdapter(ProfileViewModel profileViewModel, Function2<? super Account, ? super AccountAction, Unit> onActionClicked, Function1<? super Integer, Unit> onCollapsedChanged)
  {
    Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
    this.profileViewModel = profileViewModel;
    this.onActionClicked = (Function2<Account, AccountAction, Unit>)onActionClicked;
    this.onCollapsedChanged = (Function1<Integer, Unit>)onCollapsedChanged;
  }
  
  @Override
  public int getItemCount()
  {
    return items.size();
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    CollapsibleViewHolder holder = (CollapsibleViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    CollapsibleAccount item = items.get(position);
    Intrinsics.checkNotNullParameter(item, "account");
    holder.binding.setAccount(item.account);
    holder.binding.setCollapsed(item.collapsed);
    // The handler captures this holder and this item, so a recycled holder gets a fresh handler
    // for its new item on each bind.
    holder.binding.setOnAccountClicked(new CollapseToggleLambda(holder, item));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.checkNotNullParameter(parent, "parent");
    Context context = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    ProfileViewModel viewModel = profileViewModel;
    AccountListItem itemView = new AccountListItem(context, viewModel, null, 0, 0, 28);
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list's
    // width.
    itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    itemView.setOnActionHandler(onActionClicked);
    return new CollapsibleViewHolder(itemView, this, onCollapsedChanged);
  }
  
  @Override
  public void onIndexSelected(int position)
  {
    // Rebinds only the row at position; with a count of 1 and a null payload, onBindViewHolder
    // runs in full for that row.
    notifyItemRangeChanged(position, 1, null);
  }
}

/*
 * Lists HSA contribution accounts in a RecyclerView and holds the click callback given at
 * construction. The accounts list is assigned from outside and bound by position. Each bound row
 * gets a DispatchClickListener built from this adapter, which holds onAccountClick, and from the
 * row's account. The account object is captured at bind time and is not looked up again when the
 * row is tapped.
 */
package app.profile.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.receipts.DispatchClickListener;

import com.zenrador.fismobile.model.profile.HsaContributionAccount;
import com.wage_parity.fismobile.R;

import java.util.List;

import app.databinding.HsaContributionAccountBinding;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HsaAccountAdapter extends RecyclerView.Adapter {
    /**
     * Starts as the shared empty list, so nothing shows until a list is assigned.
     */
    public List<HsaContributionAccount> accounts;
    public final Function1<HsaContributionAccount, Unit> onAccountClick;

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HsaAccountViewHolder hsaAccountViewHolder = (HsaAccountViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(hsaAccountViewHolder, "holder");
        HsaContributionAccount hsaContributionAccount = this.accounts.get(i);
        Intrinsics.checkNotNullParameter(hsaContributionAccount, "account");
        hsaAccountViewHolder.binding.setAccount(hsaContributionAccount);
        hsaAccountViewHolder.binding.executePendingBindings();
        // The listener receives the account itself, not the position, so it holds the account
        // bound to this row.
        hsaAccountViewHolder.itemView.setOnClickListener(new DispatchClickListener(this, hsaContributionAccount, 6));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = HsaContributionAccountBinding.layoutId;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        HsaContributionAccountBinding hsaContributionAccountBinding = (HsaContributionAccountBinding) DataBindingUtil.inflate(from, R.layout.view_hsa_contribution_account, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(hsaContributionAccountBinding, "inflate(\n            Lay…          false\n        )");
        return new HsaAccountViewHolder(hsaContributionAccountBinding);
    }

    public HsaAccountAdapter(Function1<? super HsaContributionAccount, Unit> function1) {
        // Unchecked cast that narrows the contravariant Function1 type so it can be stored in the
        // field. A callback that accepts any supertype still accepts HsaContributionAccount.
        this.onAccountClick = (Function1<HsaContributionAccount, Unit>) function1;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.accounts = emptyList;
    }
}

/*
 * Holds one account row's data binding and the adapter's selection-changed callback, so listeners
 * given this holder can reach both.
 */
package app.profile.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountListItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final AccountListItemBinding binding;
    public final Function0<Unit> selectionChangedListener;
    public static final int viewType = 0;

    public AccountViewHolder(AccountListItemBinding accountListItemBinding, Function0<Unit> function0) {
        super(accountListItemBinding.getRoot());
        // Rejects a null callback when the holder is created, not when a selection later changes.
        Intrinsics.checkNotNullParameter(function0, "selectionChangedListener");
        this.binding = accountListItemBinding;
        this.selectionChangedListener = function0;
    }
}

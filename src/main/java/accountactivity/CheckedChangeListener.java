/*
 * Handles a change to a row checkbox. It adds the row's item to the shared selection or removes
 * it, reports the new selection size to selectionListener, and then runs the refresh callback.
 * AccountActivityAdapter2 creates one of these on each bind, holding the item shown in that row.
 */
package accountactivity;

import android.widget.CompoundButton;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import app.norvelio.coroutines.BankAccountViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BankAccountViewModel.AccountActivityInfo $accountActivityInfo;
    public final Function0 $refreshView;
    public final AccountActivityItem $item;

    public CheckedChangeListener(BankAccountViewModel.AccountActivityInfo $accountActivityInfo2, AccountActivityItem $item2, Function0 $refreshView2) {
        this.$accountActivityInfo = $accountActivityInfo2;
        this.$item = $item2;
        this.$refreshView = $refreshView2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BankAccountViewModel.AccountActivityInfo accountActivityInfo = this.$accountActivityInfo;
        AccountActivityItem accountActivityItem = this.$item;
        Function0 function0 = this.$refreshView;
        Intrinsics.checkNotNullParameter(accountActivityInfo, "$accountActivityInfo");
        Intrinsics.checkNotNullParameter(accountActivityItem, "$item");
        Intrinsics.checkNotNullParameter(function0, "$refreshView");
        // Locked on the same object the adapter locks when reading selectedItems, so the edit and
        // the size report are seen together.
        synchronized (accountActivityInfo) {
            if (isChecked) {
                accountActivityInfo.selectedItems.add(accountActivityItem);
            } else {
                accountActivityInfo.selectedItems.remove(accountActivityItem);
            }
            // Reported inside the lock so the count matches the set just edited.
            accountActivityInfo.selectionListener.onSelectionChanged(accountActivityInfo.selectedItems.size());
        }
        // Runs after the lock is released, so the refresh callback does its work without holding
        // the selection lock.
        function0.invoke();
    }
}

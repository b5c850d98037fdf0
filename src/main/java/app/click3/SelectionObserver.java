/*
 * Handles observed values whose shape depends on the mode. Modes 0 and 1 receive a Pair whose
 * first element is a flex account id, find the first account with that id and store it as the
 * selection. In mode 0 the selection goes to the contribution and its summary view; in mode 1 it
 * goes to the HSA form's state. Any other mode receives a Boolean and calls the first callback for
 * true or the second for false. The meaning of primary and secondary changes with the mode, so the
 * constructor arguments must match it.
 */
package app.click3;

import androidx.lifecycle.Observer;

import app.databinding.ContributionEntryBinding;

import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;
import com.zenrador.fismobile.model.MakeContribution;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class SelectionObserver implements Observer {
    public final int mode;
    public final Object primary;
    public final Object secondary;

    /**
     * Mode 0 takes (MakeContributionFragment, MakeContribution); mode 1 takes (List of Account,
     * HsaContributionsAccountFormFragment); any other mode takes (success callback, failure
     * callback), either of which may be null.
     */
    public SelectionObserver(Object w0, Object w1, int mode) {
        this.mode = mode;
        this.primary = w0;
        this.secondary = w1;
    }

    @Override
    public final void onChanged(Object o) {
        Object primaryObj;
        Object secondaryObj;
        int mode = this.mode;
        Object obj = null;
        switch (mode) {
            case 0:
                primaryObj = primary;
                secondaryObj = secondary;
                MakeContributionFragment fragment = (MakeContributionFragment) primaryObj;
                MakeContribution contribution = (MakeContribution) secondaryObj;
                Pair accountPair = (Pair) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(contribution, "$contribution");

                // Linear search over the view model's current HSA accounts; the first match wins,
                // so a duplicated id resolves to the earlier account.
                Iterator<Account> accountsIterator = fragment.getContributionViewModel().getHsaAccounts().iterator();
                Account account = null;
                while (true) {
                    if (!accountsIterator.hasNext()) { break; }
                    Account candidate = accountsIterator.next();
                    // A null pair compares as a null id, so it matches only an account whose flex
                    // id is null; with no match, account stays null and the selection is cleared.
                    if (Intrinsics.areEqual(candidate.getFlexAccountId(), accountPair != null ? (String) accountPair.getFirst() : null)) {
                        account = candidate;
                        break;
                    }
                }
                // The contribution is updated even when the binding is gone; only the summary view
                // update depends on the binding.
                contribution.getAccount().set(account);
                ContributionEntryBinding binding = fragment.getBinding();
                ContributionSummaryView summaryView = binding != null ? binding.summaryView : null;
                if (summaryView != null) {
                    summaryView.setAccount(account);
                    break;
                }
                break;

            case 1:
                primaryObj = primary;
                secondaryObj = secondary;
                List accounts = (List) primaryObj;
                HsaContributionsAccountFormFragment fragment1 = (HsaContributionsAccountFormFragment) secondaryObj;
                Pair pair = (Pair) o;
                Intrinsics.checkNotNullParameter(accounts, "$accounts");
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // Same first-match search as mode 0, but over the list captured at construction
                // instead of the view model's list.
                Iterator iterator = accounts.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        Account candidateAccount = (Account) candidate;
                        if (Intrinsics.areEqual(candidateAccount.getFlexAccountId(), pair != null ? (String) pair.getFirst() : null)) {
                            obj = candidate;
                            break;
                        }
                    } else { break; }
                }
                // Stores null when no account matched, clearing the form's selection.
                fragment1.getViewModel().formState.selectedAccount.set((Account) obj);
                break;

            default:
                primaryObj = primary;
                secondaryObj = secondary;
                Function0 onSuccess = (Function0) primaryObj;
                Function0 onFailure = (Function0) secondaryObj;
                Boolean isSuccess = (Boolean) o;
                // A null Boolean throws here instead of being treated as false.
                Intrinsics.checkNotNullExpressionValue(isSuccess, "it");
                if (isSuccess) {
                    if (onSuccess != null) {
                        onSuccess.invoke();
                    }
                } else {
                    if (onFailure != null) {
                        onFailure.invoke();
                    }
                }
                break;
        }

    }
}

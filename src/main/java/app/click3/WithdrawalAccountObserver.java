/*
 * Receives a selection Pair whose first element is a bank-account key string. It sets the
 * contribution's withdrawal account to the first external account whose key, converted with
 * String.valueOf, equals that string. When nothing matches, the field is set to null. The account
 * list is the one captured when the observer was built.
 */
package app.click3;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class WithdrawalAccountObserver implements Observer {
    public final MakeContributionFragment fragment;
    public final List externalAccounts;

    @Override
    public final void onChanged(Object o) {
        List list;
        MakeContributionFragment makeContributionFragment;
        makeContributionFragment = fragment;

        list = externalAccounts;

        Pair pair2 = (Pair) o;
        Intrinsics.checkNotNullParameter(makeContributionFragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$externalAccounts");
        // Fetched before the search; the field is written once at the end, with either the match
        // or null.
        ObservableField observableField = makeContributionFragment.getContributionViewModel().makeContribution.getWithdrawalAccount();
        Iterator iterator = list.iterator();
        Object obj;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                ExternalBankAccountInfo it = (ExternalBankAccountInfo) next;
                // String.valueOf never returns null, so a null pair never matches and clears the
                // field; a key that prints as 42 matches the string "42".
                if (Intrinsics.areEqual(String.valueOf(it.getExtBankAcctKey()), pair2 != null ? (String) pair2.getFirst() : null)) {
                    obj = next;
                    break;
                }
                continue;
            } else {
                obj = null;
                break;
            }
        }
        observableField.set(obj);
    }

    public WithdrawalAccountObserver(MakeContributionFragment makeContributionFragment, List list) {
        this.fragment = makeContributionFragment;
        this.externalAccounts = list;
    }
}

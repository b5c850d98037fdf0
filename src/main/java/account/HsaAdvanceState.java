/*
 * Bindable holder for a current/future selection flag and an account, with value equality, hashing
 * and a readable toString over both fields. Both constructors leave account null.
 */
package account;

import androidx.databinding.BaseObservable;

import com.zenrador.fismobile.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

public final class HsaAdvanceState extends BaseObservable {
    public boolean currentFutureSelected;
    public Account account = null;

    public HsaAdvanceState() {
        this.currentFutureSelected = true;
        this.account = null;
    }

    public HsaAdvanceState(boolean currentFutureSelected, Account account, int mask) {
        // Bit 1 of mask forces true: mask 3 with false gives true, mask 0 with false gives false.
        // The account argument is not stored.
        this.currentFutureSelected = (mask & 1) != 0 ? true : currentFutureSelected;
        this.account = null;
    }

    @Override
    public String toString() {
        return "HsaAdvanceState(_currentFutureSelected=" + this.currentFutureSelected + ", _account=" + this.account + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HsaAdvanceState))
            return false;
        HsaAdvanceState state = (HsaAdvanceState) other;
        if (this.currentFutureSelected != state.currentFutureSelected)
            return false;
        if (!Intrinsics.areEqual(this.account, state.account))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Example: true with a null account gives 1 * 31 + 0 = 31; false with null gives 0,
        // matching equals on the same two fields.
        int selectedHash = this.currentFutureSelected ? 1 : 0;
        int result = selectedHash * 31;
        Account accountValue = this.account;
        return result + (accountValue == null ? 0 : accountValue.hashCode());
    }
}

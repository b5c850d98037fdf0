/*
 * Pairs an Account with a mutable collapsed flag for a collapsible list row. Equality, hashing and
 * text form all take both fields into account.
 */
package account.view;

import com.zenrador.fismobile.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleAccount {
    public final Account account;
    public boolean collapsed;

    public CollapsibleAccount(Account account, boolean collapsed, int mask) {
        // Bit 2 of the mask selects the default value for collapsed.
        mask &= 2;
        if (mask != 0) {
            // Example: mask 2 forces collapsed to true whatever was passed, while mask 0 keeps the
            // passed value.
            collapsed = true;
        }
        this.account = account;
        this.collapsed = collapsed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollapsibleAccount)) {
            return false;
        }
        CollapsibleAccount that = (CollapsibleAccount)other;
        if (!Intrinsics.areEqual(this.account, that.account)) {
            return false;
        }
        // Because collapsed is mutable and part of equals and hashCode, toggling it changes both
        // values for an instance already stored in a hash set or map.
        return this.collapsed == that.collapsed;
    }

    @Override
    public int hashCode() {
        return this.account.hashCode() * 31 + (this.collapsed ? 1 : 0);
    }

    @Override
    public String toString() {
        Account account = this.account;
        boolean collapsed = this.collapsed;
        return "CollapsibleAccount(account=" + account + ", collapsed=" + collapsed + ")";
    }
}

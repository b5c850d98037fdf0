/*
 * Leaves the account validation screen when it receives an integer event: it pops the back stack
 * once, and a second time when the fragment's view model has popInclusive set. The integer's value
 * is read but ignored.
 */
package app.profile.ui;

import com.zenrador.fismobile.fragment.profile.AccountValidationFragment;

import app.core.UiUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountValidationObserver extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AccountValidationFragment fragment;

    @Override
    public Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        AccountValidationFragment fragment = this.fragment;
        int defaultIndex = AccountValidationFragment.DEFAULT_INDEX;
        // Fails fast if the observer was built without a fragment.
        Objects.requireNonNull(fragment);
        UiUtils.popBackStack(fragment);
        // An inclusive pop also leaves the screen below
        if (fragment.getViewModel().popInclusive) {
            UiUtils.popBackStack(fragment);
        }
        return Unit.INSTANCE;
    }

    public AccountValidationObserver(AccountValidationFragment accountValidationFragment) {
        super(1);
        this.fragment = accountValidationFragment;
    }
}

/*
 * Koin definition lambda that builds an AccountViewModel from the Android application, an
 * AccountsRepository resolved from the calling scope, and an Account cast from a helper call over
 * the definition parameters.
 */
package com.zenrador.fismobile;

import account.view.AccountViewModel;
import app.accounts.AccountsRepository;
import com.zenrador.fismobile.model.account.Account;

public final class AccountDetailViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AccountDetailViewModelProvider INSTANCE = new AccountDetailViewModelProvider();

    public AccountDetailViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        // The account is the first destructured definition parameter.
        Account account = (Account) k2.c_2.a($receiver, "$this$viewModel", (org.koin.core.parameter.DefinitionParameters) o1, "<name for destructuring parameter 0>");
        // The repository is looked up with no qualifier and no parameters each time this runs, so
        // its lifetime is whatever its own registration gives it.
        return new AccountViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication($receiver), (AccountsRepository) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), account);
    }
}

/*
 * Koin factory lambda that produces an AccountsRepository wired to ApiAccountsService and
 * SmaAccountsService, both fetched from the invoking scope.
 */
package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import com.zenrador.fismobile.api.SmaAccountsService;
import com.zenrador.fismobile.api.account.ApiAccountsService;

public final class AccountsRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AccountsRepositoryFactory INSTANCE = new AccountsRepositoryFactory();

    public AccountsRepositoryFactory() {
        // Arity 2 matches Function2: the receiver scope and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The parameters are checked for null but never read, so every input comes from the scope,
        // resolved left to right in constructor order.
        return new AccountsRepository((ApiAccountsService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiAccountsService.class), null, null), (SmaAccountsService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SmaAccountsService.class), null, null));
    }
}

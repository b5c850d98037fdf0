/*
 * Koin factory that builds an AccountActivityActionLoader from the AccountActivityRepository and
 * AccountsRepository resolved from the scope. The parameters argument is never read.
 */
package com.zenrador.fismobile;

import app.accountactivity.AccountActivityActionLoader;
import app.accounts.AccountActivityRepository;
import app.accounts.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SecondaryViewModelDefinition extends Lambda<AccountActivityActionLoader> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, AccountActivityActionLoader> {

    /**
     * invoke holds no state, so one shared instance serves all resolutions.
     */
    public static final SecondaryViewModelDefinition INSTANCE = new SecondaryViewModelDefinition();
    public SecondaryViewModelDefinition() {
            // Arity 2 matches Function2: scope and parameters.
            super(2);
        }

    @Override
    public AccountActivityActionLoader invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // Both lookups use type only, with no qualifier and no parameters; a missing definition
        // makes Koin throw before the loader is built.
        AccountActivityRepository accountActivityRepository = (AccountActivityRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null);
        AccountsRepository accountsRepository = (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        // The activity repository comes first and the accounts repository second.
        return new AccountActivityActionLoader(accountActivityRepository, accountsRepository);
    }
}

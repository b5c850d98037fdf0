/*
 * Koin factory that builds an AccountActivityNonActionLoader from the AccountActivityRepository
 * and AccountsRepository it resolves out of the given scope. The parameters argument is never
 * read, so callers need not pass any.
 */
package com.zenrador.fismobile;

import app.accountactivity.AccountActivityNonActionLoader;
import app.accounts.AccountActivityRepository;
import app.accounts.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AccountLinkViewModelDefinition extends Lambda<AccountActivityNonActionLoader> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, AccountActivityNonActionLoader> {

    /**
     * One shared instance is enough because invoke keeps no state of its own.
     */
    public static final AccountLinkViewModelDefinition INSTANCE = new AccountLinkViewModelDefinition();
    public AccountLinkViewModelDefinition() {
            // Arity 2 matches Function2, which takes the scope and the parameters.
            super(2);
        }

    @Override
    public AccountActivityNonActionLoader invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // Each lookup is by type only, with no qualifier and no parameters; Koin throws if no
        // definition for the type is reachable, and the loader is then never built.
        AccountActivityRepository accountActivityRepository = (AccountActivityRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null);
        AccountsRepository accountsRepository = (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        // The repository for account activity comes first and the accounts repository second,
        // matching the loader's constructor.
        return new AccountActivityNonActionLoader(accountActivityRepository, accountsRepository);
    }
}

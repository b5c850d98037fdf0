/*
 * Koin factory that builds a TaxFormViewModel from an HSATaxFormsService, an
 * HSATaxFormsServiceGateway and an AccountsRepository, each resolved from the scope by type. The
 * parameters are ignored.
 */
package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import com.zenrador.fismobile.api.HSATaxFormsService;
import com.zenrador.fismobile.api.HSATaxFormsServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import viewmodel.opportunity.coroutines.TaxFormViewModel;

public final class TaxFormsViewModelDefinition extends Lambda<TaxFormViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, TaxFormViewModel> {

    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final TaxFormsViewModelDefinition INSTANCE = new TaxFormsViewModelDefinition();
    public TaxFormsViewModelDefinition() {
            super(2);
        }

    @Override
    public TaxFormViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // The lookups follow constructor order; the first missing type makes Koin throw and the
        // remaining lookups are skipped.
        HSATaxFormsService hSATaxFormsService = (HSATaxFormsService) scope.get(Reflection.getOrCreateKotlinClass(HSATaxFormsService.class), null, null);
        HSATaxFormsServiceGateway hSATaxFormsServiceGateway = (HSATaxFormsServiceGateway) scope.get(Reflection.getOrCreateKotlinClass(HSATaxFormsServiceGateway.class), null, null);
        AccountsRepository accountsRepository = (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        // The service comes first, then the gateway, then the repository, as the constructor
        // expects.
        return new TaxFormViewModel(hSATaxFormsService, hSATaxFormsServiceGateway, accountsRepository);
    }
}

/*
 * Koin factory that assembles a GalriDexViewModel from services looked up in the scope:
 * AccountsRepository, GalriDexService, EmployeeService, DependentService, ConditionsService,
 * AccessRightChecker and ParticipantService. Every lookup passes no qualifier and no parameters,
 * so each resolves to the one definition Koin holds for that type. The view model receives them in
 * the same order they are fetched.
 */
package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import app.galridex.GalriDexViewModel;
import app.service.AccessRightChecker;
import app.service.DependentService;
import app.service.EmployeeService;
import com.zenrador.fismobile.api.ConditionsService;
import com.zenrador.fismobile.api.GalriDexService;
import com.zenrador.fismobile.api.ParticipantService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a GalriDexViewModel from seven type-resolved dependencies; the parameters
 * argument is ignored.
 */
public final class GalriDexViewModelDefinition extends Lambda<GalriDexViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, GalriDexViewModel> {

    /**
     * A shared instance; invoke uses only its arguments, so no per-call object is needed.
     */
    public static final GalriDexViewModelDefinition INSTANCE = new GalriDexViewModelDefinition();
    public GalriDexViewModelDefinition() {
            // Arity 2 for the Lambda base matches the two arguments of Function2.
            super(2);
        }

    @Override
    public GalriDexViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // The lookups happen in this order and stop at the first type Koin cannot resolve, which
        // throws. The view model is only constructed once every lookup has succeeded, so a failure
        // never leaves a partly wired view model behind.
        AccountsRepository accountsRepository = (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        GalriDexService galriDexService = (GalriDexService) scope.get(Reflection.getOrCreateKotlinClass(GalriDexService.class), null, null);
        EmployeeService employeeService = (EmployeeService) scope.get(Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null);
        DependentService dependentService = (DependentService) scope.get(Reflection.getOrCreateKotlinClass(DependentService.class), null, null);
        ConditionsService conditionsService = (ConditionsService) scope.get(Reflection.getOrCreateKotlinClass(ConditionsService.class), null, null);
        AccessRightChecker accessRightChecker = (AccessRightChecker) scope.get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null);
        ParticipantService participantService = (ParticipantService) scope.get(Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null);
        // Argument order must match the GalriDexViewModel constructor; the distinct types
        // mean a swap fails to compile.
        return new GalriDexViewModel(accountsRepository, galriDexService, employeeService, dependentService, conditionsService, accessRightChecker, participantService);
    }
}

/*
 * Koin factory that builds an EmployeeService from two parts resolved from the scope,
 * ApiEmployeeService and EmployeeApiServiceGateway. The parameters are unused.
 */
package com.zenrador.fismobile;

import app.service.EmployeeService;
import com.zenrador.fismobile.api.employee.ApiEmployeeService;
import com.zenrador.fismobile.api.employee.EmployeeApiServiceGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class EmployeeRepositoryDefinition extends Lambda<EmployeeService> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, EmployeeService> {

    /**
     * Stateless, so a single shared instance is used.
     */
    public static final EmployeeRepositoryDefinition INSTANCE = new EmployeeRepositoryDefinition();
    public EmployeeRepositoryDefinition() {
            super(2);
        }

    @Override
    public EmployeeService invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // Both lookups are by type alone; a missing definition makes Koin throw before the
        // EmployeeService exists.
        ApiEmployeeService apiEmployeeService = (ApiEmployeeService) scope.get(Reflection.getOrCreateKotlinClass(ApiEmployeeService.class), null, null);
        EmployeeApiServiceGateway employeeApiServiceGateway = (EmployeeApiServiceGateway) scope.get(Reflection.getOrCreateKotlinClass(EmployeeApiServiceGateway.class), null, null);
        // The API service comes first and the gateway second, matching the constructor.
        return new EmployeeService(apiEmployeeService, employeeApiServiceGateway);
    }
}

/*
 * Koin definition that creates an ApiExpenseService from the application's Retrofit instance. It
 * throws while the application's retrofit field is still unset.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.expense.ApiExpenseService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ExpenseServiceDefinition extends Lambda<ApiExpenseService> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ApiExpenseService> {

    /**
     * The retrofit field is read at each invoke, so it only has to be set before the first
     * resolution, not before this object is constructed.
     */
    public final SmartHsaApplication application;

    public ExpenseServiceDefinition(final SmartHsaApplication outerInstance) {
        super(2);
        this.application = outerInstance;
    }

    @Override
    public ApiExpenseService invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Retrofit retrofit = application.retrofit;
        if (retrofit != null) {
            // Each call yields a new Retrofit proxy.
            return retrofit.create(ApiExpenseService.class);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            // Never reached, because the call above always throws.
            throw null;
        }
    }
}

/*
 * Koin definition that creates an ApiTransactionsService implementation from the application's
 * Retrofit instance. It throws UninitializedPropertyAccessException while retrofit is unset.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.transaction.ApiTransactionsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class TransactionsServiceDefinition extends Lambda<ApiTransactionsService> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ApiTransactionsService> {

    /**
     * The retrofit field is read at each invoke, so it can be assigned after this object is built.
     */
    public final SmartHsaApplication application;

    public TransactionsServiceDefinition(final SmartHsaApplication outerInstance) {
        super(2);
        this.application = outerInstance;
    }

    @Override
    public ApiTransactionsService invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Retrofit retrofit = application.retrofit;
        if (retrofit != null) {
            // A new Retrofit proxy is made per call.
            return retrofit.create(ApiTransactionsService.class);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            // Never reached, because the call above always throws.
            throw null;
        }
    }
}

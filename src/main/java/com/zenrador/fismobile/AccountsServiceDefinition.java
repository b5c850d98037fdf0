/*
 * Koin definition that turns the application's Retrofit instance into an ApiAccountsService
 * implementation. It fails if the application's retrofit field is still null when the definition
 * is resolved.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.account.ApiAccountsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class AccountsServiceDefinition extends Lambda<ApiAccountsService> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ApiAccountsService> {

    /**
     * The retrofit field is read on each invoke rather than at construction, so it may be set
     * after this object is created but before the first resolution.
     */
    public final SmartHsaApplication application;

    public AccountsServiceDefinition(final SmartHsaApplication outerInstance) {
        super(2);
        this.application = outerInstance;
    }

    @Override
    public ApiAccountsService invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Retrofit retrofit = application.retrofit;
        if (retrofit != null) {
            // Retrofit.create returns a new proxy for the interface on every call.
            return retrofit.create(ApiAccountsService.class);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            // Never reached, because the call above always throws; the line only lets the method
            // end without a return value.
            throw null;
        }
    }
}

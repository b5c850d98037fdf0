/*
 * Koin definition that produces an ApiRegistrationService from the application's Retrofit
 * instance. It throws UninitializedPropertyAccessException if retrofit is still null.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.registration.ApiRegistrationService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class RegistrationServiceDefinition extends Lambda<ApiRegistrationService> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ApiRegistrationService> {

    /**
     * The retrofit field is read each time invoke runs, so setting it late is fine as long as it
     * happens before the first resolution.
     */
    public final SmartHsaApplication application;

    public RegistrationServiceDefinition(final SmartHsaApplication outerInstance) {
        super(2);
        this.application = outerInstance;
    }

    @Override
    public ApiRegistrationService invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Retrofit retrofit = application.retrofit;
        if (retrofit != null) {
            // Returns a new Retrofit proxy on every call.
            return retrofit.create(ApiRegistrationService.class);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            // Never reached, because the call above always throws.
            throw null;
        }
    }
}

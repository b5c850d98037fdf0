/*
 * Koin definition that produces an HSATaxFormsService from the application's Retrofit instance.
 * Resolution fails if retrofit is still null.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.HSATaxFormsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class TaxFormsServiceDefinition extends Lambda<HSATaxFormsService> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, HSATaxFormsService> {

    /**
     * Read lazily on each invoke, so retrofit only has to be set before the first lookup.
     */
    public final SmartHsaApplication application;

    public TaxFormsServiceDefinition(final SmartHsaApplication outerInstance) {
        super(2);
        this.application = outerInstance;
    }

    @Override
    public HSATaxFormsService invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Retrofit retrofit = application.retrofit;
        if (retrofit != null) {
            // Retrofit creates a new proxy on every call.
            return retrofit.create(HSATaxFormsService.class);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            // Never reached, because the previous call always throws.
            throw null;
        }
    }
}

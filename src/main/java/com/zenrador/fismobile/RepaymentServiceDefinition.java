/*
 * Koin definition that creates a RepaymentService implementation from the application's Retrofit
 * instance. Resolving it fails while that instance is unset.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.RepaymentService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class RepaymentServiceDefinition extends Lambda<RepaymentService> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, RepaymentService> {

    /**
     * Only read inside invoke, so retrofit must be assigned before the first resolution.
     */
    public final SmartHsaApplication application;

    public RepaymentServiceDefinition(final SmartHsaApplication outerInstance) {
        super(2);
        this.application = outerInstance;
    }

    @Override
    public RepaymentService invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Retrofit retrofit = application.retrofit;
        if (retrofit != null) {
            // Each call creates a new proxy.
            return retrofit.create(RepaymentService.class);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            // Never reached, because the previous call always throws.
            throw null;
        }
    }
}

/*
 * Supplies a GalriDexService created from the application's smaRetrofit, the same retrofit
 * instance used for conditions, drugs and insurance services.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.GalriDexService;

/**
 * GalriDexService is built from smaRetrofit. The field is read when h runs, so it may be
 * assigned after this factory exists.
 */
public final class GalriDexServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only this reference is kept; the retrofit inside it is looked up again on each invocation.
     */
    public final SmartHsaApplication $application;

    public GalriDexServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Reading the field into a local makes the null test and the create call act on one value.
        retrofit2.Retrofit retrofit = this.$application.smaRetrofit;
        if (retrofit != null) {
            return (GalriDexService) retrofit.create(GalriDexService.class);
        }
        // A null smaRetrofit ends here with UninitializedPropertyAccessException; throw null only
        // completes the method and is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("smaRetrofit");
        throw null;
    }
}

/*
 * Produces a TwoFaAuthApiService from the application's twoFaRetrofit field, which is separate
 * from the other retrofit instances. The field is read on each resolution, so it must be assigned
 * before Koin first asks for this service, though not before this factory is constructed.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.TwoFaAuthApiService;

public final class TwoFaAuthServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SmartHsaApplication $application;

    public TwoFaAuthServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The local copy keeps the null test and the create call on one value.
        retrofit2.Retrofit retrofit = this.$application.twoFaRetrofit;
        if (retrofit != null) {
            return (TwoFaAuthApiService) retrofit.create(TwoFaAuthApiService.class);
        }
        // A null twoFaRetrofit ends here; the helper throws UninitializedPropertyAccessException
        // naming the field.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("twoFaRetrofit");
        throw null;
    }
}

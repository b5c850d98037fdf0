/*
 * Creates a ProductService from the application's main retrofit field when Koin resolves the
 * definition. The field is read on each call rather than copied at construction, so a later
 * assignment is picked up as long as it happens before the first resolution.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ProductService;

public final class ProductServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SmartHsaApplication $application;

    public ProductServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The local copy keeps the null check and the create call on one value.
        retrofit2.Retrofit retrofit = this.$application.retrofit;
        if (retrofit != null) {
            return (ProductService) retrofit.create(ProductService.class);
        }
        // Reached only when retrofit is null; the helper always throws.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        throw null;
    }
}

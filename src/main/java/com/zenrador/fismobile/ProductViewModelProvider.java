/*
 * Koin viewModel lambda that returns a new CheckEligibilityViewModel backed by the ProductService
 * resolved from the scope.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ProductService;
import eligibility.CheckEligibilityViewModel;

public final class ProductViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ProductViewModelProvider INSTANCE = new ProductViewModelProvider();

    public ProductViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        // Both parameters must be non-null, even though only the scope is used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters, so only an unqualified ProductService
        // registration matches.
        return new CheckEligibilityViewModel((ProductService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProductService.class), null, null));
    }
}

/*
 * Builds a DeleteAccountViewModel from the static SmartHsaApplication.application field and an
 * ApiUserService resolved by class from the receiving scope. Unlike the factories that capture the
 * application in a constructor, this one has no fields and reads the static field at each
 * invocation.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.user.ApiUserService;
import deleteaccount.DeleteAccountViewModel;

public final class UserViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final UserViewModelFactory INSTANCE = new UserViewModelFactory();

    public UserViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The static field must already be assigned when the view model is requested; reading it
        // here rather than once lets a later assignment be used.
        SmartHsaApplication application = SmartHsaApplication.application;
        if (application != null) {
            return new DeleteAccountViewModel(application, (ApiUserService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiUserService.class), null, null));
        }
        // Reached only when the static field is null; UninitializedPropertyAccessException names
        // "application", and ApiUserService is never resolved.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }
}

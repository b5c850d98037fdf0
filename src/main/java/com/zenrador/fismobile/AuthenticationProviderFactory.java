/*
 * Supplies the application's already-built PrefsAuthInterceptor to a Koin definition instead of
 * constructing a new one. The application reference is stored at construction, but its
 * authenticationProvider field is read again on every invoke, so the field only has to be assigned
 * before the first resolution.
 */
package com.zenrador.fismobile;

import app.service.PrefsAuthInterceptor;

public final class AuthenticationProviderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SmartHsaApplication $application;

    public AuthenticationProviderFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A null field means it was never assigned; the Kotlin helper below then throws
        // UninitializedPropertyAccessException naming "authenticationProvider", and the throw null
        // after it is never reached.
        PrefsAuthInterceptor authenticationProvider = this.$application.authenticationProvider;
        if (authenticationProvider != null) {
            return authenticationProvider;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("authenticationProvider");
        throw null;
    }
}

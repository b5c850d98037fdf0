/*
 * Koin definition that hands out the AuthHeaderInterceptor already stored on the application
 * rather than creating one. It returns whatever object that field holds at the moment of
 * resolution.
 */
package com.zenrador.fismobile;

import app.service.AuthHeaderInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class PanInterceptorDefinition extends Lambda<AuthHeaderInterceptor> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, AuthHeaderInterceptor> {

    /**
     * The field is read on each invoke, so it must be set before anything resolves an
     * AuthHeaderInterceptor.
     */
    public final SmartHsaApplication application;

    public PanInterceptorDefinition(final SmartHsaApplication outerInstance) {
        super(2);
        this.application = outerInstance;
    }

    @Override
    public AuthHeaderInterceptor invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        AuthHeaderInterceptor authHeaderInterceptor = application.panInterceptor;
        if (authHeaderInterceptor != null) {
            return authHeaderInterceptor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("panInterceptor");
            // Unreachable, because the preceding call always throws an
            // UninitializedPropertyAccessException naming panInterceptor.
            throw null;
        }
    }
}

/*
 * Koin definition that returns the DefaultServices object already stored in the application's
 * twoFaAuthenticationProvider field rather than building one.
 */
package com.zenrador.fismobile;

import app.service.DefaultServices;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class TwoFaAuthProviderDefinition extends Lambda<DefaultServices> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, DefaultServices> {

    /**
     * The field is read on each invoke, so it must be set before anything resolves
     * DefaultServices.
     */
    public final SmartHsaApplication application;

    public TwoFaAuthProviderDefinition(final SmartHsaApplication outerInstance) {
        super(2);
        this.application = outerInstance;
    }

    @Override
    public DefaultServices invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        DefaultServices defaultServices = application.twoFaAuthenticationProvider;
        if (defaultServices != null) {
            // The same stored object is returned on every resolution while the field is unchanged.
            return defaultServices;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("twoFaAuthenticationProvider");
            // Unreachable, because the preceding call always throws.
            throw null;
        }
    }
}

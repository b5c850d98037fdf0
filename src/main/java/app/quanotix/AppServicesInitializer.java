package app.quanotix;

import app.service.ParametersProvider;
import kotlin.jvm.functions.Function0;
import internal.Lambda;
import internal.Reflection;
import qualifier.Qualifier;
import scope.Scope2;

public final class AppServicesInitializer extends Lambda implements Function0
{
    public final Scope2 scope;

    /**
     * The qualifier and parameters are dropped. Resolution always uses a null qualifier and no
     * parameters.
     */
    public AppServicesInitializer(final Scope2 scope, final Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.scope = scope;
    }

    // Resolves the ParametersProvider from the scope.
    @Override
    public final Object b() {
        return this.scope.get(Reflection.a(ParametersProvider.class), (Qualifier)null, (Function0)null);
    }
}

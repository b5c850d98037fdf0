/*
 * Supplies ServiceViewModel's lazy services value: on first invoke it fetches the
 * ParametersProvider from the Koin scope passed in.
 */
package app.quanotix;

import app.service.ParametersProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class AppServicesInitializer extends Lambda implements Function0
{
    public final Scope scope;

    /**
     * Only the scope is kept; the qualifier and parameters arguments are ignored.
     */
    public AppServicesInitializer(final Scope scope, final Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.scope = scope;
    }

    // Resolves the ParametersProvider from the scope.
    @Override
    public final Object invoke() {
        return this.scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), (Qualifier)null, (Function0)null);
    }
}

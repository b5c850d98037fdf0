package k2;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Shared start of the definitions that destructure their parameters: checks the scope and the
 * parameters, then hands back the first parameter.
 */
public final class c_2 {
    public static Object a(Scope scope, String scopeName, DefinitionParameters parameters, String parameterName) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parameterName);
        return parameters.component1();
    }
}

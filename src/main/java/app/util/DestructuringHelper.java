package app.util;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

/**
 * The start a Koin definition `{ (first) -> ... }` shares: both receivers are checked, then the
 * first definition parameter is returned.
 */
public final class DestructuringHelper {
    public static Object component1(Scope scope, String scopeName, DefinitionParameters parameters, String parametersName) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return parameters.component1();
    }
}

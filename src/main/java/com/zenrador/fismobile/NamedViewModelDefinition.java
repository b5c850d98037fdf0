/*
 * Koin factory for a ChallengeViewModel that pairs a String supplied by the caller with the
 * LoginService resolved from the scope.
 */
package com.zenrador.fismobile;

import app.service.LoginService;
import app.signin.ChallengeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.util.DestructuringHelper;

public final class NamedViewModelDefinition extends Lambda<ChallengeViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChallengeViewModel> {

    public static final NamedViewModelDefinition INSTANCE = new NamedViewModelDefinition();
    public NamedViewModelDefinition() {
            super(2);
        }

    @Override
    public ChallengeViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // The first definition parameter, cast to String; the caller must pass this value when
        // requesting the view model, and a non-String value fails the cast.
        String component1 = (String) DestructuringHelper.component1(scope, "$this$viewModel", it, "<name for destructuring parameter 0>");
        LoginService loginService = (LoginService) scope.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null);
        // The String precedes the service in the constructor.
        return new ChallengeViewModel(component1, loginService);
    }
}

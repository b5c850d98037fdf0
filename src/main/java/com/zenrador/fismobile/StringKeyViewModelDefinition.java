/*
 * Builds a ChallengeViewModel from a String taken out of the caller's definition parameters,
 * together with a ChallengeService and a LoginService resolved from the Koin scope.
 */
package com.zenrador.fismobile;

import app.service.ChallengeService;
import app.service.LoginService;
import app.signup.ChallengeViewModel;
import app.util.DestructuringHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StringKeyViewModelDefinition extends Lambda implements Function2 {
    public static final StringKeyViewModelDefinition INSTANCE = new StringKeyViewModelDefinition();

    public StringKeyViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // The extracted value is cast to String, so any other type fails here with
        // ClassCastException before either service is resolved.
        final String s = (String)DestructuringHelper.component1((org.koin.core.scope.Scope)o, "$this$viewModel", (org.koin.core.parameter.DefinitionParameters)o2, "<name for destructuring parameter 0>");
        // Arguments go String first, then ChallengeService, then LoginService, matching the
        // constructor order.
        return new ChallengeViewModel(s, (ChallengeService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(ChallengeService.class), null, null), (LoginService)((org.koin.core.scope.Scope)o).get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}

/*
 * Koin factory for a ConditionsViewModel that combines one resolved dependency, ConditionsService,
 * with three values supplied by the caller: a Dependent, a String and a boolean. The caller must
 * pass them in that order when requesting the view model.
 */
package com.zenrador.fismobile;

import app.galridex.ConditionsViewModel;
import com.zenrador.fismobile.api.ConditionsService;
import com.zenrador.fismobile.model.profile.Dependent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.util.DestructuringHelper;

public final class DependentConditionsViewModelDefinition extends Lambda<ConditionsViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ConditionsViewModel> {

    public static final DependentConditionsViewModelDefinition INSTANCE = new DependentConditionsViewModelDefinition();
    public DependentConditionsViewModelDefinition() {
            super(2);
        }

    @Override
    public ConditionsViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // The first parameter, obtained through DestructuringHelper and cast to Dependent; a value
        // of any other type fails the cast with ClassCastException.
        Dependent component1 = (Dependent) DestructuringHelper.component1(scope, "$this$viewModel", parameters, "<name for destructuring parameter 0>");
        String component2 = (String) parameters.component2();
        // The third parameter is unboxed, so a null value throws NullPointerException instead of
        // defaulting to false.
        boolean component3 = ((Boolean) parameters.get(2)).booleanValue();
        ConditionsService conditionsService = (ConditionsService) scope.get(Reflection.getOrCreateKotlinClass(ConditionsService.class), null, null);
        // The service comes first, then the three parameters in the order they were given.
        return new ConditionsViewModel(conditionsService, component1, component2, component3);
    }
}

/*
 * Koin factory that builds a FaqViewModel around the FaqService found in the scope; it takes no
 * parameters.
 */
package com.zenrador.fismobile;

import app.quanotix.FaqViewModel;
import app.service.FaqService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DependentViewModelDefinition2 extends Lambda<FaqViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, FaqViewModel> {

    /**
     * invoke keeps no fields, so one shared instance is enough.
     */
    public static final DependentViewModelDefinition2 INSTANCE = new DependentViewModelDefinition2();
    public DependentViewModelDefinition2() {
            super(2);
        }

    @Override
    public FaqViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // Resolved by type alone, with no qualifier to pick between several FaqService
        // definitions.
        FaqService faqService = (FaqService) scope.get(Reflection.getOrCreateKotlinClass(FaqService.class), null, null);
        return new FaqViewModel(faqService);
    }
}

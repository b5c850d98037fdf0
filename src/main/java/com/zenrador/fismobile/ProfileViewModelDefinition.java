/*
 * Koin definition that creates the DependentViewModel from three scope dependencies:
 * DependentService, CardsService and AccessRightChecker. The parameters object is null-checked
 * only.
 */
package com.zenrador.fismobile;

import app.dependent.DependentViewModel;
import app.service.AccessRightChecker;
import app.service.CardsService;
import app.service.DependentService;

public final class ProfileViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

   public ProfileViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // The lookups run in constructor order: dependent service, cards service, then access
      // checker.
      Object dependentService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DependentService.class), null, null);
      Object cardsService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardsService.class), null, null);
      // The access checker lookup is inlined as the last argument, so it runs only after the first
      // two succeed. Any missing definition aborts construction at that point.
      return new DependentViewModel((DependentService) dependentService, (CardsService) cardsService, (AccessRightChecker) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null));
   }
}

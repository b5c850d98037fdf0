/*
 * Koin definition that creates a DevenirSsoViewModel backed by the DevenirSSOService found in the
 * scope. The parameters object is only null-checked.
 */
package com.zenrador.fismobile;

import app.devenir.DevenirSsoViewModel;
import app.service.DevenirSSOService;

public final class DependentViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final DependentViewModelDefinition INSTANCE = new DependentViewModelDefinition();

   public DependentViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // A missing DevenirSSOService definition makes this get fail, so no view model is returned.
      Object devenirSsoService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DevenirSSOService.class), null, null);
      return new DevenirSsoViewModel((DevenirSSOService) devenirSsoService);
   }
}

/*
 * Koin definition for the sign-in view model. It resolves LoginService from the scope and hands it
 * to a new LoginViewModel each time it is invoked.
 */
package com.zenrador.fismobile;

import app.service.LoginService;
import app.signin.LoginViewModel;

/**
 * Builds a LoginViewModel whose only dependency is LoginService; the parameters object is passed
 * to kotlin.jvm.internal.Intrinsics.e but otherwise unused.
 */
public final class ContributionViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * No fields, so a single instance is reused for all resolutions.
    */
   public static final ContributionViewModelDefinition INSTANCE = new ContributionViewModelDefinition();

   public ContributionViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // Resolved by class with no qualifier or parameters, so whichever LoginService definition
      // the container holds is injected.
      Object loginService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginService.class), null, null);
      return new LoginViewModel((LoginService) loginService);
   }
}

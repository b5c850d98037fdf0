/*
 * Koin definition that builds the coroutine-based ContributionsViewModel. It needs two scope
 * dependencies: the ContributionsService and its ContributionsServiceGateway. Incoming parameters
 * are checked for null and then ignored.
 */
package com.zenrador.fismobile;

import app.contribution.coroutines.ContributionsViewModel;
import com.zenrador.fismobile.api.ContributionsService;
import com.zenrador.fismobile.api.ContributionsServiceGateway;

public final class ContributionsViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final ContributionsViewModelDefinition INSTANCE = new ContributionsViewModelDefinition();

   public ContributionsViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // The service is resolved before the gateway, matching the constructor's argument order.
      Object contributionsService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContributionsService.class), null, null);
      // The gateway lookup is inlined as the second argument, so it runs only after the service
      // lookup has succeeded.
      return new ContributionsViewModel((ContributionsService) contributionsService, (ContributionsServiceGateway) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContributionsServiceGateway.class), null, null));
   }
}

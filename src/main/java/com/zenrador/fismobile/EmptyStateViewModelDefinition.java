/*
 * Koin definition that creates a LoadingViewModel with no dependencies. Both arguments are
 * null-checked and then ignored.
 */
package com.zenrador.fismobile;

import account.LoadingViewModel;

public final class EmptyStateViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final EmptyStateViewModelDefinition INSTANCE = new EmptyStateViewModelDefinition();

   public EmptyStateViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      // These checks are the only use of the scope and parameters in this method.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // A new instance is returned on every call.
      return new LoadingViewModel();
   }
}

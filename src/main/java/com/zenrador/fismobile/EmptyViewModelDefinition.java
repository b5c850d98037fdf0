/*
 * Koin definition returning a new HsaAdvanceViewModel, which takes no constructor arguments. The
 * scope and parameters are checked for null only.
 */
package com.zenrador.fismobile;

import account.HsaAdvanceViewModel;

public final class EmptyViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final EmptyViewModelDefinition INSTANCE = new EmptyViewModelDefinition();

   public EmptyViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      // A null scope or parameters object throws here, with the argument name in the message.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      return new HsaAdvanceViewModel();
   }
}

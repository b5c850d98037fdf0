/*
 * Koin definition that returns a ConditionsViewModel wired to the ConditionsService registered in
 * the scope. It has no other inputs, and the parameters object is only null-checked.
 */
package com.zenrador.fismobile;

import app.conditions.ConditionsViewModel;
import com.zenrador.fismobile.api.ConditionsService;

public final class ConditionsViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final ConditionsViewModelDefinition INSTANCE = new ConditionsViewModelDefinition();

   public ConditionsViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      // Both checks throw, naming the argument, before anything is resolved.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // The lookup uses no qualifier, so the one ConditionsService registered by type is used.
      Object conditionsService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConditionsService.class), null, null);
      return new ConditionsViewModel((ConditionsService) conditionsService);
   }
}

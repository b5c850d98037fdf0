/*
 * Koin definition that returns a ParticipantHsaViewModel wired to the ParticipantHsaServiceGateway
 * from the scope. The parameters object is null-checked only.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ParticipantHsaServiceGateway;
import profile.ParticipantHsaViewModel;

public final class ParticipantHsaViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final ParticipantHsaViewModelDefinition INSTANCE = new ParticipantHsaViewModelDefinition();

   public ParticipantHsaViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // This is resolved by class with no qualifier or parameters. If no gateway is registered,
      // the get throws and no view model results.
      Object gateway = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParticipantHsaServiceGateway.class), null, null);
      return new ParticipantHsaViewModel((ParticipantHsaServiceGateway) gateway);
   }
}

package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ParticipantHsaServiceGateway;
import profile.ParticipantHsaViewModel;

/**
 * Builds a ParticipantHsaViewModel from ParticipantHsaServiceGateway alone;
 * HsaContributionViewModelDefinition resolves the same gateway type for its own view model.
 */
public final class ParticipantHsaViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final ParticipantHsaViewModelDefinition INSTANCE = new ParticipantHsaViewModelDefinition();

   public ParticipantHsaViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      Object gateway = $this$viewModel.c(jc.v_2.a(ParticipantHsaServiceGateway.class), null, null);
      return new ParticipantHsaViewModel((ParticipantHsaServiceGateway) gateway);
   }
}

package com.zenrador.fismobile;

import app.contribution.coroutines.ContributionsViewModel;
import com.zenrador.fismobile.api.ContributionsService;
import com.zenrador.fismobile.api.ContributionsServiceGateway;

/**
 * Builds a ContributionsViewModel from ContributionsService and ContributionsServiceGateway; the
 * gateway is resolved second, inside the constructor call.
 */
public final class ContributionsViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final ContributionsViewModelDefinition INSTANCE = new ContributionsViewModelDefinition();

   public ContributionsViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      Object contributionsService = $this$viewModel.c(jc.v_2.a(ContributionsService.class), null, null);
      // The cast throws ClassCastException if either resolved value has another type.
      return new ContributionsViewModel((ContributionsService) contributionsService, (ContributionsServiceGateway) $this$viewModel.c(jc.v_2.a(ContributionsServiceGateway.class), null, null));
   }
}

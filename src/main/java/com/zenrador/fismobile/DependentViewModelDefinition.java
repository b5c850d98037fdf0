package com.zenrador.fismobile;

import app.devenir.DevenirSsoViewModel;
import app.service.DevenirSSOService;

/**
 * Builds a DevenirSsoViewModel; its single dependency is the DevenirSSOService from c.
 */
public final class DependentViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final DependentViewModelDefinition INSTANCE = new DependentViewModelDefinition();

   public DependentViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      Object devenirSsoService = $this$viewModel.c(jc.v_2.a(DevenirSSOService.class), null, null);
      return new DevenirSsoViewModel((DevenirSSOService) devenirSsoService);
   }
}

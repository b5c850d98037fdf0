package com.zenrador.fismobile;

import app.service.LoginService;
import app.signin.LoginViewModel;

/**
 * Builds a LoginViewModel whose only dependency is LoginService; the parameters object is passed
 * to x.k_2.e but otherwise unused.
 */
public final class ContributionViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final ContributionViewModelDefinition INSTANCE = new ContributionViewModelDefinition();

   public ContributionViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      Object loginService = $this$viewModel.c(jc.v_2.a(LoginService.class), null, null);
      return new LoginViewModel((LoginService) loginService);
   }
}

package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import profile.AccountsSummaryViewModel;

/**
 * Builds an AccountsSummaryViewModel; its only input is the AccountsRepository resolved below.
 */
public final class SessionViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

   public SessionViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      Object accountsRepository = $this$viewModel.c(jc.v_2.a(AccountsRepository.class), null, null);
      return new AccountsSummaryViewModel((AccountsRepository) accountsRepository);
   }
}

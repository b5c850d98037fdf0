package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import app.service.EmployeeService;
import com.zenrador.fismobile.api.ParticipantHsaServiceGateway;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;
import profile.HsaAccountFormViewModel;

/**
 * Needs two caller parameters, an HsaContributionAccount and an Account, plus three scope
 * dependencies for HsaAccountFormViewModel.
 */
public final class HsaContributionViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final HsaContributionViewModelDefinition INSTANCE = new HsaContributionViewModelDefinition();

   public HsaContributionViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 definitionParameters = (kg.a_2) parameters;
      // first destructured parameter
      HsaContributionAccount hsaAccount = (HsaContributionAccount) k2.c_2.a($this$viewModel, "$this$viewModel", definitionParameters, "<name for destructuring parameter 0>");
      // Taken with b(), separately from the destructured first value; a wrong type throws
      // ClassCastException, while null passes the cast.
      Account account = (Account) definitionParameters.b();
      // Java evaluates arguments left to right, so ParticipantHsaServiceGateway, EmployeeService
      // and then AccountsRepository are resolved in that order.
      return new HsaAccountFormViewModel(hsaAccount, account, (ParticipantHsaServiceGateway) $this$viewModel.c(jc.v_2.a(ParticipantHsaServiceGateway.class), null, null), (EmployeeService) $this$viewModel.c(jc.v_2.a(EmployeeService.class), null, null), (AccountsRepository) $this$viewModel.c(jc.v_2.a(AccountsRepository.class), null, null));
   }
}

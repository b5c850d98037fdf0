/*
 * Koin definition for HsaAccountFormViewModel. It combines two caller-supplied values, an
 * HsaContributionAccount and an Account, with three dependencies resolved from the scope:
 * ParticipantHsaServiceGateway, EmployeeService and AccountsRepository.
 */
package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import app.service.EmployeeService;
import com.zenrador.fismobile.api.ParticipantHsaServiceGateway;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;
import profile.HsaAccountFormViewModel;

public final class HsaContributionViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final HsaContributionViewModelDefinition INSTANCE = new HsaContributionViewModelDefinition();

   public HsaContributionViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      // Unlike most definitions here, this one reads the parameters, so the caller must pass them
      // when requesting the view model.
      org.koin.core.parameter.DefinitionParameters definitionParameters = (org.koin.core.parameter.DefinitionParameters) parameters;
      // first destructured parameter
      HsaContributionAccount hsaAccount = (HsaContributionAccount) k2.c_2.a($this$viewModel, "$this$viewModel", definitionParameters, "<name for destructuring parameter 0>");
      // component2 takes the second supplied value. A caller that passes fewer values, or a second
      // value that is not an Account, fails here.
      Account account = (Account) definitionParameters.component2();
      // The constructor order is hsaAccount, account, gateway, employee service, repository. The
      // scope lookups run left to right after both casts succeed.
      return new HsaAccountFormViewModel(hsaAccount, account, (ParticipantHsaServiceGateway) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParticipantHsaServiceGateway.class), null, null), (EmployeeService) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null), (AccountsRepository) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
   }
}

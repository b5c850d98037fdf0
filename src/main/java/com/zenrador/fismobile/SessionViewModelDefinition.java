/*
 * Koin definition that returns an AccountsSummaryViewModel backed by the AccountsRepository in the
 * scope. The parameters object is null-checked but unused.
 */
package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import profile.AccountsSummaryViewModel;

public final class SessionViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

   public SessionViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // This is resolved by type with no qualifier. If no AccountsRepository is registered, the
      // get throws and no view model is built.
      Object accountsRepository = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
      return new AccountsSummaryViewModel((AccountsRepository) accountsRepository);
   }
}

/*
 * Builds an AccountViewModel around an Account taken from the scope and the definition parameters,
 * and resolves nothing else from the container.
 */
package com.zenrador.fismobile;

import app.account.lookup.AccountViewModel;
import com.zenrador.fismobile.model.account.Account;

public final class AccountViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * Holds no state, so this one shared instance serves every call.
    */
   public static final AccountViewModelDefinition INSTANCE = new AccountViewModelDefinition();

   public AccountViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      // first destructured parameter
      Account account = (Account) k2.c_2.a((org.koin.core.scope.Scope) scope, "$this$viewModel", (org.koin.core.parameter.DefinitionParameters) parameters, "<name for destructuring parameter 0>");
      // The cast above throws ClassCastException when the value is not an Account, so no view
      // model is built for the wrong input.
      return new AccountViewModel(account);
   }
}

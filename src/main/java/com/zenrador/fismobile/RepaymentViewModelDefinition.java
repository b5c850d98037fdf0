/*
 * Koin definition that builds the coroutine-based BankAccountViewModel from four scope
 * dependencies: RepaymentService, EmployeeService, AccountActivityRepository and
 * AccessRightChecker. They are resolved in constructor-argument order. The parameters object is
 * checked for null and then ignored.
 */
package com.zenrador.fismobile;

import app.accounts.AccountActivityRepository;
import app.norvelio.coroutines.BankAccountViewModel;
import app.service.AccessRightChecker;
import app.service.EmployeeService;
import com.zenrador.fismobile.api.RepaymentService;

public final class RepaymentViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final RepaymentViewModelDefinition INSTANCE = new RepaymentViewModelDefinition();

   public RepaymentViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // Repayment and employee services go into locals first, and the remaining two lookups are
      // inlined into the constructor call.
      Object repaymentService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RepaymentService.class), null, null);
      Object employeeService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null);
      // The four arguments are evaluated left to right, so a missing AccessRightChecker is
      // detected only after the other three have been resolved.
      return new BankAccountViewModel((RepaymentService) repaymentService, (EmployeeService) employeeService, (AccountActivityRepository) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null), (AccessRightChecker) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null));
   }
}

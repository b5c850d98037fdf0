package com.zenrador.fismobile;

import app.accounts.AccountActivityRepository;
import app.norvelio.coroutines.BankAccountViewModel;
import app.service.AccessRightChecker;
import app.service.EmployeeService;
import com.zenrador.fismobile.api.RepaymentService;

/**
 * Builds a BankAccountViewModel from four dependencies in fixed order: RepaymentService,
 * EmployeeService, AccountActivityRepository, AccessRightChecker.
 */
public final class RepaymentViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final RepaymentViewModelDefinition INSTANCE = new RepaymentViewModelDefinition();

   public RepaymentViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      Object repaymentService = $this$viewModel.c(jc.v_2.a(RepaymentService.class), null, null);
      Object employeeService = $this$viewModel.c(jc.v_2.a(EmployeeService.class), null, null);
      // The last two are resolved inside the constructor call, after repaymentService and
      // employeeService.
      return new BankAccountViewModel((RepaymentService) repaymentService, (EmployeeService) employeeService, (AccountActivityRepository) $this$viewModel.c(jc.v_2.a(AccountActivityRepository.class), null, null), (AccessRightChecker) $this$viewModel.c(jc.v_2.a(AccessRightChecker.class), null, null));
   }
}

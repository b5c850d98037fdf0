package com.zenrador.fismobile;

import app.service.EmployeeService;
import app.service.NotificationService;
import profile.NotificationViewModel;

/**
 * Builds profile.NotificationViewModel, a different class from the
 * app.message.NotificationViewModel built elsewhere, from NotificationService and EmployeeService.
 */
public final class ContributionSummaryViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final ContributionSummaryViewModelDefinition INSTANCE = new ContributionSummaryViewModelDefinition();

   public ContributionSummaryViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      Object notificationService = $this$viewModel.c(jc.v_2.a(NotificationService.class), null, null);
      Object employeeService = $this$viewModel.c(jc.v_2.a(EmployeeService.class), null, null);
      // Argument order follows the constructor: notificationService first, employeeService second.
      return new NotificationViewModel((NotificationService) notificationService, (EmployeeService) employeeService);
   }
}

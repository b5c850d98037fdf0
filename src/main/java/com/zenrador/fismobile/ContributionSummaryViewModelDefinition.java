/*
 * Koin definition that builds the profile package's NotificationViewModel from two scope
 * dependencies, NotificationService and EmployeeService. The parameters object is null-checked but
 * unused.
 */
package com.zenrador.fismobile;

import app.service.EmployeeService;
import app.service.NotificationService;
import profile.NotificationViewModel;

public final class ContributionSummaryViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final ContributionSummaryViewModelDefinition INSTANCE = new ContributionSummaryViewModelDefinition();

   public ContributionSummaryViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // The two services are resolved in constructor order: notification first, employee second.
      // If either has no definition, the failure comes from that get, and the view model is never
      // created.
      Object notificationService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationService.class), null, null);
      Object employeeService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null);
      return new NotificationViewModel((NotificationService) notificationService, (EmployeeService) employeeService);
   }
}

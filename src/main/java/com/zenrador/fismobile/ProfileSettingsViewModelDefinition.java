/*
 * Koin definition that builds a ProfileEditViewModel from the container's Android application plus
 * two scope dependencies, EmployeeService and AccessRightChecker. The parameters object is checked
 * for null and otherwise unused.
 */
package com.zenrador.fismobile;

import app.service.AccessRightChecker;
import app.service.EmployeeService;
import profile.ProfileEditViewModel;

public final class ProfileSettingsViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final ProfileSettingsViewModelDefinition INSTANCE = new ProfileSettingsViewModelDefinition();

   public ProfileSettingsViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      // Both null checks run before any lookup. The androidApplication call needs the Koin
      // container to have been started with an Android context, and it fails otherwise.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // The first argument comes from androidApplication applied to the scope, not from c; EmployeeService
      // and AccessRightChecker follow in that order.
      return new ProfileEditViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication($this$viewModel), (EmployeeService) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmployeeService.class), null, null), (AccessRightChecker) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null));
   }
}

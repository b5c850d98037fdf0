package com.zenrador.fismobile;

import app.service.AccessRightChecker;
import app.service.EmployeeService;
import profile.ProfileEditViewModel;

public final class ProfileSettingsViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final ProfileSettingsViewModelDefinition INSTANCE = new ProfileSettingsViewModelDefinition();

   public ProfileSettingsViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      // The first argument comes from s7.a_2.d applied to the scope, not from c; EmployeeService
      // and AccessRightChecker follow in that order.
      return new ProfileEditViewModel(s7.a_2.d($this$viewModel), (EmployeeService) $this$viewModel.c(jc.v_2.a(EmployeeService.class), null, null), (AccessRightChecker) $this$viewModel.c(jc.v_2.a(AccessRightChecker.class), null, null));
   }
}

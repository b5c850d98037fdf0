package com.zenrador.fismobile;

import app.conditions.ConditionsViewModel;
import com.zenrador.fismobile.api.ConditionsService;

/**
 * Has no fields; every call to h builds a new ConditionsViewModel around whatever
 * ConditionsService c yields.
 */
public final class ConditionsViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final ConditionsViewModelDefinition INSTANCE = new ConditionsViewModelDefinition();

   public ConditionsViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      Object conditionsService = $this$viewModel.c(jc.v_2.a(ConditionsService.class), null, null);
      return new ConditionsViewModel((ConditionsService) conditionsService);
   }
}

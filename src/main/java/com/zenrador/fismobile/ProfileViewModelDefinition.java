package com.zenrador.fismobile;

import app.dependent.DependentViewModel;
import app.service.AccessRightChecker;
import app.service.CardsService;
import app.service.DependentService;

/**
 * Builds a DependentViewModel from DependentService, CardsService and AccessRightChecker, resolved
 * in that order.
 */
public final class ProfileViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

   public ProfileViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      Object dependentService = $this$viewModel.c(jc.v_2.a(DependentService.class), null, null);
      Object cardsService = $this$viewModel.c(jc.v_2.a(CardsService.class), null, null);
      // AccessRightChecker is resolved inside the constructor call after the other two; a result
      // of another type throws ClassCastException here.
      return new DependentViewModel((DependentService) dependentService, (CardsService) cardsService, (AccessRightChecker) $this$viewModel.c(jc.v_2.a(AccessRightChecker.class), null, null));
   }
}

package com.zenrador.fismobile;

import account.HsaAdvanceViewModel;

/**
 * Builds an HsaAdvanceViewModel with no dependencies; nothing is resolved from the scope.
 */
public final class EmptyViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final EmptyViewModelDefinition INSTANCE = new EmptyViewModelDefinition();

   public EmptyViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      return new HsaAdvanceViewModel();
   }
}

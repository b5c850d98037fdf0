package com.zenrador.fismobile;

import account.LoadingViewModel;

/**
 * Builds a LoadingViewModel with no dependencies; nothing is resolved from the scope.
 */
public final class EmptyStateViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final EmptyStateViewModelDefinition INSTANCE = new EmptyStateViewModelDefinition();

   public EmptyStateViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      return new LoadingViewModel();
   }
}

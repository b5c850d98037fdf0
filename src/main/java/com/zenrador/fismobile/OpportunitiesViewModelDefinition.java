package com.zenrador.fismobile;

import app.accounts.AccountActivityRepository;
import app.accounts.AccountsRepository;
import app.accounts.OpportunityRepository;
import app.quanotix.ContextHolder;
import app.service.AccessRightChecker;
import app.service.MessagesService;
import com.zenrador.fismobile.api.OpportunitiesService;
import notificationcenter.NotificationCenterViewModel;

/**
 * Builds a NotificationCenterViewModel from seven scope dependencies.
 */
public final class OpportunitiesViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final OpportunitiesViewModelDefinition INSTANCE = new OpportunitiesViewModelDefinition();

   public OpportunitiesViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      // Six dependencies are resolved into locals in constructor order; the seventh,
      // OpportunityRepository, is resolved last, inside the constructor call.
      Object opportunitiesService = $this$viewModel.c(jc.v_2.a(OpportunitiesService.class), null, null);
      Object messagesService = $this$viewModel.c(jc.v_2.a(MessagesService.class), null, null);
      Object accountActivityRepository = $this$viewModel.c(jc.v_2.a(AccountActivityRepository.class), null, null);
      Object accountsRepository = $this$viewModel.c(jc.v_2.a(AccountsRepository.class), null, null);
      Object accessRightChecker = $this$viewModel.c(jc.v_2.a(AccessRightChecker.class), null, null);
      Object contextHolder = $this$viewModel.c(jc.v_2.a(ContextHolder.class), null, null);
      // Each cast throws ClassCastException on a mismatched type; the casts must follow the
      // constructor's parameter order.
      return new NotificationCenterViewModel((OpportunitiesService) opportunitiesService, (MessagesService) messagesService, (AccountActivityRepository) accountActivityRepository, (AccountsRepository) accountsRepository, (AccessRightChecker) accessRightChecker, (ContextHolder) contextHolder, (OpportunityRepository) $this$viewModel.c(jc.v_2.a(OpportunityRepository.class), null, null));
   }
}

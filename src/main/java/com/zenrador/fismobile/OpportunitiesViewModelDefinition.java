/*
 * Koin definition that builds the NotificationCenterViewModel from seven scope dependencies. These
 * are the SMA-backed OpportunitiesService, MessagesService, AccountActivityRepository,
 * AccountsRepository, AccessRightChecker, ContextHolder and OpportunityRepository. The parameters
 * object is checked for null and then ignored. Every dependency is resolved in the order the
 * constructor takes them, so a missing definition stops construction at the first gap.
 */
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
 * Stateless; one shared instance serves every resolution.
 */
public final class OpportunitiesViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final OpportunitiesViewModelDefinition INSTANCE = new OpportunitiesViewModelDefinition();

   public OpportunitiesViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // The first six lookups are stored in locals, and the seventh is inlined into the
      // constructor call. All seven run in constructor-argument order.
      Object opportunitiesService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OpportunitiesService.class), null, null);
      Object messagesService = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessagesService.class), null, null);
      Object accountActivityRepository = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null);
      Object accountsRepository = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
      Object accessRightChecker = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null);
      Object contextHolder = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
      // Each local is cast to its declared type here, so a definition registered under the right
      // class but holding the wrong type fails with ClassCastException.
      return new NotificationCenterViewModel((OpportunitiesService) opportunitiesService, (MessagesService) messagesService, (AccountActivityRepository) accountActivityRepository, (AccountsRepository) accountsRepository, (AccessRightChecker) accessRightChecker, (ContextHolder) contextHolder, (OpportunityRepository) $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OpportunityRepository.class), null, null));
   }
}

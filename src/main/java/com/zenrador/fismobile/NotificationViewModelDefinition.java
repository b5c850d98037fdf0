/*
 * Koin definition that builds the message package's NotificationViewModel from the
 * ApiNotificationServiceGateway in the scope. The parameters object is null-checked but unused.
 */
package com.zenrador.fismobile;

import app.message.NotificationViewModel;
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway;

public final class NotificationViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final NotificationViewModelDefinition INSTANCE = new NotificationViewModelDefinition();

   public NotificationViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // The gateway is resolved by type with no qualifier. A missing definition fails here, before
      // the view model is constructed.
      Object gateway = $this$viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiNotificationServiceGateway.class), null, null);
      return new NotificationViewModel((ApiNotificationServiceGateway) gateway);
   }
}

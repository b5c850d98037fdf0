package com.zenrador.fismobile;

import app.message.NotificationViewModel;
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway;

/**
 * Has no fields, so the single shared INSTANCE can serve every request for a
 * NotificationViewModel.
 */
public final class NotificationViewModelDefinition extends jc.i_2 implements ic.p_2 {
   public static final NotificationViewModelDefinition INSTANCE = new NotificationViewModelDefinition();

   public NotificationViewModelDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$viewModel = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$viewModel, "$this$viewModel");
      x.k_2.e(it, "it");
      Object gateway = $this$viewModel.c(jc.v_2.a(ApiNotificationServiceGateway.class), null, null);
      // The gateway from c is cast here; any other type throws ClassCastException, while null
      // passes through.
      return new NotificationViewModel((ApiNotificationServiceGateway) gateway);
   }
}

package com.zenrador.fismobile;

import com.zenrador.fismobile.api.messages.ApiMessageService;

public final class MessageApiDefinition extends jc.i_2 implements ic.p_2 {
   public final SmartHsaApplication $receiver;

   public MessageApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      // The retrofit field is read each time h runs, so it must be set before the first call, not
      // before construction.
      vg.w_2 retrofit = this.$receiver.retrofit;
      if (retrofit == null) {
         // lateinit property not initialized yet
         x.k_2.o("retrofit");
         // Reached only if o returns; throw null then raises NullPointerException.
         throw null;
      }

      return (ApiMessageService) retrofit.b(ApiMessageService.class);
   }
}

package com.zenrador.fismobile;

import com.zenrador.fismobile.api.devenir.ApiDevenirSSOService;

public final class DevenirSsoApiDefinition extends jc.i_2 implements ic.p_2 {
   public final SmartHsaApplication $receiver;

   public DevenirSsoApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      // ApiDevenirSSOService is built from retrofit, not smaRetrofit; if the field is unset, o
      // runs and throw null keeps b from being called.
      vg.w_2 retrofit = this.$receiver.retrofit;
      if (retrofit == null) {
         // lateinit property not initialized yet
         x.k_2.o("retrofit");
         throw null;
      }

      return (ApiDevenirSSOService) retrofit.b(ApiDevenirSSOService.class);
   }
}

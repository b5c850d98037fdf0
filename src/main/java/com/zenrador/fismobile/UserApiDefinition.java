package com.zenrador.fismobile;

import com.zenrador.fismobile.api.user.ApiUserService;

public final class UserApiDefinition extends jc.i_2 implements ic.p_2 {
   public final SmartHsaApplication $receiver;

   public UserApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      // The retrofit field is read again on each call, so the application must assign it before h
      // first runs.
      vg.w_2 retrofit = this.$receiver.retrofit;
      if (retrofit == null) {
         // lateinit property not initialized yet
         x.k_2.o("retrofit");
         throw null;
      }

      return (ApiUserService) retrofit.b(ApiUserService.class);
   }
}

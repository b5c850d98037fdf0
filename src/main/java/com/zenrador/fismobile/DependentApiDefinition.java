package com.zenrador.fismobile;

import com.zenrador.fismobile.api.profile.dependent.ApiDependentService;

public final class DependentApiDefinition extends jc.i_2 implements ic.p_2 {
   public final SmartHsaApplication $receiver;

   public DependentApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      // ApiDependentService needs retrofit to be set by the time h runs; the check happens on
      // every call, not once.
      vg.w_2 retrofit = this.$receiver.retrofit;
      if (retrofit == null) {
         // lateinit property not initialized yet
         x.k_2.o("retrofit");
         throw null;
      }

      return (ApiDependentService) retrofit.b(ApiDependentService.class);
   }
}

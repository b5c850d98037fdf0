package com.zenrador.fismobile;

import com.zenrador.fismobile.api.OpportunitiesService;

public final class OpportunitiesApiDefinition extends jc.i_2 implements ic.p_2 {
   public final SmartHsaApplication $receiver;

   public OpportunitiesApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      // OpportunitiesService comes from smaRetrofit; the null check runs on each call, so every
      // request fails until the field is assigned.
      vg.w_2 smaRetrofit = this.$receiver.smaRetrofit;
      if (smaRetrofit == null) {
         // lateinit property not initialized yet
         x.k_2.o("smaRetrofit");
         throw null;
      }

      return (OpportunitiesService) smaRetrofit.b(OpportunitiesService.class);
   }
}

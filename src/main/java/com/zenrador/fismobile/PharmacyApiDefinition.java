package com.zenrador.fismobile;

import com.zenrador.fismobile.api.PharmacyService;

public final class PharmacyApiDefinition extends jc.i_2 implements ic.p_2 {
   public final SmartHsaApplication $receiver;

   public PharmacyApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      // PharmacyService is built from smaRetrofit, so smaRetrofit must be set before h runs, as
      // for the other definitions that read it.
      vg.w_2 smaRetrofit = this.$receiver.smaRetrofit;
      if (smaRetrofit == null) {
         // lateinit property not initialized yet
         x.k_2.o("smaRetrofit");
         throw null;
      }

      return (PharmacyService) smaRetrofit.b(PharmacyService.class);
   }
}

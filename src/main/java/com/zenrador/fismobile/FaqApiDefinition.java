package com.zenrador.fismobile;

import com.zenrador.fismobile.api.faq.ApiFaqService;

public final class FaqApiDefinition extends jc.i_2 implements ic.p_2 {
   public final SmartHsaApplication $receiver;

   public FaqApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      // ApiFaqService comes from retrofit; this call fails before b when the application has not
      // set that field yet.
      vg.w_2 retrofit = this.$receiver.retrofit;
      if (retrofit == null) {
         // lateinit property not initialized yet
         x.k_2.o("retrofit");
         throw null;
      }

      return (ApiFaqService) retrofit.b(ApiFaqService.class);
   }
}

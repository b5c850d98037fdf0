package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ParticipantService;

public final class ParticipantApiDefinition extends jc.i_2 implements ic.p_2 {
   public final SmartHsaApplication $receiver;

   public ParticipantApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      // ParticipantService comes from smaRetrofit; if that field is still unset when h runs, o is
      // called and no service is built.
      vg.w_2 smaRetrofit = this.$receiver.smaRetrofit;
      if (smaRetrofit == null) {
         // lateinit property not initialized yet
         x.k_2.o("smaRetrofit");
         throw null;
      }

      return (ParticipantService) smaRetrofit.b(ParticipantService.class);
   }
}

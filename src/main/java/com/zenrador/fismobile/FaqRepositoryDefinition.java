package com.zenrador.fismobile;

import app.service.FaqService;
import com.zenrador.fismobile.api.faq.ApiFaqService;

/**
 * Wraps the ApiFaqService from c in a new FaqService on every call; the class has no fields, so
 * the shared INSTANCE serves all calls.
 */
public final class FaqRepositoryDefinition extends jc.i_2 implements ic.p_2 {
   public static final FaqRepositoryDefinition INSTANCE = new FaqRepositoryDefinition();

   public FaqRepositoryDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      Object apiFaqService = $this$single.c(jc.v_2.a(ApiFaqService.class), null, null);
      return new FaqService((ApiFaqService) apiFaqService);
   }
}

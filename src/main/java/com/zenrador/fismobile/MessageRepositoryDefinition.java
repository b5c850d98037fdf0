package com.zenrador.fismobile;

import app.service.MessagesService;
import com.zenrador.fismobile.api.messages.ApiMessageService;

/**
 * Builds a MessagesService around the ApiMessageService that c yields; a new MessagesService is
 * made on each call to h.
 */
public final class MessageRepositoryDefinition extends jc.i_2 implements ic.p_2 {
   public static final MessageRepositoryDefinition INSTANCE = new MessageRepositoryDefinition();

   public MessageRepositoryDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      Object apiMessageService = $this$single.c(jc.v_2.a(ApiMessageService.class), null, null);
      return new MessagesService((ApiMessageService) apiMessageService);
   }
}

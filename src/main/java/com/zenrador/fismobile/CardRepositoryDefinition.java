package com.zenrador.fismobile;

import app.service.CardsService;
import com.zenrador.fismobile.api.cards.ApiCardService;
import com.zenrador.fismobile.api.cards.ApiCardServiceGateway;

/**
 * Builds a new CardsService on each call to h, from ApiCardService and then ApiCardServiceGateway,
 * in constructor-argument order.
 */
public final class CardRepositoryDefinition extends jc.i_2 implements ic.p_2 {
   public static final CardRepositoryDefinition INSTANCE = new CardRepositoryDefinition();

   public CardRepositoryDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      Object apiCardService = $this$single.c(jc.v_2.a(ApiCardService.class), null, null);
      // A null from c passes both casts and reaches the CardsService constructor unchanged.
      return new CardsService((ApiCardService) apiCardService, (ApiCardServiceGateway) $this$single.c(jc.v_2.a(ApiCardServiceGateway.class), null, null));
   }
}

/*
 * Koin definition that assembles a CardsService from two collaborators pulled out of the scope:
 * the ApiCardService, then the ApiCardServiceGateway. The parameters object is null-checked but
 * not otherwise read.
 */
package com.zenrador.fismobile;

import app.service.CardsService;
import com.zenrador.fismobile.api.cards.ApiCardService;
import com.zenrador.fismobile.api.cards.ApiCardServiceGateway;

public final class CardRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * Stateless, so one shared instance answers every invocation.
    */
   public static final CardRepositoryDefinition INSTANCE = new CardRepositoryDefinition();

   public CardRepositoryDefinition() {
      // Arity 2 matches Function2: the scope and the parameters.
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // Each get looks up the type by Kotlin class with no qualifier and no parameters. A missing
      // definition fails here, before CardsService is constructed.
      Object apiCardService = $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiCardService.class), null, null);
      return new CardsService((ApiCardService) apiCardService, (ApiCardServiceGateway) $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiCardServiceGateway.class), null, null));
   }
}

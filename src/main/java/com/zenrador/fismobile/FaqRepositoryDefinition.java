/*
 * Koin definition that wraps the scope's ApiFaqService in a new FaqService. The parameters object
 * is null-checked but unused.
 */
package com.zenrador.fismobile;

import app.service.FaqService;
import com.zenrador.fismobile.api.faq.ApiFaqService;

public final class FaqRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final FaqRepositoryDefinition INSTANCE = new FaqRepositoryDefinition();

   public FaqRepositoryDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // The Retrofit-backed ApiFaqService must already be resolvable here, or this get fails
      // before FaqService is created.
      Object apiFaqService = $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiFaqService.class), null, null);
      return new FaqService((ApiFaqService) apiFaqService);
   }
}

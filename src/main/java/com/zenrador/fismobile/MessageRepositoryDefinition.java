/*
 * Koin definition that builds a MessagesService around the ApiMessageService registered in the
 * scope. The parameters object is null-checked only.
 */
package com.zenrador.fismobile;

import app.service.MessagesService;
import com.zenrador.fismobile.api.messages.ApiMessageService;

public final class MessageRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final MessageRepositoryDefinition INSTANCE = new MessageRepositoryDefinition();

   public MessageRepositoryDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // This depends on the Retrofit-backed ApiMessageService definition. If that cannot be
      // resolved, this get throws and no MessagesService is made.
      Object apiMessageService = $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiMessageService.class), null, null);
      return new MessagesService((ApiMessageService) apiMessageService);
   }
}

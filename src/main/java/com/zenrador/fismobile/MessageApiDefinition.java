/*
 * Supplies ApiMessageService to Koin by creating it from the application's retrofit instance,
 * which is read each time the definition is invoked.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.messages.ApiMessageService;

public final class MessageApiDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * Kept so the retrofit field is read at resolution time rather than construction time.
    */
   public final SmartHsaApplication $receiver;

   public MessageApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // An unassigned retrofit makes the branch below throw UninitializedPropertyAccessException
      // naming the property. The trailing throw null is unreachable.
      retrofit2.Retrofit retrofit = this.$receiver.retrofit;
      if (retrofit == null) {
         // lateinit property not initialized yet
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("retrofit");
         throw null;
      }

      return (ApiMessageService) retrofit.create(ApiMessageService.class);
   }
}

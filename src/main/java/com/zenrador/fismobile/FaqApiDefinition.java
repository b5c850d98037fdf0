/*
 * Creates the ApiFaqService implementation for Koin through the application's retrofit instance,
 * which is fetched at invocation time.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.faq.ApiFaqService;

public final class FaqApiDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * Keeping the application lets retrofit be configured after this definition is registered.
    */
   public final SmartHsaApplication $receiver;

   public FaqApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // retrofit must be assigned before the first lookup. If it is not, the branch below throws
      // UninitializedPropertyAccessException, and throw null just ends the branch.
      retrofit2.Retrofit retrofit = this.$receiver.retrofit;
      if (retrofit == null) {
         // lateinit property not initialized yet
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("retrofit");
         throw null;
      }

      return (ApiFaqService) retrofit.create(ApiFaqService.class);
   }
}

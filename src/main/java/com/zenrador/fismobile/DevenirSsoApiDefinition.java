/*
 * Supplies ApiDevenirSSOService to Koin by asking the application's retrofit instance to create
 * the interface. That instance is read when the definition runs, not when it is built.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.devenir.ApiDevenirSSOService;

public final class DevenirSsoApiDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * Holds the application whose retrofit field is read lazily on each invocation.
    */
   public final SmartHsaApplication $receiver;

   public DevenirSsoApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // If retrofit has not been assigned yet, the call below throws
      // UninitializedPropertyAccessException. The following throw null only closes the branch and
      // never executes.
      retrofit2.Retrofit retrofit = this.$receiver.retrofit;
      if (retrofit == null) {
         // lateinit property not initialized yet
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("retrofit");
         throw null;
      }

      return (ApiDevenirSSOService) retrofit.create(ApiDevenirSSOService.class);
   }
}

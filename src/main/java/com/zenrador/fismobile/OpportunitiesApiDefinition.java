/*
 * Supplies OpportunitiesService to Koin through the application's smaRetrofit instance rather than
 * its retrofit instance. smaRetrofit is read when the definition is invoked.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.OpportunitiesService;

public final class OpportunitiesApiDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * The application reference lets smaRetrofit be configured after this definition exists.
    */
   public final SmartHsaApplication $receiver;

   public OpportunitiesApiDefinition(SmartHsaApplication application) {
      super(2);
      this.$receiver = application;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // smaRetrofit must be set before the first lookup. Otherwise the branch throws
      // UninitializedPropertyAccessException naming smaRetrofit, and throw null is never reached.
      retrofit2.Retrofit smaRetrofit = this.$receiver.smaRetrofit;
      if (smaRetrofit == null) {
         // lateinit property not initialized yet
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("smaRetrofit");
         throw null;
      }

      return (OpportunitiesService) smaRetrofit.create(OpportunitiesService.class);
   }
}

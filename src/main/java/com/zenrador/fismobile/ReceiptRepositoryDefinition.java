/*
 * Koin definition that assembles a ReceiptService from three scope dependencies:
 * ParametersProvider, ApiReceiptService and ReceiptServiceGateway. They are resolved in that
 * order, which matches the constructor. The parameters object is only null-checked.
 */
package com.zenrador.fismobile;

import app.service.ParametersProvider;
import app.service.ReceiptService;
import com.zenrador.fismobile.api.ApiReceiptService;
import com.zenrador.fismobile.api.ReceiptServiceGateway;

public final class ReceiptRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final ReceiptRepositoryDefinition INSTANCE = new ReceiptRepositoryDefinition();

   public ReceiptRepositoryDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // ParametersProvider is resolved first, so a missing provider fails before the API service
      // is touched.
      Object parametersProvider = $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
      Object apiReceiptService = $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiReceiptService.class), null, null);
      // The gateway lookup is inlined as the third argument. It runs after both earlier gets have
      // returned, and each value is cast to its declared type here.
      return new ReceiptService((ParametersProvider) parametersProvider, (ApiReceiptService) apiReceiptService, (ReceiptServiceGateway) $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReceiptServiceGateway.class), null, null));
   }
}

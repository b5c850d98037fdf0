package com.zenrador.fismobile;

import app.service.ParametersProvider;
import app.service.ReceiptService;
import com.zenrador.fismobile.api.ApiReceiptService;
import com.zenrador.fismobile.api.ReceiptServiceGateway;

public final class ReceiptRepositoryDefinition extends jc.i_2 implements ic.p_2 {
   public static final ReceiptRepositoryDefinition INSTANCE = new ReceiptRepositoryDefinition();

   public ReceiptRepositoryDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      // ReceiptService takes three dependencies in this order: ParametersProvider,
      // ApiReceiptService, ReceiptServiceGateway. Each cast throws ClassCastException on a
      // mismatched type.
      Object parametersProvider = $this$single.c(jc.v_2.a(ParametersProvider.class), null, null);
      Object apiReceiptService = $this$single.c(jc.v_2.a(ApiReceiptService.class), null, null);
      // ReceiptServiceGateway is resolved last, inside the constructor call, after the other two.
      return new ReceiptService((ParametersProvider) parametersProvider, (ApiReceiptService) apiReceiptService, (ReceiptServiceGateway) $this$single.c(jc.v_2.a(ReceiptServiceGateway.class), null, null));
   }
}

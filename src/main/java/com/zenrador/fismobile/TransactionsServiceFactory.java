package com.zenrador.fismobile;

import app.accounts.TransactionsRepository;
import com.zenrador.fismobile.api.transaction.ApiTransactionsService;

public final class TransactionsServiceFactory extends jc.i_2 implements ic.p_2 {
    public static final TransactionsServiceFactory INSTANCE = new TransactionsServiceFactory();

    public TransactionsServiceFactory() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$factory");
        x.k_2.e(it, "it");
        // Each call returns a new TransactionsRepository, so nothing is cached here. Its one
        // dependency is fetched by the ApiTransactionsService class.
        return new TransactionsRepository((ApiTransactionsService) $receiver.c(jc.v_2.a(ApiTransactionsService.class), null, null));
    }
}

package com.zenrador.fismobile;

import app.accounts.AccountActivityRepository;
import app.accounts.AccountsRepository;
import com.zenrador.fismobile.api.transaction.ApiTransactionsService;

public final class AccountTransactionsFactory extends jc.i_2 implements ic.p_2 {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final AccountTransactionsFactory INSTANCE = new AccountTransactionsFactory();

    public AccountTransactionsFactory() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$factory");
        x.k_2.e(it, "it");
        // Each call returns a new AccountActivityRepository from two fetches by class:
        // ApiTransactionsService first, then AccountsRepository.
        return new AccountActivityRepository((ApiTransactionsService) $receiver.c(jc.v_2.a(ApiTransactionsService.class), null, null), (AccountsRepository) $receiver.c(jc.v_2.a(AccountsRepository.class), null, null));
    }
}

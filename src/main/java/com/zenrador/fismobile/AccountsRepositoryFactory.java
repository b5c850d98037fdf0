package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import com.zenrador.fismobile.api.SmaAccountsService;
import com.zenrador.fismobile.api.account.ApiAccountsService;

public final class AccountsRepositoryFactory extends jc.i_2 implements ic.p_2 {
    /**
     * Stateless, so one instance is shared.
     */
    public static final AccountsRepositoryFactory INSTANCE = new AccountsRepositoryFactory();

    public AccountsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$factory");
        x.k_2.e(it, "it");
        // Each call returns a new AccountsRepository from two fetches by class: ApiAccountsService
        // first, then SmaAccountsService.
        return new AccountsRepository((ApiAccountsService) $receiver.c(jc.v_2.a(ApiAccountsService.class), null, null), (SmaAccountsService) $receiver.c(jc.v_2.a(SmaAccountsService.class), null, null));
    }
}

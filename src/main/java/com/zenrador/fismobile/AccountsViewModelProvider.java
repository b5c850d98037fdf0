package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import app.accounts.ExpenseRepository;
import app.expense.ExpenseViewModel;

public final class AccountsViewModelProvider extends jc.i_2 implements ic.p_2 {
    /**
     * Stateless, so one instance is shared.
     */
    public static final AccountsViewModelProvider INSTANCE = new AccountsViewModelProvider();

    public AccountsViewModelProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call makes a new ExpenseViewModel from two fetches by class: ExpenseRepository
        // first, then AccountsRepository.
        return new ExpenseViewModel((ExpenseRepository) $receiver.c(jc.v_2.a(ExpenseRepository.class), null, null), (AccountsRepository) $receiver.c(jc.v_2.a(AccountsRepository.class), null, null));
    }
}

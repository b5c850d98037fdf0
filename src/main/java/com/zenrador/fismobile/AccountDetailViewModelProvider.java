package com.zenrador.fismobile;

import account.view.AccountViewModel;
import app.accounts.AccountsRepository;
import com.zenrador.fismobile.model.account.Account;

public final class AccountDetailViewModelProvider extends jc.i_2 implements ic.p_2 {
    public static final AccountDetailViewModelProvider INSTANCE = new AccountDetailViewModelProvider();

    public AccountDetailViewModelProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        // The account is the first destructured definition parameter.
        Account account = (Account) k2.c_2.a($receiver, "$this$viewModel", (kg.a_2) o1, "<name for destructuring parameter 0>");
        // The Account comes from the call's parameters, not a fetch by class. It is passed last,
        // after s7.a_2.d and AccountsRepository.
        return new AccountViewModel(s7.a_2.d($receiver), (AccountsRepository) $receiver.c(jc.v_2.a(AccountsRepository.class), null, null), account);
    }
}

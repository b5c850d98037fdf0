package com.zenrador.fismobile;

import account.AccountsListViewModel;
import app.accounts.AccountTab;
import app.accounts.AccountsRepository;
import com.zenrador.fismobile.api.ClaimsService;
import app.service.AccessRightChecker;

public final class ClaimsViewModelFactory extends jc.i_2 implements ic.p_2 {
    public static final ClaimsViewModelFactory INSTANCE = new ClaimsViewModelFactory();

    public ClaimsViewModelFactory() {
        super(2);
    }

    /**
     * Only parameters.a[0] is read and extra entries are ignored. A first entry that is not an
     * AccountTab fails the cast with ClassCastException.
     */
    @Override
    public Object h(Object receiver, Object params) {
        mg.a_2 viewModel = (mg.a_2) receiver;
        kg.a_2 parameters = (kg.a_2) params;
        x.k_2.e(viewModel, "$this$viewModel");
        x.k_2.e(parameters, "parameters");
        // Without parameters the list shows all accounts.
        AccountTab accountTab = parameters.a.length == 0 ? AccountTab.ALL : (AccountTab) parameters.a[0];
        // The chosen tab is passed last, after the three dependencies resolved by class.
        return new AccountsListViewModel((AccountsRepository) viewModel.c(jc.v_2.a(AccountsRepository.class), null, null), (ClaimsService) viewModel.c(jc.v_2.a(ClaimsService.class), null, null), (AccessRightChecker) viewModel.c(jc.v_2.a(AccessRightChecker.class), null, null), accountTab);
    }
}

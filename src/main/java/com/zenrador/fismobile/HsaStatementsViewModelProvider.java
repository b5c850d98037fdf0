package com.zenrador.fismobile;

import app.accounts.AccountsRepository;
import com.zenrador.fismobile.api.HSAStatementsService;
import com.zenrador.fismobile.api.HSAStatementsServiceGateway;
import viewmodel.opportunity.coroutines.StatementDeliveryViewModel;

public final class HsaStatementsViewModelProvider extends jc.i_2 implements ic.p_2 {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final HsaStatementsViewModelProvider INSTANCE = new HsaStatementsViewModelProvider();

    public HsaStatementsViewModelProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call builds a new StatementDeliveryViewModel from three fetches by class. The two
        // statement services come first, then AccountsRepository.
        return new StatementDeliveryViewModel((HSAStatementsService) $receiver.c(jc.v_2.a(HSAStatementsService.class), null, null), (HSAStatementsServiceGateway) $receiver.c(jc.v_2.a(HSAStatementsServiceGateway.class), null, null), (AccountsRepository) $receiver.c(jc.v_2.a(AccountsRepository.class), null, null));
    }
}

package com.zenrador.fismobile;

import app.service.ReceiptService;
import app.ui.receipt.ReceiptViewModel;

public final class SessionViewModelProvider extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication this$0;

    /**
     * Keeps the application because ReceiptViewModel takes it as its first argument.
     */
    public SessionViewModelProvider(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call makes a new ReceiptViewModel, with ReceiptService fetched by class.
        return new ReceiptViewModel(this.this$0, (ReceiptService) $receiver.c(jc.v_2.a(ReceiptService.class), null, null));
    }
}

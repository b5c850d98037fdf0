package com.zenrador.fismobile;

import app.receipts.ReceiptServiceViewModel;
import app.service.ReceiptService;

public final class SettingsViewModelProvider extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication this$0;

    /**
     * Keeps the application, which is passed as ReceiptServiceViewModel's first argument.
     */
    public SettingsViewModelProvider(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call makes a new view model, with ReceiptService fetched by class.
        return new ReceiptServiceViewModel(this.this$0, (ReceiptService) $receiver.c(jc.v_2.a(ReceiptService.class), null, null));
    }
}

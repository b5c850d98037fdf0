package com.zenrador.fismobile;

import app.accounts.TransactionsRepository;
import app.transaction.PharmacyItem;

public final class TransactionsViewModelProvider extends jc.i_2 implements ic.p_2 {
    public static final TransactionsViewModelProvider INSTANCE = new TransactionsViewModelProvider();

    public TransactionsViewModelProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call makes a new PharmacyItem from whatever is fetched from the receiver by the
        // TransactionsRepository class.
        return new PharmacyItem((TransactionsRepository) $receiver.c(jc.v_2.a(TransactionsRepository.class), null, null));
    }
}

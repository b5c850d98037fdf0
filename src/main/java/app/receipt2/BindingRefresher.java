package app.receipt2;

import ic.l_2;

import jc.i_2;

import x.k_2;

import yb.q_2;

public final class BindingRefresher extends i_2 implements l_2 {
    public final androidx.databinding.h_2 binding;

    public BindingRefresher(androidx.databinding.h_2 hVar) {
        super(1);
        this.binding = hVar;
    }

    @Override
    public Object i(Object string) {
        k_2.e((String) string, "it");
        this.binding.a();
        return q_2.a;
    }
}

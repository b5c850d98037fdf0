package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ProductService;
import eligibility.ProductViewModel;

public final class ProductViewModelProvider extends jc.i_2 implements ic.p_2 {
    public static final ProductViewModelProvider INSTANCE = new ProductViewModelProvider();

    public ProductViewModelProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call builds a fresh ProductViewModel. Its only dependency is fetched from the
        // receiver by the ProductService class.
        return new ProductViewModel((ProductService) $receiver.c(jc.v_2.a(ProductService.class), null, null));
    }
}

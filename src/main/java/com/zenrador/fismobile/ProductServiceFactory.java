package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ProductService;

/**
 * ProductService is built from the plain retrofit field. The field is read each time h runs.
 */
public final class ProductServiceFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public ProductServiceFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 factory = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(factory, "$this$single");
        x.k_2.e(it, "it");
        vg.w_2 retrofit = this.$application.retrofit;
        if (retrofit != null) {
            return (ProductService) retrofit.b(ProductService.class);
        }
        // With retrofit null, o gets the field name and throw null ensures nothing is returned.
        x.k_2.o("retrofit");
        throw null;
    }
}

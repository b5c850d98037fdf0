package com.zenrador.fismobile;

import com.zenrador.fismobile.api.handshake.ApiHandshakeService;

/**
 * ApiHandshakeService uses the plain retrofit field, not smaRetrofit or gatewayRetrofit. It is
 * read on each call.
 */
public final class HandshakeServiceFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public HandshakeServiceFactory(SmartHsaApplication $application) {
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
            return (ApiHandshakeService) retrofit.b(ApiHandshakeService.class);
        }
        // With retrofit null, o gets the field name and throw null guarantees no return.
        x.k_2.o("retrofit");
        throw null;
    }
}

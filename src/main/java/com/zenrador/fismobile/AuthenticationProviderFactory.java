package com.zenrador.fismobile;

import app.service.PrefsAuthInterceptor;

public final class AuthenticationProviderFactory extends jc.i_2 implements ic.p_2 {
    public final SmartHsaApplication $application;

    public AuthenticationProviderFactory(SmartHsaApplication $application) {
        super(2);
        this.$application = $application;
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 single = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(single, "$this$single");
        x.k_2.e(it, "it");
        // Returns the application's own PrefsAuthInterceptor instead of creating one, so every
        // consumer shares that instance with the application.
        PrefsAuthInterceptor authenticationProvider = this.$application.authenticationProvider;
        if (authenticationProvider != null) {
            return authenticationProvider;
        }
        // With authenticationProvider null, o is called and then throw null.
        x.k_2.o("authenticationProvider");
        throw null;
    }
}

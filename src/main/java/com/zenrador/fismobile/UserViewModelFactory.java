package com.zenrador.fismobile;

import com.zenrador.fismobile.api.user.ApiUserService;
import deleteaccount.DeleteAccountViewModel;

public final class UserViewModelFactory extends jc.i_2 implements ic.p_2 {
    public static final UserViewModelFactory INSTANCE = new UserViewModelFactory();

    public UserViewModelFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object parameters) {
        mg.a_2 scope = (mg.a_2) receiver;
        kg.a_2 it = (kg.a_2) parameters;
        x.k_2.e(scope, "$this$viewModel");
        x.k_2.e(it, "it");
        // Uses the static SmartHsaApplication.application instead of the receiver. That field must
        // be set before this view model is built.
        SmartHsaApplication application = SmartHsaApplication.application;
        if (application != null) {
            return new DeleteAccountViewModel(application, (ApiUserService) scope.c(jc.v_2.a(ApiUserService.class), null, null));
        }
        // With no application set, o gets the field name and throw null ends the call.
        x.k_2.o("application");
        throw null;
    }
}

package com.zenrador.fismobile;

import app.onboarding.OnboardingViewModel;
import com.zenrador.fismobile.api.ParticipantService;

public final class ParticipantViewModelProvider extends jc.i_2 implements ic.p_2 {
    public static final ParticipantViewModelProvider INSTANCE = new ParticipantViewModelProvider();

    public ParticipantViewModelProvider() {
        super(2);
    }

    @Override
    public Object h(Object o, Object o1) {
        mg.a_2 $receiver = (mg.a_2) o;
        kg.a_2 it = (kg.a_2) o1;
        x.k_2.e($receiver, "$this$viewModel");
        x.k_2.e(it, "it");
        // Each call makes a new OnboardingViewModel. Its one argument is fetched from the receiver
        // by the ParticipantService class.
        return new OnboardingViewModel((ParticipantService) $receiver.c(jc.v_2.a(ParticipantService.class), null, null));
    }
}

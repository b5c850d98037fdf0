/*
 * Koin viewModel lambda that builds an OnboardingViewModel around the ParticipantService found in
 * the invoking scope.
 */
package com.zenrador.fismobile;

import app.onboarding.OnboardingViewModel;
import com.zenrador.fismobile.api.ParticipantService;

public final class ParticipantViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instance, and the lambda holds no fields.
     */
    public static final ParticipantViewModelProvider INSTANCE = new ParticipantViewModelProvider();

    public ParticipantViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ParticipantService is also what the insurance view model definition requests, so both
        // view models get it from the same registration.
        return new OnboardingViewModel((ParticipantService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null));
    }
}

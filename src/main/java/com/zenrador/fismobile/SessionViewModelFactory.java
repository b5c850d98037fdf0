/*
 * Builds a SendGridViewModel from the Android application held by Koin and a SendGridServiceHolder
 * resolved by class from the receiving scope. The lambda holds no state, so the shared INSTANCE
 * can be reused.
 */
package com.zenrador.fismobile;

import viewmodel.email.SendGridViewModel;
import app.service.SendGridServiceHolder;
import app.viewutil.AppViewUtilsKt;

public final class SessionViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

    public SessionViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The application is fetched before the service holder, and a new view model is returned
        // on each call.
        return new SendGridViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel), (SendGridServiceHolder) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SendGridServiceHolder.class), null, null));
    }
}

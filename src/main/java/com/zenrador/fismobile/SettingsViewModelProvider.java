/*
 * Koin viewModel lambda that builds the app.receipt ReceiptViewModel from the owning application
 * and a scope-resolved ReceiptService. This is a different class from the app.ui.receipt one with
 * the same simple name.
 */
package com.zenrador.fismobile;

import app.receipt.ReceiptViewModel;
import app.service.ReceiptService;

public final class SettingsViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Captured application, handed directly to the view model.
     */
    public final SmartHsaApplication this$0;

    public SettingsViewModelProvider(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ReceiptService is looked up unqualified on every invoke.
        return new ReceiptViewModel(this.this$0, (ReceiptService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReceiptService.class), null, null));
    }
}

/*
 * Koin viewModel lambda that builds an app.ui.receipt ReceiptViewModel from the owning application
 * and the ReceiptService resolved in the scope.
 */
package com.zenrador.fismobile;

import app.service.ReceiptService;
import app.ui.receipt.ReceiptViewModel;

public final class SessionViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Outer application, passed straight to the view model instead of being looked up in Koin.
     */
    public final SmartHsaApplication this$0;

    public SessionViewModelProvider(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Only ReceiptService comes from the scope, and the application argument is the captured
        // instance.
        return new ReceiptViewModel(this.this$0, (ReceiptService) $receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReceiptService.class), null, null));
    }
}

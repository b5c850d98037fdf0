package com.zenrador.fismobile;

import account.AccountsListViewModel;
import app.accounts.AccountTab;
import app.accounts.AccountsRepository;
import com.zenrador.fismobile.api.ClaimsService;
import app.service.AccessRightChecker;

public final class ClaimsViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ClaimsViewModelFactory INSTANCE = new ClaimsViewModelFactory();

    public ClaimsViewModelFactory() {
        super(2);
    }

    /**
     * Only parameters.a[0] is read and extra entries are ignored. A first entry that is not an
     * AccountTab fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Without parameters the list shows all accounts.
        AccountTab accountTab = parameters.getValues().length == 0 ? AccountTab.ALL : (AccountTab) parameters.getValues()[0];
        // The chosen tab is passed last, after the three dependencies resolved by class.
        return new AccountsListViewModel((AccountsRepository) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (ClaimsService) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClaimsService.class), null, null), (AccessRightChecker) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null), accountTab);
    }
}

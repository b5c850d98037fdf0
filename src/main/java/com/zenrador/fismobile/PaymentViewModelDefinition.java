/*
 * Koin factory that builds a BillPayViewModel from a PaymentService and a PaymentsRepository, both
 * resolved from the scope by type. The parameters are not used.
 */
package com.zenrador.fismobile;

import app.accounts.PaymentsRepository;
import app.ui.profile.BillPayViewModel;
import com.zenrador.fismobile.api.PaymentService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PaymentViewModelDefinition extends Lambda<BillPayViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, BillPayViewModel> {

    /**
     * Single stateless instance.
     */
    public static final PaymentViewModelDefinition INSTANCE = new PaymentViewModelDefinition();
    public PaymentViewModelDefinition() {
            super(2);
        }

    @Override
    public BillPayViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // If either lookup fails, Koin throws and no view model is built.
        PaymentService paymentService = (PaymentService) scope.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
        PaymentsRepository paymentsRepository = (PaymentsRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentsRepository.class), null, null);
        // The constructor takes the service first, then the repository.
        return new BillPayViewModel(paymentService, paymentsRepository);
    }
}

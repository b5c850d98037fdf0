/*
 * View model holding the transactions repository and the service gateway, plus a Boolean loading
 * state created through the base class's createStateFlow.
 */
package app.accountactivity;

import com.zenrador.fismobile.api.TransactionsServiceGateway;

import app.accounts.TransactionsRepository;
import app.quanotix.BaseViewModel;
import app.quanotix.ParametersLoader;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsViewModel extends BaseViewModel {

    public final TransactionsRepository transactionsRepository;
    public final TransactionsServiceGateway transactionsServiceGateway;
    /**
     * Field initializers run after super() and before the constructor body, so this state exists
     * before the null checks and field assignments below.
     */
    public final ParametersLoader<Boolean> loading = createStateFlow();

    public TransactionsViewModel(TransactionsRepository transactionsRepository, TransactionsServiceGateway transactionsServiceGateway) {
        super();
        Intrinsics.checkNotNullParameter(transactionsRepository, "transactionsRepository");
        Intrinsics.checkNotNullParameter(transactionsServiceGateway, "transactionsServiceGateway");
        this.transactionsRepository = transactionsRepository;
        this.transactionsServiceGateway = transactionsServiceGateway;
    }

}

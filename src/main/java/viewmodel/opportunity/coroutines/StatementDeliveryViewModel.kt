package viewmodel.opportunity.coroutines

import com.zenrador.fismobile.api.HSAStatementsService
import com.zenrador.fismobile.api.HSAStatementsServiceGateway
import app.accounts.AccountsRepository
import app.core.ConsumableLiveData
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.statement.StatementDeliveryType
import com.zenrador.fismobile.model.user.UserInfo

class StatementDeliveryViewModel(val statementsService: HSAStatementsService,
                                 val statementsServiceGateway: HSAStatementsServiceGateway,
                                 private val accountsRepository: AccountsRepository
) : app.quanotix.BaseViewModel() {

    /**
     * Matches any character except a letter, digit or underscore. The reload coroutine strips
     * these from delivery responses.
     */
    val regexPattern = "[\\W]".toRegex()

    val deliveryTypeFlow = createStateFlow<StatementDeliveryType>()
    val deliveryTypes = createLiveState<Set<StatementDeliveryType>>()
    val updateResult = ConsumableLiveData<Any>()
    val errorResult = ConsumableLiveData<Any>()

    var deliveryType: StatementDeliveryType? = null

    /**
     * Only accounts that are both current and HSA count, in repository order.
     */
    suspend fun loadHsaAccountIds(userInfo: UserInfo) =
            accountsRepository.loadAccountsLight(userInfo)
                    .filter { it.isCurrent && it.isHSA }
                    .map(Account::flexAccountId)

}

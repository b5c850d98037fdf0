/*
 * Holds the statement delivery screen's state: the selected type, a flow for uploads, live state
 * for loads and two consumable event holders. The reload and update coroutines both iterate the
 * ids from loadHsaAccountIds and reach the services through the public properties here.
 */
package viewmodel.opportunity.coroutines

import com.zenrador.fismobile.api.HSAStatementsService
import com.zenrador.fismobile.api.HSAStatementsServiceGateway
import androidx.lifecycle.viewModelScope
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
     * Matches every non-word character; the reload coroutine strips these from the delivery option
     * response before parsing it.
     */
    val regexPattern = "[\\W]".toRegex()

    val uploadDeliveryRequest = createStateFlow<StatementDeliveryType>()
    val loadDeliveryRequest = createLiveState<Set<StatementDeliveryType>>()
    val confirmationEvents = ConsumableLiveData<Any>()
    val deliveryEvents = ConsumableLiveData<Any>()

    var selectedDeliveryType: StatementDeliveryType? = null

    /**
     * Each reload or update calls this afresh; with no current HSA account the reload returns an
     * empty set and the update sends nothing.
     */
    suspend fun loadHsaAccountIds(userInfo: UserInfo) =
            accountsRepository.loadAccountsLight(userInfo)
                    .filter { it.isCurrent && it.isHSA }
                    .map(Account::flexAccountId)

    /**
     * The chosen type goes to every current HSA account (StatementDeliveryUpdateCoroutine); the
     * request's value is the type sent. Without a chosen type nothing is sent.
     */
    fun uploadDeliveryType() {
        val type = selectedDeliveryType ?: return
        // A type whose stringCode is null is never sent either.
        val option = type.stringCode ?: return
        uploadDeliveryRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            StatementDeliveryUpdateCoroutine(this, option)(userInfo)
            type
        }
    }

}

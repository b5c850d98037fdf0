/*
 * Sends the tax-form delivery choice for HSA accounts. The screen stores the chosen TaxFormType in
 * taxFormType. uploadDeliveryMethod then sends it, with the signed-in user's ids, for each account
 * loadAccountIds finds. taxFormTypes, deliveryRequest and the two ConsumableLiveData fields carry
 * results to the screen. loadTaxFormTypes hands the reload to TaxFormReloadCoroutine with the
 * services' user info.
 */
package viewmodel.opportunity.coroutines

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.api.HSATaxFormsService
import com.zenrador.fismobile.api.HSATaxFormsServiceGateway
import app.accounts.AccountsRepository
import app.core.ConsumableLiveData
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.taxForm.TaxFormType
import com.zenrador.fismobile.model.user.UserInfo
import retrofit2.await

class TaxFormViewModel(val taxFormsService: HSATaxFormsService,
                       val taxFormsServiceGateway: HSATaxFormsServiceGateway,
                       private val accountsRepository: AccountsRepository
) : app.quanotix.BaseViewModel() {

    val taxFormTypes = createLiveState<Set<TaxFormType>>()
    val deliveryRequest = createStateFlow<Unit>()
    @JvmField val selectionEvents = ConsumableLiveData<Any>()
    @JvmField val deliveryResult = ConsumableLiveData<Any>()

    @JvmField var taxFormType: TaxFormType? = null

    /**
     * Only accounts that are both current and HSA count, in repository order.
     */
    suspend fun loadAccountIds(userInfo: UserInfo) =
            accountsRepository.loadAccountsLight(userInfo)
                    .filter { it.isCurrent && it.isHSA }
                    .map(Account::flexAccountId)

    suspend fun loadTaxFormTypes(): Set<TaxFormType> = TaxFormReloadCoroutine(this)(getServices().userInfo)

    /**
     * The chosen method goes to every current HSA account, one request after another. Without a
     * chosen method nothing is sent.
     */
    fun uploadDeliveryMethod() {
        // The type is read once, before the request starts, so a later change to taxFormType
        // doesn't reach an upload already running.
        val type = taxFormType ?: return
        deliveryRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            loadAccountIds(userInfo).forEach {
                // Retrofit's await throws on a failed call, which ends the loop, so the accounts
                // after it are not updated.
                taxFormsServiceGateway.updateTaxFormsDeliveryOption(userInfo.pan, userInfo.tpaId,
                        userInfo.employerId, userInfo.employeeId, it, type.intCode).await()
            }
        }
    }

}

/*
 * Sends one delivery option to every current HSA account of the user, awaiting each update before
 * the next.
 */
package viewmodel.opportunity.coroutines

import com.zenrador.fismobile.model.user.UserInfo
import retrofit2.await

class StatementDeliveryUpdateCoroutine(
        private val repositoryOwner: StatementDeliveryViewModel,
        private val deliveryOption: String) {

    suspend operator fun invoke(userInfo: UserInfo) {
        // A failed call throws and stops the loop, leaving earlier accounts already updated.
        repositoryOwner.loadHsaAccountIds(userInfo).forEach {
            repositoryOwner.statementsServiceGateway.updateTaxFormsDeliveryOption(userInfo.pan, userInfo.tpaId,
                    userInfo.employerId, userInfo.employeeId, it, deliveryOption).await()
        }
    }

}

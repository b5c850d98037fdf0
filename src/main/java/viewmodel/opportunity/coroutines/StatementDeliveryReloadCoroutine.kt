/*
 * Collects the statement delivery type set for each current HSA account into a set, making one
 * network call after another.
 */
package viewmodel.opportunity.coroutines

import com.zenrador.fismobile.model.statement.StatementDeliveryType
import com.zenrador.fismobile.model.user.UserInfo
import java.util.Locale
import retrofit2.await

class StatementDeliveryReloadCoroutine(private val viewModel: StatementDeliveryViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): Set<StatementDeliveryType> {
        return viewModel.loadHsaAccountIds(userInfo)
                .map {
                    val response = viewModel.statementsService.statementsDeliveryOption(userInfo.tpaId, userInfo.employerId,
                            userInfo.employeeId, it)
                            .await()

                    // The response has the characters matched by regexPattern removed and is
                    // uppercased before lookup, so accounts sharing a type collapse into one set
                    // entry.
                    StatementDeliveryType.fromString(response
                            .replace(viewModel.regexPattern, "")
                            .uppercase(Locale.US))
                }
                .toSet()
    }

}

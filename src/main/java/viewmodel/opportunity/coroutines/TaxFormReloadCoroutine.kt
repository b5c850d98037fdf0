/*
 * Collects the tax form delivery type of each account the view model lists into a set of distinct
 * types, dropping UNKNOWN results.
 */
package viewmodel.opportunity.coroutines

import com.zenrador.fismobile.model.taxForm.TaxFormType
import com.zenrador.fismobile.model.user.UserInfo
import retrofit2.await

class TaxFormReloadCoroutine(private val viewModel: TaxFormViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): Set<TaxFormType> {
        return viewModel.loadAccountIds(userInfo)
                .map {
                    // Calls run one after another; a failing await throws and abandons the whole
                    // reload.
                    val taxFormType = viewModel.taxFormsService.taxFormsDeliveryOption(userInfo.tpaId, userInfo.employerId,
                            userInfo.employeeId, it)
                            .await()
                    TaxFormType.fromInt(taxFormType)
                }
                .filter { it != TaxFormType.UNKNOWN }
                .toSet()
    }

}

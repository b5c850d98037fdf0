package viewmodel.opportunity.coroutines

import com.zenrador.fismobile.model.taxForm.TaxFormType
import com.zenrador.fismobile.model.user.UserInfo
import vg.a
import zb.L0

class TaxFormReloadCoroutine(private val viewModel: TaxFormViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): Set<TaxFormType> {
        return viewModel.loadAccountIds(userInfo)
                .map {
                    val taxFormType = viewModel.taxFormsService.taxFormsDeliveryOption(userInfo.tpaId, userInfo.employerId,
                            userInfo.employeeId, it)
                            .a()
                    TaxFormType.fromInt(taxFormType)
                }
                .filter { it != TaxFormType.UNKNOWN }
                .L0()
    }

}

/*
 * Formats the view model's three contribution amounts as strings and passes them, with the user's
 * identifiers, to the gateway's profile validation call, returning its raw result.
 */
package profile

import com.zenrador.fismobile.model.user.UserInfo
import java.util.Locale

suspend fun accountValidationSubmitCoroutine(info: UserInfo, viewModel: HsaContributionViewModel): Any? {
    val pan = info.pan
    val tpaId = info.tpaId
    val employerId = info.employerId
    val employeeId = info.employeeId
    // If any amount's value is null or not a Number, the cast throws.
    val taxDue = (viewModel.amounts.employerAmounts.getValue() as Number).toDouble()
    val loanDue = (viewModel.amounts.employeeAmounts.getValue() as Number).toDouble()
    val lifeDue = (viewModel.amounts.totalAmounts.getValue() as Number).toDouble()
    // Locale.US keeps a period as the decimal separator, and the value always has two decimals, so
    // 1234.5 becomes "1234.50".
    val taxDueStr = String.format(Locale.US, "%.2f", taxDue)
    val loanDueStr = String.format(Locale.US, "%.2f", loanDue)
    val lifeDueStr = String.format(Locale.US, "%.2f", lifeDue)
    return viewModel.employeeService.apiGateway.validateProfile(
        pan, tpaId, employerId, employeeId, taxDueStr, loanDueStr, lifeDueStr
    )
}

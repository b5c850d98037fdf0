/*
 * Looks up a product by the user's TPA, employer and employee IDs, logs the raw lookup result, and
 * then parses it into an eligibility result.
 */
package eligibility

import com.zenrador.fismobile.model.eligibility.CheckEligibilityResult
import com.zenrador.fismobile.model.user.UserInfo
import app.core.log

suspend fun CheckEligibilityViewModel.lookupProduct(productCode: String, userInfo: UserInfo): CheckEligibilityResult {
    val lookupResult = productService.lookup(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        productCode
    )

    userInfo.log("Lookup result: $lookupResult")

    return CheckEligibilityResult.parseResultMessage(lookupResult)
}

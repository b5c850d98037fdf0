/*
 * Loads the user's balance alert text and copies its balanceDue onto the view model as a side
 * effect.
 */
package app.norvelio.coroutines

import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.user.UserInfo
import app.norvelio.coroutines.BankAccountViewModel as NorveLioViewModel

/**
 * Evaluates to null without the NorveLio access right; no request is made then.
 */
suspend fun loadBalanceAlert(viewModel: NorveLioViewModel, userInfo: UserInfo) =
        if (viewModel.accessRights.hasAccessRight(AccessRight.NorveLio)) {
            val alert = viewModel.repaymentService.balanceAlertText(
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId
            )
            // Only the permitted path updates balanceDue; without the access right the earlier
            // value is left as is.
            viewModel.balanceDue = alert.balanceDue
            alert
        } else {
            null
        }

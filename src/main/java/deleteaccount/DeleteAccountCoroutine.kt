/*
 * Runs as a suspend lambda: invoke reads the current user's info from the view model's services
 * and passes its three ids to the user service's delete call.
 */
package deleteaccount

import kotlin.coroutines.Continuation

/**
 * Deletes the signed-in participant's online-account credentials on the server.
 */
class DeleteAccountCoroutine(
    private val viewModel: DeleteAccountViewModel,
    completion: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val userInfo = viewModel.getServices().getUserInfo()
        // An exception from the delete call propagates out of invoke to whoever runs the lambda.
        viewModel.apiUserService.deleteUserInfo(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
    }
}

/*
 * Sends a password-restore request to the 2FA service, filled from the view model's form and the
 * given device id, and logs the response once the call completes.
 */
package profile

import app.core.trimmedOrEmpty
import logging.Logger2
import app.signup.DeliveryMethod2
import com.zenrador.fismobile.api.user.ApiChangePassword2FARequest
import retrofit2.await

suspend fun changePasswordJob(viewModel: TwoFaViewModel, deviceId: String) { with(viewModel) {
    val restorePassword = twoFaService.twoFaService.restorePassword2FA(
        twoFaService.parametersProvider.getTpaId(), ApiChangePassword2FARequest(
        formState.deliveryMethod == DeliveryMethod2.SMS,
        formState.message.trimmedOrEmpty(),
        deviceId,
        formState.codeInput.get().orEmpty()
    )).await()
    Logger2.log(this, restorePassword.toString())
} }

/*
 * Sends enrollment to the user API as a user name, password and converted challenge answers, then
 * logs the raw reply.
 */
package app.service

import logging.Logger2
import com.zenrador.fismobile.api.user.ApiEnrollParams
import com.zenrador.fismobile.api.user.ApiUserService
import com.zenrador.fismobile.model.challenge.Answer
import com.zenrador.fismobile.model.challenge.buildAnswer

class UserService(private val userApi: ApiUserService) {

    suspend fun enroll(userName: String, password: String, answers: List<Answer>) {
        val enrollParams = ApiEnrollParams(userName, password, answers.map { it.buildAnswer() })
        // The reply is only logged and not returned, so callers learn nothing of the outcome.
        val response: String = userApi.enroll(enrollParams)
        Logger2.logInfo(this, "Enroll response: $response")
    }
}

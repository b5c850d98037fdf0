package com.zenrador.fismobile.api.send_grid

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * App feedback, sent as an e-mail through SendGrid's mail-send API (sendGridRetrofit). The caller
 * (SendGridCoroutine) is missing; the body is SendGrid's v3 JSON (personalizations, from, subject,
 * content), built from model.send_grid.Feedback.
 */
interface ApiSendGridService {
    @Headers("Content-Type: application/json")
    @POST("v3/mail/send")
    suspend fun send(
        @Header("Authorization") authorization: String,
        @Body mail: Map<String, @JvmSuppressWildcards Any>
    ): Response<Unit>
}

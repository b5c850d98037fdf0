/*
 * Acts as an OkHttp interceptor that sends each request on and turns a failed HTTP response into
 * an ApiException when its body parses as an error object. The body is read as ErrorResponse
 * first. If that result has no description, id or code, it is read again as SmaErrorResponse. Any
 * exception raised during the call is logged and, by kind, swapped for an ApiException with a
 * localized message.
 */
package com.zenrador.fismobile.api

import android.content.Context
import app.core.DataUtils
import logging.Logger2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.wage_parity.fismobile.R
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException

class ApiErrorService(private val context: Context) : Interceptor {
    private val errorResponseAdapter: JsonAdapter<ErrorResponse> = DataUtils.moshi.adapter<ErrorResponse>(ErrorResponse::class.java).nullSafe()
    private val smaErrorResponseAdapter: JsonAdapter<SmaErrorResponse> = DataUtils.moshi.adapter<SmaErrorResponse>(SmaErrorResponse::class.java).nullSafe()

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val response: Response = chain.proceed(chain.request())

            if (!response.isSuccessful) {
                // A missing body becomes an empty string, so the parsing below always gets a
                // string.
                val responseBodyStr = response.body?.string() ?: ""

                // some backends return a json string as the body, e.g. json string in the json body: {"errors":"{\"Code\":12046,\"Id\":0,\"Description\":\"Username / Email already exists\"}"}
                val s1 = responseBodyStr.replace("\\\"", "\"").replace("\"{", "{").replace("}\"", "}")
                // s1 unescapes the inner quotes and strips the quotes around braces, which turns
                // the example into {"errors":{"Code":12046,...}}. s2 only strips the quotes around
                // braces and is the fallback when parsing s1 throws.
                val s2 = responseBodyStr.replace("\"{", "{").replace("}\"", "}")

                val errorResponse: ErrorResponse? = try {
                    errorResponseAdapter.nullSafe().fromJson(s1)
                } catch (e: Exception) {
                    errorResponseAdapter.nullSafe().fromJson(s2)
                }

                // An ErrorResponse with a null Description and an Id and Code of zero or less
                // counts as empty. A null errorResponse stays null, and the response is then
                // returned.
                val errorResponse2 = if (errorResponse != null && (errorResponse.Description == null && errorResponse.Id <= 0 && errorResponse.Code <= 0)) {
                    val smaErrorResponse: SmaErrorResponse? = try {
                        smaErrorResponseAdapter.nullSafe().fromJson(s1)
                    } catch (e: Exception) {
                        smaErrorResponseAdapter.nullSafe().fromJson(s2)
                    }

                    // When the SMA parse yields null or no ErrorCode, the code becomes -1.
                    ErrorResponse(smaErrorResponse?.Message, smaErrorResponse?.ErrorCode ?: -1)
                } else errorResponse

                if (errorResponse2 != null) {
                    throw com.zenrador.fismobile.api.ApiException(errorResponse2)
                }
            }
            return response
        } catch (e: Exception) {
            // The order of checks matters: JSON errors are IOExceptions too, so they must be
            // matched before the generic connection case.
            Logger2.log(this, "${e::class.java.simpleName}: ${e.localizedMessage}")
            if (e is SocketTimeoutException) {
                throw com.zenrador.fismobile.api.ApiException(context.getString(R.string.http_timeout_error))
            } else if (e is javax.net.ssl.SSLHandshakeException) {
                throw com.zenrador.fismobile.api.ApiException(context.getString(R.string.server_unavailable))
            } else if (isJsonError(e)) {
                throw com.zenrador.fismobile.api.ApiException(context.getString(R.string.server_incorrect_response))
            } else if (isConnectionException(e)) {
                throw com.zenrador.fismobile.api.ApiException(context.getString(R.string.http_io_error))
            }
            // The ApiException thrown above also lands in this catch, but isConnectionException
            // excludes it, so it is rethrown here unchanged, as is any exception that is not an
            // IOException.
            throw e
        }
    }

    private fun isConnectionException(e: Exception) = e is IOException && e !is com.zenrador.fismobile.api.ApiException && !isJsonError(e)

    private fun isJsonError(e: Exception) = e is JsonDataException || e is JsonEncodingException
}

package app.flow

import retrofit2.Call
import retrofit2.awaitResponse

/**
 * Runs a blocking-style Retrofit call from a coroutine. A failed request arrives as the
 * ApiException that the error interceptor throws; an empty body gives null.
 */
suspend fun <T> Call<T>.randomErrorOrResult(): T? = awaitResponse().body()

/*
 * Runs transform on each item concurrently and returns results in input order once all finish; if
 * one fails, coroutineScope cancels the others.
 */
package app.util.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <T, R> CoroutineScope.parallelMap(
    iterable: Iterable<T>,
    transform: suspend (T) -> R?
): List<R?> = coroutineScope {
    iterable.map { async { transform(it) } }.awaitAll()
}

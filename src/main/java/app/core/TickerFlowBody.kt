/*
 * Emits Unit after startDelayMillis, then again every periodMillis, until the collecting coroutine
 * is cancelled.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.tickerFlowBody (
    startDelayMillis: Long,
    periodMillis: Long,
) {
    delay (startDelayMillis);
    emit(Unit)
    while (true) {
        delay(periodMillis);

        emit(Unit);
    }
}

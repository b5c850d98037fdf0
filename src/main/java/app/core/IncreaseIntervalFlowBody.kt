/*
 * Emits Unit repeatedly, waiting the factor times intervalSeconds between emits and halving the
 * factor after each wait while it is above 1.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.increaseIntervalFlowBody(intervalSeconds: Int, startFactor: Int) {
    val periodMillis = 1000L * intervalSeconds
    // A start factor of zero means 1. With 10 seconds and a factor of 4, the waits are 40, 40, 20,
    // 10, 10 seconds.
    var factor = startFactor.takeIf { it != 0 }?.toDouble()?:defaultFactor

    delay(calculateDelay(factor, periodMillis))
    emit(Unit)
    while (true) {
        delay(calculateDelay(factor, periodMillis))
        // Halve the factor after each tick while it is above the default
        if (factor > defaultFactor) factor /= 2
        emit(Unit)
    }
}

private fun calculateDelay(factor: Double, periodMillis: Long): Long = (factor * periodMillis).toLong()

const val defaultFactor = 1.0

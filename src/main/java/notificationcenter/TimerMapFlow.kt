/*
 * Turns any upstream flow into a flow of timestamps: each upstream value is replaced by
 * LocalDateTime.now(), read at the moment the value arrives.
 */
package notificationcenter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDateTime

class TimerMapFlow(
    private val upstream: Flow<Any?>,
) : Flow<LocalDateTime> {

    override suspend fun collect(collector: FlowCollector<LocalDateTime>) {
        upstream.collect(TimerMapCollector(collector))
    }

    // Maps every upstream tick to the current time
    private class TimerMapCollector<T>(
        private val collector: FlowCollector<LocalDateTime>,
    ) : FlowCollector<T> {
        /**
         * The incoming value is ignored, so even a null tick produces a timestamp.
         */
        override suspend fun emit(value: T) {
            collector.emit(LocalDateTime.now())
        }
    }
}

/*
 * Broadcasts BusEvents to every collector without suspending the publisher.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventBus {
    /**
     * Up to 32 undelivered events are buffered, after which the oldest is dropped, so tryEmit in
     * publish never fails.
     */
    val events = MutableSharedFlow<BusEvent>(
        extraBufferCapacity = 32,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val publicEvents: SharedFlow<BusEvent> = events.asSharedFlow()

    /** TaskContinuation's name for [events]. */
    val flow get() = events

    fun publish(event: BusEvent) {
        events.tryEmit(event)
    }
}

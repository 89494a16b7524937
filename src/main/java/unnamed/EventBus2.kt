/*
 * Broadcasts interaction events through a shared flow without replay. Overflow drops the oldest of
 * sixteen buffered events, so emit never suspends and tryEmit always returns true. Events sent
 * while there is no collector are lost.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class EventBus2 : FlowProvider {
    private val events = MutableSharedFlow<InteractionEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val flow: Flow<InteractionEvent> = events

    suspend fun emit(event: InteractionEvent) {
        events.emit(event)
    }

    fun tryEmit(event: InteractionEvent): Boolean {
        return events.tryEmit(event)
    }
}

/*
 * Emits one event to owner's eventBus, chosen by index. Indices 0 and 1 wrap request in
 * ClearMarker, 2 emits it unwrapped, and any other index wraps it in RemoveMarker. A null eventBus
 * makes every branch a no-op.
 */
package unnamed

class EnsureConnectionTask(
    val owner: EventOwner,
    val request: PressedState,
    val index: Int,
) {
    suspend fun run() {
        when (index) {
            0 -> {
                val eventBus = owner.eventBus
                eventBus?.emit(ClearMarker(request))
            }
            1 -> {
                val eventBus = owner.eventBus
                eventBus?.emit(ClearMarker(request))
            }
            2 -> {
                val eventBus = owner.eventBus
                eventBus?.emit(request)
            }
            else -> {
                val eventBus = owner.eventBus
                eventBus?.emit(RemoveMarker(request))
            }
        }
    }
}

package unnamed

/** Stand-in for Compose foundation's HoverableNode under a renamed name: it reports hovers to its [channel]. */
class TouchEventHandler : ro4() {
    var channel: EventBus2? = null

    private var hover: HoveredState? = null

    // tryEmitExit: ends a pending hover without suspending
    fun cancelPending() {
        hover?.let { channel?.tryEmit(DataEvent(it)) }
        hover = null
    }

    // emitEnter: reports the start of a hover once
    suspend fun enqueuePending() {
        if (hover == null) {
            val enter = HoveredState()
            channel?.emit(enter)
            hover = enter
        }
    }

    // emitExit: reports the end of the hover that enqueuePending began
    suspend fun drainPending() {
        hover?.let { channel?.emit(DataEvent(it)) }
        hover = null
    }
}

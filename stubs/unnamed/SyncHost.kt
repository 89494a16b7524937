package unnamed

/** Stand-in for Compose foundation's MouseWheelScrollingLogic under a renamed name: the scope's owner and the settling of a stopped wheel or trackpad scroll. */
interface SyncHost {
    val scopeOwner: ScopeOwner

    suspend fun settleMouseWheelScroll(velocity: Long)

    suspend fun settleTrackpadScroll(velocity: Long)

    // DelayedFetch: what a stopped scroll's velocity is handed to
    val target: Any?
}

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Compose foundation's DragGestureNode under a renamed name (UI host): the channel of drag events
 * and the steps ChannelCollector runs over it (the host drives no drags through it).
 */
abstract class MediaPlayerBase {
    abstract val events: ReceiveChannel<Any?>?

    abstract fun handleStarted(start: SessionStart)

    abstract suspend fun trackSession(block: suspend (Any?) -> Unit)

    abstract fun handleFinished(stop: NodeListItem)

    abstract fun handleStopped()
}

/** Compose foundation's DragStarted under a renamed name: a drag's first event. */
class SessionStart

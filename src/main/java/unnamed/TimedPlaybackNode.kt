/*
 * Playback node built on MediaPlayerBase that hands work to coroutines only under set conditions.
 * Seeks and notifications start work only while the base reports playing, and they are skipped for
 * the NONE and MUTE actions. Both start their coroutines undispatched on the node's scope.
 * emitNext feeds the data source through an ActionHandler, and both emitNext and notifications do
 * nothing when sink is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class TimedPlaybackNode(
    callback: Function1<*, *>,
    enabled: Boolean,
    bus: EventBus2,
    sink: ChannelSink?
) : MediaPlayerBase(callback, enabled, bus, sink) {
    /**
     * This must be set before emitNext runs, or the lateinit access throws.
     */
    lateinit var dataSource: Repository
    var muted: Boolean = false
    var pendingAction: Any? = null
    var ignoreAction: Any? = null
    var active: Boolean = false

    override fun isMuted(): Boolean = muted

    override suspend fun emitNext(collector: ChannelCollector) {
        val target = sink ?: return
        dataSource.process(
            ActionHandler(collector, this, target, 8)
        )
    }

    override fun seekToPosition(position: Long) {
        if (playing && pendingAction != PlaybackActions.NONE) {
            // UNDISPATCHED runs the coroutine at once on the caller's thread, up to its first
            // suspension.
            coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                TimedIoCoroutine(0, null, position, this@TimedPlaybackNode)(this)
            }
        }
    }

    override fun handleNotification(notification: NotificationData) {
        if (playing && ignoreAction != PlaybackActions.MUTE) {
            val target = sink
            if (target != null) {
                coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                    ActionHandler(
                        this@TimedPlaybackNode,
                        notification,
                        target,
                        9
                    )()
                }
            }
        }
    }
}

/*
 * Consumes the owner's event channel as sessions. In mode 1 the loop waits for a SessionStart,
 * then passes a mode 0 collector to trackSession, and that collector forwards LinkPreviewer events
 * to a listener until a NodeListItem or ValueNodeElement arrives. Both modes share one
 * ResultHolder per session, so once tracking returns, collectAll can read the event that ended it.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ChannelCollector private constructor(
    private val mode: Int,
    private val holder: ResultHolder?,
    private val owner: MediaPlayerBase,
) : suspend (Any?) -> Unit {

    constructor(owner: MediaPlayerBase) : this(1, null, owner)

    constructor(holder: ResultHolder, owner: MediaPlayerBase) : this(0, holder, owner)

    override suspend fun invoke(parameter: Any?) {
        if (mode == 0) {
            // holder is non-null only when the mode 0 constructor is used.
            collectOnce(parameter as (Any?) -> Unit, holder!!)
        } else {
            collectAll(parameter as CoroutineScope)
        }
    }

    // Forwards events to the sink until a finishing or stopping event arrives.
    private suspend fun collectOnce(listener: (Any?) -> Unit, receiver: ResultHolder) {
        while (true) {
            val current = receiver.value
            if (current is NodeListItem || current is ValueNodeElement) {
                break
            }
            if (current is LinkPreviewer) {
                listener.invoke(current)
            }
            // The received event is written back into the holder, so the caller can read the event
            // that ended the loop.
            receiver.value = owner.events?.receive()
        }
    }

    // Waits for a start event, then tracks that session until it ends.
    private suspend fun collectAll(scope: CoroutineScope) {
        while (scope.isActive) {
            // Each round gets a fresh holder, so no event carries over from an earlier session.
            val result = ResultHolder()
            result.value = owner.events?.receive()
            val started = result.value
            if (started !is SessionStart) {
                continue
            }
            owner.handleStarted(started)
            try {
                owner.trackSession(ChannelCollector(result, owner))
                val last = result.value
                if (last is NodeListItem) {
                    owner.handleFinished(last)
                } else if (last is ValueNodeElement) {
                    owner.handleStopped()
                }
            } catch (e: CancellationException) {
                owner.handleStopped()
            }
        }
    }
}

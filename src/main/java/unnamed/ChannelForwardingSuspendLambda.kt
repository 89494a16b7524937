/*
 * Consumes a channel until it closes and launches one StartupCoroutine child per handled element,
 * passing the holder and both states along unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.forwardChannel(
    channel: Channel<Any?>,
    handler: AnimatableHolder<Any?, *>,
    onStart: MutableState<MotionSpec>,
    onEnd: MutableState<((Any?) -> Unit)?>,
) {
    val iterator = channel.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        // Prefer a newer element if one is already waiting in the channel.
        val latest = channel.tryReceive().getOrNull() ?: item
        // With a, b and c queued when a is read, b is launched in its place and c on the next
        // pass, so a is dropped.
        launch(block = StartupCoroutine(latest, handler, onStart, onEnd, null, 0) as suspend CoroutineScope.() -> Unit)
    }
}
